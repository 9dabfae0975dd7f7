/*
 * Binds a vertical list of filter groups, giving each group its own horizontal RecyclerView with a
 * fresh IndexTypeHeaderFilterAdapter built on every bind. Each inner adapter gets the group's
 * filters, an add item when the group is editable, and the group's checked tags. Taps on an inner
 * row or on a tag's radio button are passed to an optional FilterClickListener, tagged with the
 * outer row position.
 */
package com.movie.heaven.ui.index_type.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;

import java.util.ArrayList;
import java.util.List;

public class IndexTypeHeaderListFilterAdapter extends BaseQuickAdapter<DoubanTypeTagsDataBeen.TagsBean, BaseViewHolder> {
    /**
     * Optional; when null, clicks are ignored.
     */
    public FilterClickListener listener;

    public IndexTypeHeaderListFilterAdapter(@LayoutRes int layoutResId,
                                            @Nullable List<DoubanTypeTagsDataBeen.TagsBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, DoubanTypeTagsDataBeen.TagsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // The inner list is the group's filters in order, with a FiltersAddBean appended last only
        // for editable groups.
        List<MultiItemEntity> results = new ArrayList<>();
        results.addAll(item.getFiltersBean());
        if (item.isEditable()) {
            results.add(new DoubanTypeTagsDataBeen.FiltersAddBean());
        }
        // A new inner adapter is created on each bind, so inner state lives only in the item's
        // data, such as its checked tags list.
        IndexTypeHeaderFilterAdapter adapter = new IndexTypeHeaderFilterAdapter(results);
        adapter.setCheckedTags(item.getCheckedTags());
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int position) {
                //点击
                if (listener != null) {
                    // helper.getLayoutPosition() is read at click time, so it reflects the outer
                    // row's current position rather than its position at bind.
                    listener.onFilterItemClicked((IndexTypeHeaderFilterAdapter) adp, recyclerView, mData, helper.getLayoutPosition());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
                //点击
                if (listener != null) {
                    if (view.getId() == R.id.rb_tag) {
                        // Collects every group's filter list in outer order, so the listener can
                        // index it with pPosition and then cPosition.
                        List<List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean>> data = new ArrayList<>();
                        for (DoubanTypeTagsDataBeen.TagsBean tagsBean : mData) {
                            data.add(tagsBean.getFiltersBean());
                        }
                        // pPosition is the outer group row; cPosition is the tapped tag's index
                        // within that group's inner adapter.
                        int pPosition = helper.getLayoutPosition();
                        int cPosition = position;
                        IndexTypeHeaderFilterAdapter adapter = (IndexTypeHeaderFilterAdapter) adp;
                        listener.onFilterChildClicked(adapter, pPosition, cPosition, data);
                    }
                }
            }
        });
    }

    public void setListener(FilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Item clicks get the whole outer group list and the inner RecyclerView; tag clicks get the
     * per-group filter lists.
     */
    public interface FilterClickListener {
        void onFilterItemClicked(IndexTypeHeaderFilterAdapter adapter, RecyclerView headerTagsView, List<DoubanTypeTagsDataBeen.TagsBean> data, int pPosition);

        void onFilterChildClicked(IndexTypeHeaderFilterAdapter adapter, int pPosition, int cPosition, List<List<DoubanTypeTagsDataBeen.TagsBean.FiltersBean>> data);
    }
}
