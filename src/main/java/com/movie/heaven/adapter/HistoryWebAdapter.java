/*
 * Binds a web-history entry to a row. The row shows the title tagged with a device label, the URL,
 * and two optional lines whose views are hidden when their data is empty.
 */
package com.movie.heaven.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.been.greendao.WebHistoryDBBeen;

import app.util.StringUtils;

import java.util.List;

public class HistoryWebAdapter extends BaseQuickAdapter<WebHistoryDBBeen, BaseViewHolder> {


    public HistoryWebAdapter(@Nullable List<WebHistoryDBBeen> data) {
        super(R.layout.item_history_web_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WebHistoryDBBeen item) {
        // The label is "PC" only when the stored user agent equals this exact string. Any other
        // value, even one differing by a single character, gives "Mobile".
        String time = item.getTitle() + " (" + (item.getUserAgent().equals("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36(KHTML, like Gecko) Chrome/40.0.2214.89 Safari/537.36") ? "PC" : "Mobile") + ")";
        helper.setText(R.id.tvTitle, time);
        helper.setText(R.id.tvUrl, item.getUrl());
        helper.setText(R.id.tvVipApi, item.getVipApiTitle() + "：" + item.getVipApi());
        helper.setText(R.id.tvVipTitle, item.getVipVipWebTitle());


        // Visibility is set in both branches because a recycled row may carry another entry's
        // state. The API line is shown only when both its name and its value are non-empty.
        if (StringUtils.isEmpty(item.getVipApi()) || StringUtils.isEmpty(item.getVipApiTitle())) {
            helper.getView(R.id.tvVipApi).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvVipApi).setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(item.getVipVipWebTitle())) {
            helper.getView(R.id.tvVipTitle).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvVipTitle).setVisibility(View.VISIBLE);
        }

    }
}
