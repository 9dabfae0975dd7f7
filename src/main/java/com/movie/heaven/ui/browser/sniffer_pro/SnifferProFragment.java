/*
 * Shows the page inside the professional sniffing screen and passes each loaded resource URL and
 * each navigation URL to DetectedVideoUtil. That utility's callbacks add detected streams to the
 * host activity's adapter. The header strip shows the page title; it is hidden while a custom
 * full-screen view is shown and restored when that view ends. When the host-only setting is on,
 * navigation to a different last-two-label domain waits behind a snackbar asking the user for
 * permission.
 */
package com.movie.heaven.ui.browser.sniffer_pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.been.MyWebSetting;
import com.cylavex.xwebview.BaseWebViewFragment;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.sniffer.DetectedVideoUtil;
import app.util.SnackbarUtils;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import app.util.StringUtils;

import java.net.URI;

public class SnifferProFragment extends BaseWebViewFragment  {
    public final static String TAG = "SnifferProFragment";
    /**
     * Read from the arguments in initView and used for the custom user agent and the host-only
     * navigation check.
     */
    public MyWebSetting mySetting;
    /**
     * Obtained in onCreate, before the view exists, and cancelled and released in onDestroy.
     */
    public DetectedVideoUtil detectedVideoUtil;
    public Unbinder unbinder;
    @BindView(R2.id.headArea)
    public View headHintArea;


    @BindView(R2.id.headTitle)
    public TextView headTitle;

    /**
     * The host activity, stored in onCreate and read through getHostActivity by the sniffer
     * callbacks to reach its list and adapter.
     */
    public SnifferProActivity activity;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The unbinder is kept so onDestroyView can release the header views.
        unbinder = ButterKnife.bind(this, layout);
        super.initView(savedInstanceState);
        mySetting = getArguments().getParcelable(SnifferProActivity.EXTRA_WEB_MY_SETTING);
        // Any custom user agent is applied before the first load so that the initial request
        // already sends it.
        if (!StringUtils.isEmpty(mySetting.getUserAgent())) {
            webView.getSettings().setUserAgentString(mySetting.getUserAgent());
        }
        webView.loadUrl(loadUrl, true);
        // The header shows the raw URL until onReceivedTitle replaces it with the page title.
        headTitle.setText(loadUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast assumes the fragment is only hosted by SnifferProActivity.
        activity = (SnifferProActivity) getActivity();
        //初始化嗅探器
        detectedVideoUtil = DetectedVideoUtil.getInstance();
        //嗅探器结果
        detectedVideoUtil.setOnDetectedListener(new DetectedVideoUtil.OnDetectedListener() {
            // If sniffing finishes with the list still empty, the loading view is replaced by an
            // empty layout saying it is waiting for user action.
            @Override
            public void onSnifferFinish() {
                if (getHostActivity(SnifferProFragment.this).mAdapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getHostActivity(SnifferProFragment.this)).inflate(R.layout.recycler_sniffer_empty, null, false);
                    ((TextView) view.findViewById(R.id.tv_text)).setText("等待操作...");
                    getHostActivity(SnifferProFragment.this).mAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onSnifferSuccess(SnifferVideoInfoBeen Been) {
                getHostActivity(SnifferProFragment.this).mAdapter.addData(Been);
                if (getHostActivity(SnifferProFragment.this).mRecycler.canScrollVertically(-1)) {
                    getHostActivity(SnifferProFragment.this).mAdapter.notifyItemChanged(0);
                } else {
                    getHostActivity(SnifferProFragment.this).mAdapter.notifyItemChanged(0);
                    getHostActivity(SnifferProFragment.this).mRecycler.scrollToPosition(getHostActivity(SnifferProFragment.this).getAdapter().getData().size());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        //取消嗅探器
        detectedVideoUtil.cancelDown();
        // The sniffer is cancelled and released before super.onDestroy runs.
        detectedVideoUtil = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls headHintArea and headTitle, so nothing should touch them after the view
        // is destroyed.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sniffer_pro;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        headHintArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        String webUrl = getWebView().getUrl();
        String title = getWebView().getTitle();
        headTitle.setText(StringUtils.isEmpty(title) ? "【专业模式】" + webUrl : "【专业模式】" + title);
    }

    @Override
    public void onResourcesUrl(String url) {
        super.onResourcesUrl(url);
        //嗅探
        detectedVideoUtil.detectedVideo(loadUrl, url);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        headHintArea.setVisibility(View.GONE);
    }

    @OnClick({R2.id.headRefresh, R2.id.top_switch})
    public void onViewClicked(View view) {
        String webUrl = getWebView().getUrl();
        String title = getWebView().getTitle();
        switch (view.getId()) {
            case R.id.headRefresh:
                webView.loadUrl(webUrl, false);
                break;
            case R.id.top_switch:
                webView.switchUserAgent();
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (!ShouldOverrideUrlUtil.isHttp(s)) {
            return true;
        }
        detectedVideoUtil.detectedVideo(loadUrl, s);


        if (mySetting.isHostOnly()) {
            String host1;
            try {
                URI sourceUrl = StringUtils.toUri(loadUrl);
                URI currentUrl = StringUtils.toUri(s);
                // If either URL fails to parse, the link loads without the domain check.
                if (sourceUrl == null || currentUrl == null) {
                    //防止崩溃
                    webView.loadUrl(s);
                    return true;
                }
                //只保留最后两级域名再比较
                host1 = sourceUrl.getHost();
                if (!StringUtils.isEmpty(host1)) {
                    String[] split = host1.split("\\.");
                    for (int i = 0; i < split.length - 2; i++) {
                        host1 = host1.substring(host1.indexOf(".") + 1);
                    }
                }
                String host2 = currentUrl.getHost();
                if (!StringUtils.isEmpty(host2)) {
                    String[] split = host2.split("\\.");
                    for (int i = 0; i < split.length - 2; i++) {
                        host2 = host2.substring(host2.indexOf(".") + 1);
                    }
                }
                // If the starting URL has no host, host1 is null and equals throws; the catch
                // below turns that into a plain load.
                if (host1.equals(host2)) {
                    webView.loadUrl(s);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                //防止崩溃
                webView.loadUrl(s);
                return true;
            }
            final String finalUrl = s;
            // The snackbar shows for 2000 ms and names the trimmed starting domain, not the full
            // host.
            final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "是否离开当前" + host1 + "域名？", 2000);
            SnackbarUtils.addCustomView(snackbar, R.layout.snakerbar_add_layout, 1);
            // The custom layout's button, labelled "allow", loads the held URL; the standard
            // action only dismisses the snackbar.
            SnackbarUtils.setSnackbarAction(snackbar, R.id.cancel_btn, "允许", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl(finalUrl);
                }
            });
            snackbar.setAction("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();
            return true;
        }
        return false;
    }

    /**
     * Static accessor that returns the activity stored in onCreate, used by the anonymous sniffer
     * listener.
     */
    public static SnifferProActivity getHostActivity(SnifferProFragment fragment) {
        return fragment.activity;
    }

    /**
     * Stores the URL under "web_url" and the XWebSetting under "web_setting". The MyWebSetting
     * goes under the activity's EXTRA_WEB_MY_SETTING key, which initView reads back.
     */
    public static com.movie.heaven.ui.browser.sniffer_pro.SnifferProFragment newInstance(String url, XWebSetting xWebSetting, MyWebSetting mySetting) {
        com.movie.heaven.ui.browser.sniffer_pro.SnifferProFragment fragment = new com.movie.heaven.ui.browser.sniffer_pro.SnifferProFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putParcelable("web_setting", xWebSetting);
        bundle.putParcelable(SnifferProActivity.EXTRA_WEB_MY_SETTING, mySetting);
        fragment.setArguments(bundle);
        return fragment;
    }
}
