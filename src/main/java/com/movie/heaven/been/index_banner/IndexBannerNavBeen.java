package com.movie.heaven.been.index_banner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The navigation row of the recommend page (item type 1); the row only places its
 * layout and carries no data.
 */
public class IndexBannerNavBeen implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
