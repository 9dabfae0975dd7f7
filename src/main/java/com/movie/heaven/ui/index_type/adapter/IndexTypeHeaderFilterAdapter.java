/*
 * Binds one horizontal row of filter tags as radio buttons, plus an optional trailing add item,
 * and checks each tag against the caller's checkedTags list. Position 0 is handled apart from the
 * rest: it is checked only when no filter title in the row matches any checked tag. Other tags are
 * checked when their trimmed title equals a checked tag, ignoring case. setCheckedTags must be
 * called before the row is bound, because convert reads the size of that list.
 */
package com.movie.heaven.ui.index_type.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;

import app.util.AdSwitch;

import java.util.ArrayList;
import java.util.List;

public class IndexTypeHeaderFilterAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,
        BaseViewHolder> {
    //标签
    public static final int TYPE_TAG = 0;
    //添加按钮
    public static final int TYPE_ADD = 1;
    /**
     * Holds the caller's list by reference, not a copy, so later changes to that list show up on
     * the next bind.
     */
    public ArrayList<String> checkedTags;

    public IndexTypeHeaderFilterAdapter(List<MultiItemEntity> data) {
        super(data);
        // Both item types are always registered, each with a layout picked by the app variant; all
        // tag layouts must contain rb_tag.
        if (AdSwitch.isHanjv()) {
            addItemType(TYPE_TAG, R.layout.item_hanjv_type_header_tag_filter);
        } else if (AdSwitch.isXiaoxiao()) {
            addItemType(TYPE_TAG, R.layout.item_xiaoxiao_find_video_type_header_tag_filter);
        } else
            addItemType(TYPE_TAG, R.layout.item_type_header_tag_filter);

        if (AdSwitch.isHanjv()) {
            addItemType(TYPE_ADD, R.layout.item_hanjv_type_header_add_filter);
        } else if (AdSwitch.isXiaoxiao()) {
            addItemType(TYPE_ADD, R.layout.item_xiaoxiao_find_video_type_header_add_filter);
        } else
            addItemType(TYPE_ADD, R.layout.item_type_header_add_filter);

    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_TAG:
                // A tag-typed item that is not a FiltersBean is left unbound.
                if(!(item instanceof DoubanTypeTagsDataBeen.TagsBean.FiltersBean))
                    return;
               DoubanTypeTagsDataBeen.TagsBean.FiltersBean entity = (DoubanTypeTagsDataBeen.TagsBean.FiltersBean) item;
                RadioButton radioButton = helper.getView(R.id.rb_tag);
                radioButton.setText(entity.getTitle());
                // Registers rb_tag for child clicks so the parent list adapter's child-click
                // listener receives tag taps.
                helper.addOnClickListener(R.id.rb_tag);

                ArrayList<String> checkedTags = getCheckedTags();
                if(helper.getLayoutPosition() == 0) {
                    if(checkedTags.size() == 0) {
                        entity.setHighlight(true);
                        radioButton.setChecked(true);
                    } else {
                        boolean isHasFirst = false;
                        // Scans the whole row, including position 0 itself, for a title matching
                        // any checked tag; e.g. checkedTags ["drama"] and a row ["All", "Drama "]
                        // finds a match, so the first tag is unchecked.
                        for (MultiItemEntity multiItemEntity : mData) {
                            if(!(multiItemEntity instanceof DoubanTypeTagsDataBeen.TagsBean.FiltersBean))
                                continue;
                            DoubanTypeTagsDataBeen.TagsBean.FiltersBean f = (DoubanTypeTagsDataBeen.TagsBean.FiltersBean) multiItemEntity;
                            for (String s : checkedTags) {
                                if(s.equalsIgnoreCase(f.getTitle().trim())) {
                                    isHasFirst = true;
                                    break;
                                }
                            }
                            if(isHasFirst) {
                                break;
                            }
                        }
                        if(isHasFirst) {
                            entity.setHighlight(false);
                            radioButton.setChecked(false);
                        } else {
                            entity.setHighlight(true);
                            radioButton.setChecked(true);
                        }
                    }

                } else {
                    if(checkedTags.size() == 0) {
                        entity.setHighlight(false);
                        radioButton.setChecked(false);
                    } else {

                        // On a mismatch the tag is unchecked and the loop goes on; a match checks
                        // it and stops, so the final state is checked whenever any entry matches,
                        // e.g. ["Comedy", "Drama"] for "Drama" unchecks on the first pass and
                        // checks on the second.
                        for (String s : checkedTags) {
                            if(s.equalsIgnoreCase(entity.getTitle().trim())) {
                                entity.setHighlight(true);
                                radioButton.setChecked(true);
                                break;
                            } else {
                                entity.setHighlight(false);
                                radioButton.setChecked(false);
                            }
                        }
                    }

                }
                break;
            // The add item needs no data binding; only its layout is shown.
            case TYPE_ADD:
                break;
        }
    }

    private ArrayList<String> getCheckedTags() {
        return checkedTags;
    }

    public void setCheckedTags(ArrayList<String> checkedTags) {
        this.checkedTags = checkedTags;
    }
}
