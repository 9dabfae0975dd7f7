package com.movie.heaven.been;

/**
 * The login file user.txt, {"user":"...","pwd":"..."}; both values are encoded with
 * AppUtils.encode, as LoginActivity writes them.
 */
public class LoginFileJsonBeen {

    public String user;
    public String pwd;

    public String getUser() {
        return user;
    }

    public String getPwd() {
        return pwd;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public String toString() {
        return "LoginFileJsonBeen{" +
                "user='" + user + '\'' +
                ", pwd='" + pwd + '\'' +
                '}';
    }
}
