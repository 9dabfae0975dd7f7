package com.movie.heaven.ui.index_find_video_tags;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.douban.DoubanFindVideoTagsData;
import com.movie.heaven.widget.starbar.StarBar;

import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * One Douban recommendation per card: poster, title, subtitle line, a short comment or episode
 * note, a still (when the item has photos) and the rating as stars and score (hidden when the
 * item has no rating).
 */
public class IndexFindVideoAdapter extends BaseQuickAdapter<DoubanFindVideoTagsData.ItemsBean, BaseViewHolder> {

    public IndexFindVideoAdapter(@Nullable List<DoubanFindVideoTagsData.ItemsBean> data) {
        super(R.layout.item_index_find_video_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DoubanFindVideoTagsData.ItemsBean item) {
        ImageView iv1 = helper.getView(R.id.iv_1);
        ImageLoader.load(mContext, item.getPic() != null ? item.getPic().getNormal() : item.getCover_url(), iv1);

        ImageView iv2 = helper.getView(R.id.iv_2);
        List<String> photos = item.getPhotos();
        if (photos != null && photos.size() > 0) {
            iv2.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, photos.get(0), iv2);
        } else {
            iv2.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_text, item.getTitle());
        helper.setText(R.id.tv_text2, StringUtils.isEmpty(item.getSubtitle()) ? item.getYear() : item.getSubtitle());
        String note;
        if (item.getComment() != null && !StringUtils.isEmpty(item.getComment().getComment())) {
            note = item.getComment().getComment();
        } else {
            note = item.getEpisodes_info();
        }
        helper.setText(R.id.tv_text3, note == null ? "" : note);

        DoubanFindVideoTagsData.ItemsBean.RatingBean rating = item.getRating();
        // Recycled rows may still show the last item's rating, so both branches set the views.
        if (rating != null) {
            helper.setVisible(R.id.rl_star, true);
            StarBar startBar = helper.getView(R.id.startBar);
            startBar.setVisibility(View.VISIBLE);
            startBar.setStarMark((float) (rating.getValue() / 2));
            helper.setText(R.id.tv_socre, String.valueOf(rating.getValue()));
        } else {
            helper.setVisible(R.id.rl_star, false);
            helper.getView(R.id.startBar).setVisibility(View.GONE);
            helper.setText(R.id.tv_socre, "");
        }
    }
}
