package com.movie.heaven.been.myconfig;

/**
 * The "index_daily_play_list_fragment" config: tab is a "|"-separated list of the tab titles.
 */
public class IndexDailyPlaylistTabFragmentBeen {

    public String tab;

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
