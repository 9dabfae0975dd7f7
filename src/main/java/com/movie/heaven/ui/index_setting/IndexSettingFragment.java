/*
 * Shows a settings screen with a search button: initView wires the search dialog back to this
 * fragment and places a SettingFragment into the activity's container. A search submitted in the
 * dialog opens SearchListActivity with that keyword. A sticky event can hide the search button.
 * Each time the fragment becomes visible, the embedded SettingFragment is refreshed.
 */
package com.movie.heaven.ui.index_setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseFragment;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.ui.other.setting.SettingFragment;
import com.movie.heaven.ui.search.live_search.SearchListActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

public class IndexSettingFragment extends BaseFragment implements IOnSearchClickListener {

    /**
     * Set only when initView commits the child fragment, and used by onVisible to refresh it.
     */
    public SettingFragment settingFragment;
    @BindView(R.id.iv_search)
    public View ivSearch;


    /**
     * Created with the fragment, but only reports searches back here after initView registers this
     * fragment as its listener.
     */
    public SearchFragmentDialog searchDialog = SearchFragmentDialog.newInstance();


    public static IndexSettingFragment newInstance() {
        Bundle args = new Bundle();
        IndexSettingFragment fragment = new IndexSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void OnSearchClick(String keyword) {
        SearchListActivity.invoke(getContext(), keyword, null, true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchDialog.setOnSearchClickListener(this);
        // Uses the activity's fragment manager, not the child manager, so R.id.fragment is looked
        // up in the activity's view hierarchy.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, settingFragment = SettingFragment.newInstance()).commit();
    }

    @Override
    public void onReceiveStickyEvent(EventMessage messageEvent) {
        // slot 7 carries the request to hide the search button
        if (messageEvent.getMsgList().get(7) != null) {
            ivSearch.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            // Opens the dialog whose submissions come back through OnSearchClick.
            searchDialog.show(getFragmentManager(), 1);
        }
    }

    @Override
    public boolean enableEventBus() {
        // Returning true opts this fragment into the base class's event delivery, which
        // onReceiveStickyEvent relies on.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_setting;
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // Refreshes the child settings screen each time this tab is shown again.
        settingFragment.onRefresh();
    }
}
