/*
 * Shows one source group's episodes as titled cells, each colored by whether that episode is
 * marked as clicked.
 */
package com.movie.heaven.adapter.detail_player;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.detail_cms.player.PlayerItemBean;

import java.util.List;

public class DetailPlayerAllAdapter extends BaseQuickAdapter<PlayerItemBean, BaseViewHolder> {


    public DetailPlayerAllAdapter(@Nullable List<PlayerItemBean> data) {
        super(R.layout.item_live_left_play_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayerItemBean item) {
        helper.setText(R.id.tv_content_title, item.getTitle());
        TextView textView = helper.getView(R.id.tv_content_title);
        // Both branches set the color because holders are recycled. Clicked items use
        // color_background_c6 and all others use color_gray_6.
        if (item.isClick()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_background_c6));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_gray_6));
        }
    }
}
