package app.client.lib.ui.search.presenter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.movie.heaven.R;

/**
 * The search list's footer; each id returned below names a view inside adapter_load_more_search.
 */
public class SearchLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_load_more_search;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
