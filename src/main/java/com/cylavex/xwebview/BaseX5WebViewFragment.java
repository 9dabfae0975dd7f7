/*
 * Base fragment for the Tencent X5 engine that inflates a subclass layout, sets up its X5WebView
 * from the fragment arguments and ties the view to the fragment lifecycle. onViewCreated calls
 * initView, which reads the URL and setting, attaches the video container and this fragment as the
 * page callback, applies the setting and creates a DefaultX5WebLifeCycleImpl. onResume, onPause
 * and onDestroyView then forward to that object. The page callbacks take the SDK's WebView type
 * and do nothing except onPageFinished. The custom-view callbacks switch the host activity into
 * and out of landscape fullscreen.
 */
package com.cylavex.xwebview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.cylavex.xwebview.bridge.WebLifeCycle;
import com.cylavex.xwebview.bridge.tencent.BridgeX5WebViewCallBack;
import com.cylavex.xwebview.bridge.tencent.DefaultX5WebLifeCycleImpl;
import com.cylavex.xwebview.util.webutil.XWebSetting;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * X5WebView 页面的基类。
 * The layout (getLayoutId) must hold an X5WebView with id webView; a FrameLayout with id
 * videoContainer, if present, takes fullscreen video. Arguments: "web_url" (loadUrl) and
 * "web_setting" (XWebSetting; without it the view's XML flags apply). initView sets the view up
 * but loads nothing. Subclasses override the page callbacks and call super.
 */
public abstract class BaseX5WebViewFragment extends Fragment implements BridgeX5WebViewCallBack {
    public static final String ARG_WEB_URL = "web_url";
    public static final String ARG_WEB_SETTING = "web_setting";

    /**
     * Set in onCreateView and read by initView, so initView must not run before the view is
     * inflated.
     */
    public View layout;
    public X5WebView webView;
    /**
     * Stays null when there are no arguments or no web_url; this class only stores it and never
     * loads it.
     */
    public String loadUrl;
    public XWebSetting xWebSetting;
    public FrameLayout videoContainer;
    public WebLifeCycle webLifeCycle;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(getLayoutId(), container, false);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * 初始化webView：读取参数、应用设置、注册回调，不加载页面
     */
    public void initView(Bundle savedInstanceState) {
        // Arguments are read again each time the view is created, so a recreated view gets the
        // same URL and setting.
        Bundle arguments = getArguments();
        if (arguments != null) {
            loadUrl = arguments.getString(ARG_WEB_URL);
            xWebSetting = arguments.getParcelable(ARG_WEB_SETTING);
        }
        // Both ids are looked up in this fragment's own layout; videoContainer is null when the
        // layout has none.
        webView = layout.findViewById(R.id.webView);
        videoContainer = layout.findViewById(R.id.videoContainer);
        // A passed setting is put on the view before applySetting, so it wins over the XML flags.
        if (xWebSetting != null) {
            webView.xWebSetting = xWebSetting;
        } else {
            // No setting passed: the flags come from the view's XML attributes.
            webView.setxWebSetting(null);
            // Read back so the field holds the setting in use in both branches, and subclasses can
            // read it.
            xWebSetting = webView.getXWebSetting();
        }
        webView.setVideoFragment(videoContainer);
        webView.registerdWebViewCallBack(this);
        // Runs after the setting, the video container and the callback are in place, so the chosen
        // setting is the one applied.
        webView.applySetting();
        webLifeCycle = new DefaultX5WebLifeCycleImpl(webView);
    }

    public X5WebView getWebView() {
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webLifeCycle != null) {
            webLifeCycle.onResume();
        }
    }

    @Override
    public void onPause() {
        // The X5 view is paused before the fragment's own onPause, and onResume resumes it only
        // after super.onResume.
        if (webLifeCycle != null) {
            webLifeCycle.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cleared after onDestroy so later lifecycle calls skip it; a new view gets a fresh one
        // from initView.
        if (webLifeCycle != null) {
            webLifeCycle.onDestroy();
            webLifeCycle = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the X5 view load every URL itself; subclasses override this to take
        // some over.
        return false;
    }

    @Override
    public void onResourcesUrl(String url) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Each new document gets a fresh history.go, so the override goes in after every page.
        if (webView != null) {
            webView.goBackSupport.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, String error) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    /**
     * 全屏视频：横屏、全屏、屏幕常亮
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        Activity activity = getActivity();
        // With no host activity, for example after detach, there is no window to change.
        if (activity == null) {
            return;
        }
        // Sensor landscape allows either sideways direction. FORCE_NOT_FULLSCREEN is cleared
        // first, because while it is set FULLSCREEN does not hide the status bar.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 退出全屏视频：竖屏、显示状态栏、允许休眠
     */
    @Override
    public void onHideCustomView() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Reverses onShowCustomView step by step. The orientation is set to portrait, not back to
        // whatever it was before fullscreen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
