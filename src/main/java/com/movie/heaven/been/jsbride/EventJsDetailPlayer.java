package com.movie.heaven.been.jsbride;

import com.movie.heaven.been.base.BaseEvent;

/**
 * The episode groups a plugin's players script returned, as a JSON array (parsed as
 * PlayerGroupBeen).
 */
public class EventJsDetailPlayer extends BaseEvent {
    public String json;

    public EventJsDetailPlayer(String eventTag, String json) {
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
