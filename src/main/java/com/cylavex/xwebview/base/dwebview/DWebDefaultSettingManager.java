/*
 * Applies one fixed set of WebSettings to a DWebView and installs its download listener. Images
 * follow the xWebSetting passed in at call time, so changing the image filter later needs another
 * call, while downloads consult the view's own XWebSetting each time one starts.
 */
package com.cylavex.xwebview.base.dwebview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;

import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;

/**
 * DWebView 的默认设置，并按 XWebSetting 过滤图片与下载
 */
public class DWebDefaultSettingManager {
    public static final String TAG = "DWebDefaultSettingManager";

    @SuppressLint("SetJavaScriptEnabled")
    public static void settings(final DWebView webView, XWebSetting xWebSetting) {
        // Changes go straight into the view's own WebSettings object, so no further step is needed
        // before the view uses them.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // onCreateWindow of DWebView opens popups only with multiple windows on.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 过滤图片
        settings.setBlockNetworkImage(xWebSetting.isFilterImage());
        // Both calls use the same flag: filtering blocks network images and also stops automatic
        // image loading, and not filtering turns both back on.
        settings.setLoadsImagesAutomatically(!xWebSetting.isFilterImage());
        // 下载：过滤时忽略，否则交给系统打开. The flag is read when the download starts.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // This is the view's XWebSetting, which may differ from the xWebSetting argument
                // used for images above.
                if (webView.getXWebSetting().isFilterDownLoad()) {
                    SnifferLogUtil.e(TAG, "过滤下载: " + url);
                    return;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed because the view's context may not be an Activity, and
                    // starting an activity from another context without it throws.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    SnifferLogUtil.e(TAG, "onDownloadStart: " + e.getMessage());
                }
            }
        });
    }
}
