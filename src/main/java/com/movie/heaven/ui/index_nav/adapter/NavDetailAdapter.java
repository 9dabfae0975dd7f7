/*
 * Binds one nav-category entry per card, setting only its title text. Everything else about the
 * card comes from the layout.
 */
package com.movie.heaven.ui.index_nav.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.nav.NavDetailBeen;

import java.util.List;

/**
 * The entries of one nav category, one title per card.
 */
public class NavDetailAdapter extends BaseQuickAdapter<NavDetailBeen, BaseViewHolder> {

    public NavDetailAdapter(@Nullable List<NavDetailBeen> data) {
        super(R.layout.item_nav_detail_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NavDetailBeen item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
