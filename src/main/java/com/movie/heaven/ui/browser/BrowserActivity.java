/*
 * Hosts a BrowserX5Fragment and feeds it a URL and two web-setting objects taken from the
 * launching intent. resolveIntent picks the URL from the intent data, then from EXTRA_TEXT, then
 * from the EXTRA_URL bundle entry written by invoke, and fills in default settings when none
 * arrive. initView commits the fragment with those values, and onNewIntent reloads the existing
 * fragment with a newly resolved URL. onKeyDown turns the back key into a chain of steps that
 * leave landscape mode, restore hidden page areas, go back in web history and close the menu
 * before finishing.
 */
package com.movie.heaven.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.MyWebSetting;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import app.session.UserPrefs;
import app.util.StringUtils;

public class BrowserActivity extends BaseActivity {
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_WEB_X_SETTING = "EXTRA_WEB_X_SETTING";
    public static final String EXTRA_WEB_MY_SETTING = "EXTRA_WEB_MY_SETTING";

    public static final String TAG = "BrowserActivity";
    public BrowserX5Fragment fragment;

    public String url = "";
    public XWebSetting webSetting = null;
    public MyWebSetting myWebSetting = null;

    private void resolveIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // The lookup stops at the first non-empty source: a view intent's data wins over shared
        // text, which wins over EXTRA_URL.
        url = intent.getDataString();
        if (StringUtils.isEmpty(url))
            url = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (StringUtils.isEmpty(url)) {
            url = bundle.getString(EXTRA_URL);
            // Only the app's own EXTRA_URL gets the user's token; links from other apps don't.
            if (!StringUtils.isEmpty(url)) url = url.replace("{token}", UserPrefs.getToken());
            // Settings are read only on the EXTRA_URL path; otherwise the fields keep their
            // current values, which are null on the first resolution and are then replaced by the
            // defaults below.
            webSetting = bundle.getParcelable(EXTRA_WEB_X_SETTING);
            myWebSetting = bundle.getParcelable(EXTRA_WEB_MY_SETTING);
        }

        if (webSetting == null) webSetting = new XWebSetting();
        if (myWebSetting == null) myWebSetting = new MyWebSetting();
    }

    public static void invoke(Context context, String url, XWebSetting webSetting, MyWebSetting myWebSetting) {
        Intent intent = new Intent(context, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putParcelable(EXTRA_WEB_X_SETTING, webSetting);
        bundle.putParcelable(EXTRA_WEB_MY_SETTING, myWebSetting);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void invoke(Context context, String url) {
        // Convenience overload that launches with default settings.
        invoke(context, url, new XWebSetting(), new MyWebSetting());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_browser;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        resolveIntent(getIntent());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.web_view_fragment, fragment = BrowserX5Fragment.newInstance(url, webSetting, myWebSetting))
                .commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {// 屏蔽后退键
            // In landscape, back only returns to portrait and restores the status bar, the screen
            // timeout and the fragment's header, bottom area and menu button, then consumes the
            // event.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏

                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//恢复状态栏
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//恢复状态栏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//允许休眠
                if (fragment != null) {
                    fragment.headHintArea.setVisibility(View.VISIBLE);
                    fragment.pageBottomArea.setVisibility(View.VISIBLE);
                    fragment.menuFab.setVisibility(View.VISIBLE);
                }
                return true;
            } else if (fragment != null && (fragment.headHintArea.getVisibility() == View.GONE || fragment.pageBottomArea.getVisibility() == View.GONE)) {
                fragment.headHintArea.setVisibility(View.VISIBLE);
                fragment.pageBottomArea.setVisibility(View.VISIBLE);
                fragment.menuFab.setVisibility(View.VISIBLE);
                return true;
            } else if (fragment != null && fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack();
                return true;
            } else if (fragment != null && fragment.menuFab.isOpened()) {
                fragment.menuFab.close(true);
                return true;
            } else {
                // Only when no earlier step applies does the activity finish, and the event still
                // goes on to the superclass.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resolveIntent(intent);
        if (fragment != null) {
            // The fragment created in initView is reused and only its page changes; settings
            // resolved from the new intent are not passed to it.
            fragment.webView.loadUrl(url, true);
        }
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)     //状态栏颜色
                .statusBarDarkFont(true)
                .init();
    }
}
