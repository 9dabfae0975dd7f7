/*
 * Renders a mixed search-result list using three row types, each with its own layout. The
 * constructor maps each type constant to a layout, and convert picks the branch from an item's
 * type. Section titles come from LiveSearchTitleBeen, while both content styles come from
 * PluginJsSearchVideoBeen. In content rows, the characters of the shared keyword are highlighted
 * in the title. Clicked entries are also drawn in a different color.
 */
package com.movie.heaven.ui.search.live_search;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.been.plugin.PluginJsSearchVideoBeen;
import com.movie.heaven.been.search.LiveSearchTitleBeen;

import app.common.base.util.HighlightUtils;
import app.util.StringUtils;

import java.util.List;

public class SearchListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Must be set before content rows are bound, because both content branches call split on it.
     */
    public String keyword;

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_CONTENT_TYPE = 2;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Each type constant must match the getItemType value of the entities passed in; an item whose
     * type has no case is left unbound.
     */
    public SearchListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_search_list_title);
        addItemType(TYPE_CONTENT, R.layout.item_search_list_content);
        addItemType(TYPE_CONTENT_TYPE, R.layout.item_search_list_content_type);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()) {
            case TYPE_TITLE:
                // The instanceof checks skip items whose class does not match their declared type,
                // which leaves the row unfilled.
                if (item instanceof LiveSearchTitleBeen) {
                    LiveSearchTitleBeen entity = (LiveSearchTitleBeen) item;
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    tvTitle.setText(entity.getTitle());
                }
                break;
            case TYPE_CONTENT:
                if (item instanceof PluginJsSearchVideoBeen) {
                    PluginJsSearchVideoBeen entity = ((PluginJsSearchVideoBeen) item);
                    TextView tvName = helper.getView(R.id.tvName);
                    // Splitting on "" turns the keyword into single characters, so "ab" highlights
                    // each "a" and each "b" on its own, not only the whole word.
                    tvName.setText(HighlightUtils.highlight(entity.getTitle().trim(), getKeyword().split("")));
                    // Empty fields are left out, and each included line ends in a newline except
                    // the time line. For example, subtitle "HD", empty type, title "X" and empty
                    // time give "清晰度：HD\n名称：X\n".
                    String text = "";
                    if (!StringUtils.isEmpty(entity.getSubtitle()))
                        text += "清晰度：" + entity.getSubtitle() + "\n";
                    if (!StringUtils.isEmpty(entity.getType()))
                        text += "分类：" + entity.getType() + "\n";
                    if (!StringUtils.isEmpty(entity.getTitle()))
                        text += "名称：" + entity.getTitle() + "\n";
                    if (!StringUtils.isEmpty(entity.getTime()))
                        text += "时间：" + entity.getTime();
                    helper.setText(R.id.tvText, text);
                    if (entity.isClick()) {
                        // Both branches set a color because row views are reused, so a reused
                        // clicked row would otherwise keep its highlight color.
                        tvName.setTextColor(mContext.getResources().getColor(R.color.color_background_c6));
                    } else {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.app_text_424242));
                    }
                }
                break;
            case TYPE_CONTENT_TYPE:
                if (item instanceof PluginJsSearchVideoBeen) {
                    PluginJsSearchVideoBeen entity = ((PluginJsSearchVideoBeen) item);
                    String name = entity.getTitle();
                    // The subtitle is added to the title after a space only when it is present,
                    // e.g. "X" and "HD" give "X HD".
                    if (!StringUtils.isEmpty(entity.getSubtitle()))
                        name += " " + entity.getSubtitle();
                    TextView tvContentTitle = helper.getView(R.id.tv_content_title);
                    tvContentTitle.setText(HighlightUtils.highlight(name, getKeyword().split("")));
                    // Type and time are set even when they are empty, which clears any text left
                    // over from a reused row.
                    helper.setText(R.id.tv_type, entity.getType());
                    helper.setText(R.id.tv_time, entity.getTime());

                    if (entity.isClick()) {
                        tvContentTitle.setTextColor(mContext.getResources().getColor(R.color.color_background_c6));
                    } else {
                        tvContentTitle.setTextColor(mContext.getResources().getColor(R.color.app_text_424242));
                    }
                }
                break;
        }
    }
}
