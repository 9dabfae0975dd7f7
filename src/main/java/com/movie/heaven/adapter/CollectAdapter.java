/*
 * Binds a saved collection entry to a list row: its image is loaded into the poster view, its
 * title is set, and its text lines are joined into the info view.
 */
package com.movie.heaven.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.greendao.CollectionDBBeen;

import app.util.ImageLoader;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectionDBBeen, BaseViewHolder> {

    public CollectAdapter(@Nullable List<CollectionDBBeen> data) {
        super(R.layout.item_collect_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionDBBeen item) {
        ImageView mImgVideoPic = helper.getView(R.id.mImgVideoPic);
        ImageLoader.load(mContext, item.getImgUrl(), mImgVideoPic);
        helper.setText(R.id.tvName, item.getTitle());

        TextView tvInfo = helper.getView(R.id.tvInfo);
        // The info view is cleared first because the row may be recycled. Each kept line is then
        // appended after a newline, so data ["A", "B"] shows as "\nA\nB".
        tvInfo.setText("");
        List<String> data = item.getData();
        for (int i = 0; i < data.size(); i++) {
            String line = data.get(i);
            // A line containing either literal substring is dropped, and all other lines keep
            // their order.
            if (line.contains("演") || line.contains("标签"))//这种信息就不要了
            {
                continue;
            }
            String time = tvInfo.getText().toString();
            time += "\n" + line;
            tvInfo.setText(time);
        }
    }
}
