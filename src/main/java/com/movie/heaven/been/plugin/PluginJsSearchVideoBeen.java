package com.movie.heaven.been.plugin;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A video found by a plugin's search script. Its item type is the row layout the search list
 * uses (1 or 2, set from the search type); click marks a row the user opened. Both are screen
 * state and are not read from JSON.
 */
public class PluginJsSearchVideoBeen implements MultiItemEntity {

    public String url;
    public String title;
    public String subtitle;
    public String type;
    public String time;
    public transient boolean click;
    public transient int myItemType = 1;

    public PluginJsSearchVideoBeen() {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public boolean isClick() {
        return click;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setMyItemType(int myItemType) {
        this.myItemType = myItemType;
    }

    @Override
    public int getItemType() {
        return myItemType;
    }
}
