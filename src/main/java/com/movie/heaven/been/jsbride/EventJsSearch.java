/*
 * Event that carries a plugin id and a JSON string, with its event tag passed to the BaseEvent
 * constructor; both fields are public and can also be read or changed through getters and setters.
 */
package com.movie.heaven.been.jsbride;

import com.movie.heaven.been.base.BaseEvent;

public class EventJsSearch extends BaseEvent {
    public int pluginId;
    public String json;

    public EventJsSearch(String eventTag, int pluginId, String json) {
        super(eventTag);
        this.pluginId = pluginId;
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public int getPluginId() {
        return pluginId;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPluginId(int pluginId) {
        this.pluginId = pluginId;
    }
}
