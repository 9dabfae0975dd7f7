package com.movie.heaven.been.base;

/**
 * Base of the events posted on the EventBus; the event tag tells the receiver which script or
 * request the event answers.
 */
public class BaseEvent {

    public String eventTag;

    public BaseEvent(String eventTag) {
        this.eventTag = eventTag;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }
}
