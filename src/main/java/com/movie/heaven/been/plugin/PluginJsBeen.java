package com.movie.heaven.been.plugin;

/**
 * The rule of a search plugin: the site it reads (title, host), the search page template with the
 * script that lists its videos, and the two scripts that read a video's details and its episodes.
 * The search url holds the placeholders @SEARCH and @PAGE; userAgent, when given, is the one the
 * site's pages are loaded with.
 */
public class PluginJsBeen {

    public String title;
    public String host;
    public String userAgent;
    public SearchVideosPluginBean searchVideosPlugin;
    public VideoInfoPluginBean videoInfoPlugin;

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public SearchVideosPluginBean getSearchVideosPlugin() {
        return searchVideosPlugin;
    }

    public VideoInfoPluginBean getVideoInfoPlugin() {
        return videoInfoPlugin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSearchVideosPlugin(SearchVideosPluginBean searchVideosPlugin) {
        this.searchVideosPlugin = searchVideosPlugin;
    }

    public void setVideoInfoPlugin(VideoInfoPluginBean videoInfoPlugin) {
        this.videoInfoPlugin = videoInfoPlugin;
    }

    public static class SearchVideosPluginBean {
        public String url;
        public String videosJS;

        public String getUrl() {
            return url;
        }

        public String getVideosJS() {
            return videosJS;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideosJS(String videosJS) {
            this.videosJS = videosJS;
        }
    }

    public static class VideoInfoPluginBean {
        public String videoInfoJS;
        public String playersJS;

        public String getVideoInfoJS() {
            return videoInfoJS;
        }

        public String getPlayersJS() {
            return playersJS;
        }

        public void setVideoInfoJS(String videoInfoJS) {
            this.videoInfoJS = videoInfoJS;
        }

        public void setPlayersJS(String playersJS) {
            this.playersJS = playersJS;
        }
    }
}
