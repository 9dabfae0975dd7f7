/*
 * A mutable holder that pairs a data string with an event tag; both fields are public and stay
 * null until they are set.
 */
package com.movie.heaven.been.jsbride;

public class JSApiReturnBeen {
    public String data;
    public String eventTag;

    public String getData() {
        return data;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }
}
