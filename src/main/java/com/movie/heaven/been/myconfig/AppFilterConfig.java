package com.movie.heaven.been.myconfig;

/**
 * The "search_filter" config: two "|"-separated word lists, the sensitive words (type) and the
 * filtered names (name).
 */
public class AppFilterConfig {

    public String type;
    public String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
