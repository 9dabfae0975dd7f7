/*
 * Hosts a live search over plugins and lets the user change the keyword in place. invoke packs the
 * keyword, an optional plugin host and a flag into the Intent. initView then reads them, loads
 * either every plugin or the one for that host, and puts a SearchListFragment in the frame only if
 * a plugin was found. A search dialog writes a new keyword into the activity, the fragment and the
 * header, then tells the fragment to refresh. The floating menu can switch the same keyword to the
 * BT search screen, and a banner ad is shown on start and destroyed on destroy.
 */
package com.movie.heaven.ui.search.live_search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.plugin.PlugInDBBeen;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.search.bt_search.BTSearchActivity;
import com.movie.heaven.widget.search.SearchFragmentDialog;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.util.ad.AdUtils;
import app.util.ad.AdManager;
import app.util.db.PluginDao;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity {

    @BindView(R.id.menu_fab)
    public FloatingActionMenu menuFab;
    @BindView(R.id.et_search_keyword)
    public TextView et_keyword;
    @BindView(R.id.ad_banner)
    public FrameLayout ad_banner;

    public String keyword;

    public String host;
    /**
     * Chooses the fragment mode: true passes 1 and false passes 2 to
     * SearchListFragment.newInstance.
     */
    public boolean initiative;
    /**
     * Holds either every stored plugin or the single plugin found for host; its size decides
     * whether a list fragment is created.
     */
    public List<PlugInDBBeen> plugins = new ArrayList<>();

    public static final String EXTRA_SEARCH_KEYWORD = "EXTRA_SEARCH_KEYWORD";
    public static final String EXTRA_SEARCH_HOST = "EXTRA_SEARCH_HOST";
    public static final String EXTRA_SEARCH_INITIATIVE = "EXTRA_SEARCH_INITIATIVE";
    public SearchFragmentDialog searchDialog = SearchFragmentDialog.newInstance();
    public SearchListFragment listFragment;

    /**
     * keyword must not be null because it is trimmed here. A null or empty host means all plugins
     * are searched.
     */
    public static void invoke(Context context, String keyword, String host, boolean initiative) {
        Intent starter = new Intent(context, SearchListActivity.class);
        starter.putExtra(EXTRA_SEARCH_KEYWORD, keyword.trim());
        starter.putExtra(EXTRA_SEARCH_HOST, host);
        starter.putExtra(EXTRA_SEARCH_INITIATIVE, initiative);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The order matters: initData fills plugins, which initFragment checks, and listFragment
        // must exist for the search listener to act.
        initData();
        initFragment();
        initListeners();
        initFabAnimation();
        AdManager.getInstance().showBannerAd(this, ad_banner, AdUtils.getAdShowConfig().isTt_banner_live());
    }

    private void initListeners() {
        et_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the keyword field opens the dialog pre-filled with the current keyword.
                searchDialog.show(getSupportFragmentManager(), 1, keyword);
            }
        });
        searchDialog.setOnSearchClickListener(new IOnSearchClickListener() {
            @Override
            public void OnSearchClick(String keyword) {
                if (StringUtils.isEmpty(keyword))
                    return;
                // With no plugins, no fragment was created, so new searches are ignored.
                if (listFragment == null)
                    return;
                SearchListActivity.this.keyword = keyword;
                listFragment.keyword = SearchListActivity.this.keyword;
                et_keyword.setText(SearchListActivity.this.keyword);
                // The fragment's keyword is set before onRefresh so the refresh uses the new term.
                listFragment.onRefresh();
            }
        });
    }


    private void initData() {
        Intent intent = getIntent();
        keyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD);
        host = intent.getStringExtra(EXTRA_SEARCH_HOST);
        // The flag defaults to true when the extra is missing.
        initiative = intent.getBooleanExtra(EXTRA_SEARCH_INITIATIVE, true);

        if (StringUtils.isEmpty(host))
            plugins = PluginDao.getAll();
        else
            plugins.add(PluginDao.getByHost(host));
        et_keyword.setText(keyword);
        // With no plugins, a confirm popup reports a resource error and asks the user to restart
        // the app; confirming opens MainActivity.
        if (plugins.size() == 0) {
            new XPopup.Builder(this).asConfirm("提示",
                    "资源错误！退出APP重新加载", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            MainActivity.invoke(SearchListActivity.this);
                        }
                    }).show();
        }
    }

    private void initFragment() {
        // Leaves the frame empty and listFragment null when no plugin was loaded.
        if (plugins.size() == 0)
            return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, listFragment = SearchListFragment.newInstance(keyword, host, initiative ? 1 : 2));
        transaction.commit();
    }

    @OnClick({R.id.iv_search_back, R.id.iv_search_search, R.id.fab_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.iv_search_search:
                // Unlike tapping the keyword field, this opens the dialog without the current
                // keyword.
                searchDialog.show(getSupportFragmentManager(), 1);
                break;
            case R.id.fab_switch:
                // Passes the current keyword, which the search listener may have changed since
                // launch, to the BT search screen.
                BTSearchActivity.invoke(this, keyword);
                break;
        }
    }

    private void initFabAnimation() {
        AnimatorSet set = new AnimatorSet();

        // Shrinks the menu icon from full size to 20% in 50 ms, then grows it back in 150 ms.
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(menuFab.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The icon is swapped while the view is at its smallest, just as it starts to
                // grow, to match the menu's new open or closed state.
                menuFab.getMenuIconView().setImageResource(menuFab.isOpened() ? R.mipmap.ic_close : R.mipmap.ic_menu);
            }
        });

        set.play(scaleOutX).with(scaleOutY);
        // The grow pair starts only after the shrink ends, and the overshoot of 2 makes the growth
        // go past full size before it settles.
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));
        menuFab.setIconToggleAnimatorSet(set);
        menuFab.setClosedOnTouchOutside(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that initView requested from the shared AdManager.
        AdManager.getInstance().destroyBannerAd();
    }
}
