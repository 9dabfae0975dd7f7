package com.movie.heaven.been.jsbride;

import com.movie.heaven.been.base.BaseEvent;

/**
 * The video information a plugin's detail script returned, as JSON (parsed as PluginJsVideoBeen).
 */
public class EventJsDetailInfo extends BaseEvent {
    public String json;

    public EventJsDetailInfo(String eventTag, String json) {
        super(eventTag);
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
