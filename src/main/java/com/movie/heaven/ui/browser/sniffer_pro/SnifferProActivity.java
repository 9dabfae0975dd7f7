/*
 * Runs the professional sniffing screen: a list of detected video streams shown above a web page
 * hosted by SnifferProFragment. parseIntent works out the start URL and two settings objects from
 * the intent, and initView hands them to a new fragment. The fragment pushes each detected stream
 * into mAdapter through this activity's public fields. Tapping an entry opens a player-choice
 * dialog for that stream. Back presses are used up in stages before the screen closes, and a new
 * intent reloads the page in the existing fragment instead of building a new one.
 */
package com.movie.heaven.ui.browser.sniffer_pro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.adapter.BrowserSnifferAdapter;
import com.movie.heaven.base.page.activity.BasePageingActivity;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.ui.browser.dialog.ChoicePlayerDialog;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.session.UserPrefs;
import app.ui.loadmore.SnifferLoadMoreView;
import app.util.ToastUtils;
import app.util.StringUtils;

/**
 * Implements the adapter's item-click interface so initView can register this activity as the
 * listener for taps on detected streams.
 */
public class SnifferProActivity extends BasePageingActivity implements BaseQuickAdapter.OnItemClickListener {
    public final static String TAG = "SnifferProActivity";

    /**
     * Extra keys that invoke writes and parseIntent reads; the fragment's newInstance and initView
     * also use EXTRA_WEB_MY_SETTING as an argument key.
     */
    public final static String EXTRA_URL = "EXTRA_URL";
    public final static String EXTRA_WEB_X_SETTING = "EXTRA_WEB_X_SETTING";
    public final static String EXTRA_WEB_MY_SETTING = "EXTRA_WEB_MY_SETTING";


    @BindView(R2.id.recycler)
    public RecyclerView mRecycler;

    public BrowserSnifferAdapter mAdapter;

    /**
     * Start URL. parseIntent overwrites it, initView passes it to the fragment, and onNewIntent
     * loads it again.
     */
    public String url = "";
    /**
     * After parseIntent runs, both settings objects are non-null, because it fills in defaults for
     * whichever one is still missing.
     */
    public XWebSetting xWebSetting = null;
    public MyWebSetting myWebSetting = null;
    /**
     * Assigned inside initView's fragment transaction and null before that, which is why the
     * back-key and new-intent paths check it.
     */
    public SnifferProFragment fragment;

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Looks for the URL in a fixed order: the intent's data URI, then shared EXTRA_TEXT, then this
     * app's EXTRA_URL. The settings are read only in the third case. Because settings are replaced
     * only when null, settings kept from an earlier intent stay in place when a later intent
     * supplies its URL as data or text.
     */
    private void parseIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        url = intent.getDataString();
        if (StringUtils.isEmpty(url)) {
            url = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        if (StringUtils.isEmpty(url)) {
            url = extras.getString(EXTRA_URL);
            // Only the app's own EXTRA_URL gets the user's token; links from other apps don't.
            if (!StringUtils.isEmpty(url)) {
                url = url.replace("{token}", UserPrefs.getToken());
            }
            xWebSetting = extras.getParcelable(EXTRA_WEB_X_SETTING);
            myWebSetting = extras.getParcelable(EXTRA_WEB_MY_SETTING);
        }
        // Defaults make sure later code, such as the fragment's user-agent and host-only checks,
        // always gets a settings object.
        if (xWebSetting == null) {
            xWebSetting = new XWebSetting();
        }
        if (myWebSetting == null) {
            myWebSetting = new MyWebSetting();
        }
    }

    /**
     * Puts the URL and both settings under the EXTRA keys, which lands them in parseIntent's third
     * branch, where any "{token}" in the URL is filled in.
     */
    public static void invoke(Context context, String url, XWebSetting xWebSetting, MyWebSetting myWebSetting) {
        Intent intent = new Intent(context, SnifferProActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putParcelable(EXTRA_WEB_X_SETTING, xWebSetting);
        bundle.putParcelable(EXTRA_WEB_MY_SETTING, myWebSetting);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Left empty because the list is filled by the fragment's sniffer callbacks, not by page
     * requests.
     */
    @Override
    public void loadData() {

    }


    @Override
    public void loadNextPage() {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    /**
     * Creates the adapter with no data on first request and returns the same instance afterwards,
     * so this activity and the fragment's callbacks work on one shared list.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BrowserSnifferAdapter(null);
        }
        return mAdapter;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returning null gives this screen no pull-to-refresh.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sniffer_pro;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Must run before the fragment is created below, because url and both settings are passed
        // into newInstance.
        parseIntent(getIntent());
        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        // With reverseLayout on a vertical list, adapter position 0 is drawn at the bottom, and
        // newer items appear above it.
        layoutManager.setReverseLayout(true);
        initRecycler2(layoutManager);
        // Shows a loading view while the list is empty; the fragment's onSnifferFinish swaps it
        // for a waiting message if sniffing ends with nothing found.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recycler_sniffer_loading, null, false));
        mAdapter.setLoadMoreView(new SnifferLoadMoreView());
        mAdapter.setOnItemClickListener(this);
        // Creates the fragment, stores it in the field and places it in the web_view_fragment
        // container in a single step.
        getSupportFragmentManager().beginTransaction().replace(R.id.web_view_fragment, fragment = SnifferProFragment.newInstance(url, xWebSetting, myWebSetting)).commit();
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).init();
        // Initialises the immersion bar first, then hides the status bar so the page uses the
        // whole screen height.
        ImmersionBar.hideStatusBar(getWindow());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.show("专业模式已退出");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof BrowserSnifferAdapter) {
            SnifferVideoInfoBeen item = ((BrowserSnifferAdapter) adapter).getItem(position);
            new XPopup.Builder(this).asCustom(new ChoicePlayerDialog(this, item.getVideoUrl(), item.getVideoName(), true)).show();
        }
    }

    /**
     * Each back press does only the first step that applies. In landscape it returns to portrait,
     * drops the fullscreen and keep-screen-on flags and shows the header. Otherwise, if the header
     * was hidden by a custom view, it shows the header again. Otherwise it steps back in web
     * history. If none of these apply it calls finish, and the event still reaches super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (fragment != null) {
                    fragment.headHintArea.setVisibility(View.VISIBLE);
                }
                return true;
            } else if (fragment != null && fragment.headHintArea.getVisibility() == View.GONE) {
                fragment.headHintArea.setVisibility(View.VISIBLE);
                return true;
            } else if (fragment != null && fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the new URL reaches the fragment; the fragment's mySetting and user agent stay as they
     * were first set.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        if (fragment != null) {
            fragment.webView.loadUrl(url, true);
        }
    }


    /**
     * tv_left asks for confirmation before finishing, tv_center empties the detected list,
     * tv_right reloads the page so sniffing can run again, and tv_help shows usage notes with no
     * confirm action.
     */
    @OnClick({R2.id.tv_left, R2.id.tv_center, R2.id.tv_right, R2.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                new XPopup.Builder(this).autoDismiss(false).dismissOnBackPressed(true).asConfirm("提示", "是否退出嗅探模式？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
                break;
            case R.id.tv_center:
                // The backing list is cleared in place, so a full dataset notification is needed,
                // after which the adapter shows whichever empty view was set last.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_right:
                fragment.webView.reload();
                break;
            case R.id.tv_help:
                new XPopup.Builder(this).autoDismiss(true).dismissOnBackPressed(true).asConfirm("说明", "专业模式：某些网页需触发部分操作才能加载资源（例如点击播放器，使视频处于播放状态）\n" +
                        "功能说明：\n1：如果网页上有播放器(video视频流)，此功能可拦截播放地址，将会显示在上方列表，你可以选中改地址进行操作，列如投屏、下载、或分享\n" +
                        "2：该功能可拦截一切视频流，包括视频片头分段广告和正文，建议配合VIP解析使用\n" +
                        "3：由于网页多样性和网络波动，不保证100%嗅探成功，建议多次尝试或在帮助中心反馈页面URL", (OnConfirmListener) null).show();
                break;
        }
    }


}
