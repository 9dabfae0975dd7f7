package com.movie.heaven.been.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Title row of the "mine" list; type 0 keeps it apart from content (1) and divider (2) rows.
 */
public class MineTitleBeen implements MultiItemEntity {

    public String title;

    public MineTitleBeen(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
