/*
 * Loads one page in a WebView fragment, passes every http navigation and resource URL to a
 * DetectedVideoUtil, and forwards each found video and the final "finished" signal to the host
 * activity's service. onCreate creates the sniffer, which starts its countdown, and onDestroy
 * cancels the countdown and sets the sniffer to null; the URL hooks check for null before use. The
 * host activity must be an EmptySnifferWebActivity.
 */
package com.cylavex.xwebview.sniffer;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.cylavex.xwebview.BaseWebViewFragment;
import com.cylavex.xwebview.R;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;

/**
 * 后台嗅探网页视频的页面, 嗅探结果通过宿主Activity的服务回传
 *
 */
public class EmptyDetectedWebWebViewFragment extends BaseWebViewFragment implements DetectedVideoUtil.OnDetectedListener {

    public DetectedVideoUtil detectedVideoUtil;
    public EmptySnifferWebActivity activity;
    public static final String TAG = "EmptyDetectedWebWebViewFragment";

    public static EmptyDetectedWebWebViewFragment newInstance(String url) {
        EmptyDetectedWebWebViewFragment fragment = new EmptyDetectedWebWebViewFragment();
        Bundle args = new Bundle();
        // The URL travels in the fragment arguments under "web_url", which Android keeps across
        // fragment re-creation.
        args.putString("web_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty_sniffer_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        webView.loadUrl(loadUrl, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (EmptySnifferWebActivity) getActivity();
        // The sniffer's countdown starts here, so the quiet window begins when the fragment is
        // created rather than when the page starts loading.
        detectedVideoUtil = DetectedVideoUtil.getInstance();
        detectedVideoUtil.setOnDetectedListener(this);
    }

    @Override
    public void onDestroy() {
        SnifferLogUtil.e(TAG, "onDestroy: fragment");
        // Cancelling stops the countdown from firing the finish callback later, and the null makes
        // both URL hooks skip detection from now on.
        detectedVideoUtil.cancelDown();
        detectedVideoUtil = null;
        super.onDestroy();
    }

    //网页加载失败时记录日志
    @Override
    public void onReceivedError(WebView view, String error) {
        super.onReceivedError(view, error);
        SnifferLogUtil.e("嗅探网页加载失败：" + error);
    }


    //如果有跳转地址 或 有资源加载 则重置倒计时时间
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (detectedVideoUtil != null && ShouldOverrideUrlUtil.isHttp(url)) {
            // The source page passed is always loadUrl, the initially loaded address, even after
            // the page has navigated elsewhere.
            detectedVideoUtil.detectedVideo(loadUrl, url);
        }

        // Returning false lets the WebView follow the navigation itself; the URL is only observed
        // here.
        return false;
    }

    @Override
    public void onResourcesUrl(String url) {
        super.onResourcesUrl(url);
        if (detectedVideoUtil != null && ShouldOverrideUrlUtil.isHttp(url)) {
            detectedVideoUtil.detectedVideo(loadUrl, url);
        }
    }

    @Override
    public void onSnifferSuccess(SnifferVideoInfoBeen videoInfoBeen) {
        SnifferLogUtil.e(TAG, "AIDL: 资源嗅探成功");
        // Any exception from the service call is printed and swallowed, so a failed delivery drops
        // that result without crashing the page.
        try {
            if (activity.mService != null) {
                activity.mService.onFindVideoBeen_Service(videoInfoBeen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSnifferFinish() {
        SnifferLogUtil.e(TAG, "AIDL: 资源加载结束");
        try {
            // Without a connected service, the finish signal is dropped.
            if (activity.mService != null) {
                activity.mService.onSnifferFinished_Service();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
