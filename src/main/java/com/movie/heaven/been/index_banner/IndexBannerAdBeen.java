package com.movie.heaven.been.index_banner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The ad row of the recommend page (item type 2); the row only places its
 * layout and carries no data.
 */
public class IndexBannerAdBeen implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }
}
