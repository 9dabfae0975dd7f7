/*
 * Gives the adapter library's load-more footer a custom layout and the ids of its loading, failed
 * and ended views inside it, between which the library switches.
 */
package app.ui.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.movie.heaven.R;

public class SnifferLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_load_more_sniffer_pro;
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
