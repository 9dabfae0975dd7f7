package com.movie.heaven.been.plugin;

import java.util.List;

/**
 * What a plugin's search script returns for one page: the source's title, the page it read, the
 * number of pages, and the videos on it.
 */
public class PluginJsSearchBeen {

    public String title;
    public int page;
    public int total;
    public List<PluginJsSearchVideoBeen> videos;

    public String getTitle() {
        return title;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<PluginJsSearchVideoBeen> getVideos() {
        return videos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVideos(List<PluginJsSearchVideoBeen> videos) {
        this.videos = videos;
    }
}
