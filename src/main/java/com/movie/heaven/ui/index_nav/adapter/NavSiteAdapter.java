/*
 * Binds video-site tiles, setting each tile's logo and title from a site bean. No loading or click
 * handling happens here.
 */
package com.movie.heaven.ui.index_nav.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.nav.NavSiteBeen;

import java.util.List;

/**
 * The video-site tiles of the resource tab: logo over name.
 */
public class NavSiteAdapter extends BaseQuickAdapter<NavSiteBeen, BaseViewHolder> {

    public NavSiteAdapter(@Nullable List<NavSiteBeen> data) {
        super(R.layout.item_nav_site, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NavSiteBeen item) {
        // getImg is passed as a drawable resource id, so the logos are bundled images rather than
        // URLs.
        helper.setImageResource(R.id.iv_logo, item.getImg());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
