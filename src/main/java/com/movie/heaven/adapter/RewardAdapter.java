/*
 * Shows reward options as a list in which at most one row, the one at selectedPosition, is drawn
 * with the highlighted frame and text color.
 */
package com.movie.heaven.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.RewardBeen;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RewardBeen, BaseViewHolder> {


    /**
     * -1 matches no adapter position, so no row starts highlighted. Changing this value does not
     * redraw anything; rows pick up the new state only when they are next bound.
     */
    public int selectedPosition = -1;

    public RewardAdapter(@Nullable List<RewardBeen> data) {
        super(R.layout.item_reward, data);

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

    }

    public int getSelectedPosition() {

        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, RewardBeen item) {
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setText(item.getText());
        // Both branches set the background and the color, so a recycled row never keeps another
        // row's highlight.
        if (selectedPosition == helper.getAdapterPosition()) {
            tv_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_frame_blue_5));
            tv_text.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_frame_c_5));
            tv_text.setTextColor(mContext.getResources().getColor(R.color.color_gray_3));
        }
    }
}
