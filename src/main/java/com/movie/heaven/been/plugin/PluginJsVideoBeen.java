package com.movie.heaven.been.plugin;

import java.util.List;

/**
 * What a plugin's detail script returns for a video: title, poster, summary (info) and the
 * information lines (data, e.g. "类型：…", "地区：…").
 */
public class PluginJsVideoBeen {

    public String title;
    public String imgUrl;
    public String info;
    public List<String> data;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getData() {
        return data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
