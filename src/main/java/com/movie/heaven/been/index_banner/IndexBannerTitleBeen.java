package com.movie.heaven.been.index_banner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Title row of the recommend page (item type 3). position is the index of the tag the section
 * shows, which the "more" link opens.
 */
public class IndexBannerTitleBeen implements MultiItemEntity {

    public int position;
    public String title;

    public IndexBannerTitleBeen(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
