package com.movie.heaven.been;

/**
 * A VIP parsing interface. user_id 0 marks an official entry, which the user can neither edit nor
 * delete; any other value is the id of the user who added it.
 */
public class VipJiexiUrlBeen {

    public int id;
    public String title;
    public String url;
    public int user_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
