package app.config2;

/**
 * JsBridge compares these values exactly, except the search tag, which it matches with contains.
 */
public class EventTags {

    public static final String EVENT_DETAIL_PLAYER = "EVENT_DETAIL_PLAYER";
    public static final String EVENT_TAG_SEARCH = "EVENT_TAG_SEARCH";
    public static final String EVENT_DETAIL_INFO = "EVENT_DETAIL_INFO";

}
