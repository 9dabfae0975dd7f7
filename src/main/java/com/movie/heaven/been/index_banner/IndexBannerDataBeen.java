package com.movie.heaven.been.index_banner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The banner row of the recommend page (item type 0); the row only places its
 * layout and carries no data.
 */
public class IndexBannerDataBeen implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
