package com.movie.heaven.been.nav;

/**
 * A channel of the navigation page. value is the channel type sent to get_chanel_info (a number in
 * the JSON, read as text); the two colours, e.g. "#66cffc", make the tile's gradient.
 */
public class NavTopBeen {

    public String title;
    public String value;
    public String start_color;
    public String end_color;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getStart_color() {
        return start_color;
    }

    public String getEnd_color() {
        return end_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setStart_color(String start_color) {
        this.start_color = start_color;
    }

    public void setEnd_color(String end_color) {
        this.end_color = end_color;
    }
}
