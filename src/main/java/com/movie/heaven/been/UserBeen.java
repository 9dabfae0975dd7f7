/*
 * Holds one user record as public String fields, each with a matching getter and setter, so the
 * values can be filled and read either way. Apart from toString, the class has no logic: it does
 * no validation and applies no defaults.
 */
package com.movie.heaven.been;

/**
 * The user the server returns on login and on a user-info request. type is the membership level
 * that MineFragment and UserPrefs read, and expiryTime the end of a timed membership.
 */
public class UserBeen {

    public String userId;
    public String username;
    /**
     * token is the one field that toString leaves out.
     */
    public String token;
    public String created_at;
    public String code;
    /**
     * Kept as a String, as are experience, type and expiryTime; this class never parses a field
     * into a number, flag or date, so callers compare or convert the raw text themselves.
     */
    public String is_agent;
    public String experience;
    public String type;
    public String expiryTime;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCode() {
        return code;
    }

    public String getIs_agent() {
        return is_agent;
    }

    public String getExperience() {
        return experience;
    }

    public String getType() {
        return type;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIs_agent(String is_agent) {
        this.is_agent = is_agent;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    @Override
    public String toString() {
        // Values are concatenated as they are, so a null field prints as 'null' inside its quotes.
        return "UserBeen{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", created_at='" + created_at + '\'' +
                ", code='" + code + '\'' +
                ", is_agent='" + is_agent + '\'' +
                ", experience='" + experience + '\'' +
                ", type='" + type + '\'' +
                ", expiryTime='" + expiryTime + '\'' +
                '}';
    }
}
