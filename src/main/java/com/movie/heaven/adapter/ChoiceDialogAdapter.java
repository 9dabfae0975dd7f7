/*
 * Binds each choice record into an item_choice cell, putting its image resource in the icon view
 * and its title in the text view.
 */
package com.movie.heaven.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.ChoiceDialogBeen;

import java.util.List;

/**
 * Grid of player choices: icon over title.
 */
public class ChoiceDialogAdapter extends BaseQuickAdapter<ChoiceDialogBeen, BaseViewHolder> {

    public ChoiceDialogAdapter(@Nullable List<ChoiceDialogBeen> data) {
        super(R.layout.item_choice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChoiceDialogBeen item) {
        // getImg is passed to setImageResource, so it must return a drawable resource id.
        helper.setImageResource(R.id.iv_ico, item.getImg());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
