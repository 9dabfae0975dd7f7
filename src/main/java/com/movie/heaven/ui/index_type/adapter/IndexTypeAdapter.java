/*
 * Shows each rated title as a poster, a title and an optional star rating, picking one of two item
 * layouts once when the adapter is built.
 */
package com.movie.heaven.ui.index_type.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;
import com.movie.heaven.widget.starbar.StarBar;

import app.util.AdSwitch;
import app.util.ImageLoader;

import java.util.List;

public class IndexTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_CONTENT = 0;

    public IndexTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Layout is fixed at construction by AdSwitch.isHanjv(), so either layout must define
        // img_content, tv_content_title, startBar and tv_socre for convert to find them.
        addItemType(TYPE_CONTENT, AdSwitch.isHanjv() ? R.layout.hanjv_item_index_rec_content : R.layout.item_index_rec_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_CONTENT: {
                // Items of the content type that are not a DataBean are skipped, leaving the
                // recycled row's earlier content in place.
                if (!(item instanceof DoubanTypeTagsDataBeen.DataBean))
                    return;
                DoubanTypeTagsDataBeen.DataBean entity = (DoubanTypeTagsDataBeen.DataBean) item;
                ImageView imageView = helper.getView(R.id.img_content);
                ImageLoader.load(mContext, entity.getPic().getNormal(), imageView);
                helper.setText(R.id.tv_content_title, entity.getTitle());
                StarBar startBar = helper.getView(R.id.startBar);
                DoubanTypeTagsDataBeen.DataBean.RatingBean rating = entity.getRating();
                if (null != rating) {
                    double socre = rating.getValue();
                    startBar.setVisibility(View.VISIBLE);
                    // The star bar gets half the rating value, e.g. a value of 8.6 shows 4.3
                    // stars, while the text shows the full 8.6.
                    startBar.setStarMark((float) (socre / 2));
                    helper.setText(R.id.tv_socre, String.valueOf(socre));
                }else {
                    // Both branches set the score text and the bar visibility, so a recycled row
                    // never keeps a previous title's score.
                    helper.setText(R.id.tv_socre, "");
                    startBar.setVisibility(View.GONE);
                }
            }
            break;
        }
    }
}
