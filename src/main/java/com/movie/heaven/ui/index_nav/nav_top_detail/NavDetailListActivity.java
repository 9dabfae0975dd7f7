/*
 * Lists the entries of one navigation category in a two-column grid. The category type comes from
 * the intent and is sent to NavPresenter, which replies through returnNavDetail. Paging is
 * switched off, so a pull to refresh calls loadData and reloads the whole list. Tapping an entry
 * opens it in BrowserActivity with download and app-scheme filtering and the entry's own user
 * agent. Logged-in users can submit a new entry through a menu dialog, and the result is reported
 * through returnAddNavSuccess or returnAddNavError.
 */
package com.movie.heaven.ui.index_nav.nav_top_detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.base.page.activity.BasePageingPresenterActivity;
import com.movie.heaven.base.page.widget.GlideRecyclerView;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.been.nav.NavDetailBeen;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.index_nav.adapter.NavDetailAdapter;
import com.movie.heaven.ui.login.LoginActivity;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import app.state.ToggleState;
import app.common.core.ui.nav.contract.NavContract;
import app.common.core.ui.nav.contract.NavPresenter;
import app.util.AdSwitch;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 导航页面的条目点击结果集
 *
 */

public class NavDetailListActivity extends BasePageingPresenterActivity<NavPresenter, NavDetailBeen> implements NavContract.View, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler)
    public GlideRecyclerView mRecycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;

    public NavDetailAdapter adapter;

    /**
     * These keys must match between invoke and readIntentExtras.
     */
    public static final String EXTRA_TITLE = "EXTRA_VIDEO_TITLE";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * If the launching intent omitted an extra, its field stays null.
     */
    public String videoTitle;
    public String navType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nav_detail_list;
    }


    /**
     * Must run before setupToolbar and before the first request, since both use these fields.
     */
    private void readIntentExtras(){
        Intent intent = getIntent();
        videoTitle = intent.getStringExtra(EXTRA_TITLE);
        navType = intent.getStringExtra(EXTRA_TYPE);
    }


    /**
     * adapter is assigned only in getAdapter, so this must run after it or throw
     * NullPointerException.
     */
    private void bindItemClick(){
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavDetailBeen item = (NavDetailBeen) adapter.getItem(position);
                // Each tap builds fresh settings so that one entry's user agent never carries over
                // to the next.
                XWebSetting s = new XWebSetting();
                s.setFilterDownLoad(true);
                s.setFilterAppScheme(true);
                MyWebSetting s2 = new MyWebSetting();
                s2.setHostOnly(false);
                // The entry's extend2 value becomes the browser's user agent.
                s2.setUserAgent(item.getExtend2());
                BrowserActivity.invoke(NavDetailListActivity.this, item.getUrl(), s, s2);
            }
        });
    }

    /**
     * Any Context works, but a non-activity context would need FLAG_ACTIVITY_NEW_TASK, which is
     * not set here.
     */
    public static void invoke(Context activity, String title, String type){
        Intent intent = new Intent(activity, NavDetailListActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Because this activity implements Toolbar.OnMenuItemClickListener, toolbar menu taps arrive
     * in onMenuItemClick.
     */
    private void setupToolbar(){
        toolbar.setTitle(videoTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(this);
    }

    private void showAddNavDialog(){
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_nav_add_nav, null);
        EditText titleEdit = v.findViewById(R.id.et_title);

        // The buttons get null listeners here so that AlertDialog adds no auto-dismiss; the real
        // handlers are attached in onShow, which lets an empty title keep the dialog open.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null).create();
        dialog.setTitle("分享");
        // The dialog cannot be dismissed by back or by tapping outside it, so the keyboard toggles
        // stay paired.
        dialog.setCancelable(false);
        dialog.setView(v);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton returns the buttons only once the dialog has been shown, which is why
                // they are fetched inside OnShowListener.
                Button b_pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button b_nav = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                b_pos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String title = titleEdit.getText().toString();
                        if (StringUtils.isEmpty(title)) {
                            ToastUtils.show("请填写内容");
                            return;
                        }
                        // The outcome arrives later through returnAddNavSuccess or
                        // returnAddNavError.
                        presenter.addNav(title);
                        // Toggles off the keyboard that was opened right after dialog.show.
                        KeyboardUtils.toggleKeyboard(mContext, titleEdit);
                        dialog.dismiss();
                    }
                });
                b_nav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.toggleKeyboard(mContext, titleEdit);
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
        // Opens the keyboard for the title field; each button handler toggles it back before it
        // dismisses the dialog.
        KeyboardUtils.toggleKeyboard(mContext, titleEdit);
    }

    /**
     * Reads the extras first, so the toolbar title and the category type are set before the
     * toolbar is built and the first request is sent.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        setupToolbar();
        initRecycler3(new MyGridLayoutManager(this, 2));
        bindItemClick();

        presenter.loadNavDetail(navType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holding the add action is inflated only when at least one of these four
        // switches is on; otherwise the toolbar shows no menu.
        if (AdSwitch.isFirstSwitchOn() || AdSwitch.isThirdSwitchOn() || AdSwitch.isFifthSwitchOn() || AdSwitch.isSixthSwitchOn()) {
            getMenuInflater().inflate(R.menu.activity_toolbar_menu_vip_jiexi_edit_url, menu);
        }
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A guest is sent to the login screen instead of the dialog. Every menu tap is reported as
        // handled.
        if (item.getItemId() == R.id.menu_add) {
            if (MyApp.isLogin()) {
                showAddNavDialog();
            } else {
                LoginActivity.invoke(this);
                ToastUtils.show("请先登录");
            }
        }
        return true;
    }

    /**
     * Creates the adapter on the first call and returns the same instance afterwards, so the click
     * listener set in bindItemClick stays attached.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        if(adapter==null){
            adapter = new NavDetailAdapter(null);
        }
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    /**
     * Left empty because getPagingConfig disables paging.
     */
    @Override
    public void loadNextPage() {

    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipe;
    }

    @Override
    public ToggleState getPagingConfig() {
        // Starts from the base paging configuration and only turns paging off.
        ToggleState s = super.getPagingConfig();
        s.setEnabled(false);
        return s;
    }

    /**
     * Refreshing sends the same category request that initView sent.
     */
    @Override
    public void loadData() {
        presenter.loadNavDetail(navType);
    }


    @Override
    public void onError(int code, String err) {
        // After the base handling runs, the list is also put into its load-error state.
        super.onError(code, err);
        onLoadError(true);
    }

    @Override
    public void returnNavDetail(List<NavDetailBeen> list) {
        // Hands the whole result to the base paging class, which fills the adapter.
        setData(list);
    }

    @Override
    public void returnAddNavError() {
        ToastUtils.show("分享失败！");
    }

    @Override
    public void returnAddNavSuccess() {
        ToastUtils.show("分享成功，管理员将会尽快审核！");
    }
}
