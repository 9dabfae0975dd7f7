package com.movie.heaven.ui.index_web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.movie.heaven.R;
import com.movie.heaven.been.MyWebSetting;
import com.cylavex.xwebview.BaseX5WebViewFragment;
import app.util.SnackbarUtils;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.util.ToastUtils;
import app.util.StringUtils;

import java.net.URISyntaxException;

public class IndexWebFragment extends BaseX5WebViewFragment {
    public static final String TAG = "IndexWebFragment";
    @BindView(R.id.rl_error)
    public LinearLayout rlError;
    @BindView(R.id.progress)
    public RelativeLayout progress;
    public Unbinder unbinder;
    public MyWebSetting webSetting;
    private boolean pageError;

    /**
     * myWebSetting is stored under "EXTRA_WEB_MY_SETTING", the key loadWebSettings reads back.
     */
    public static IndexWebFragment newInstance(String url, XWebSetting webSetting, MyWebSetting myWebSetting) {

        IndexWebFragment fragment = new IndexWebFragment();

        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putParcelable("web_setting", webSetting);
        bundle.putParcelable("EXTRA_WEB_MY_SETTING", myWebSetting);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_web;
    }


    private void loadWebSettings() {

        // A missing setting is replaced with a default MyWebSetting, so isSchemeConfirm and
        // isHostOnly later never run on null.
        webSetting = getArguments().getParcelable("EXTRA_WEB_MY_SETTING");
        if (null == webSetting)
            webSetting = new MyWebSetting();
        // The user agent is overridden only when one is given; otherwise the WebView keeps its
        // default.
        if (!StringUtils.isEmpty(webSetting.getUserAgent()))
            webView.getSettings().setUserAgentString(webSetting.getUserAgent());
    }

    private void hideScrollBars() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The X5 extension scroll bars are changed only when the extension object is present.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
    }

    public void setClickListeners() {
        rlError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout shows the progress overlay and reloads loadUrl; openUrl
                // clears pageError so the page can be shown again.
                progress.setVisibility(View.VISIBLE);
                loadUrlInFragment(IndexWebFragment.this, loadUrl, true);
            }
        });
        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUrlInFragment(IndexWebFragment.this, loadUrl, true);
            }
        });

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are bound first so that rlError and progress are non-null when setClickListeners
        // runs.
        unbinder = ButterKnife.bind(this, layout);
        super.initView(savedInstanceState);
        hideScrollBars();
        loadWebSettings();
        setClickListeners();
        openUrl(loadUrl, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if initView never ran, so it is checked before unbinding.
        if (null != unbinder)
            unbinder.unbind();
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // After an error, a finished load does not reveal the web view; the error layout stays
        // until the next openUrl.
        if (pageError)
            return;

        webView.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        rlError.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // The page is revealed once progress reaches 78, before onPageFinished; e.g. 80 shows the
        // web view, 50 keeps the overlay.
        if (i >= 78 && !pageError) {
            webView.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            rlError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, String s) {
        super.onReceivedError(view, s);
        // Setting the flag first stops the progress and finish callbacks from undoing this error
        // state.
        pageError = true;
        webView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        rlError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // The URL and title are read but their values are not used.
        getWebView().getUrl();
        getWebView().getTitle();
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("intent://")) {

            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                // setSelector is called only from API level 15 (ICE_CREAM_SANDWICH_MR1) upward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    intent.setSelector(null);
                }
                if (getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    getActivity().startActivityIfNeeded(intent, -1);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return true;
        } else if (!url.startsWith("http")) {
            //截胡自定义scheme跳转url
            SnifferLogUtil.e(TAG, "处理自定义scheme-->" + url);
            // Anything not starting with "http" (which covers https) is treated as an app scheme
            // and opened with ACTION_VIEW in a new task.
            final Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            videoIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            String scheme = videoIntent.getScheme();
            // With scheme confirmation off, the app is launched directly, and a failed launch
            // shows a toast instead of throwing.
            if (!(webSetting.isSchemeConfirm())) {
                try {
                    getActivity().startActivity(videoIntent);
                } catch (Exception e) {
                    SnifferLogUtil.e(TAG, "gotoAppShowDialog: " + e.getMessage());
                    ToastUtils.show("您所打开的第三方App未安装！");
                }
            } else {
                //过滤以下 scheme

                if (!StringUtils.isEmpty(scheme) && (scheme.startsWith("bdvideo") || scheme.startsWith("baiduboxlite")
                        || scheme.startsWith("baiduboxapp") || scheme.startsWith("pinduoduo")
                        || scheme.startsWith("tbopen") || scheme.startsWith("openapp.jdmobile")
                        || scheme.startsWith("iqiyi") || scheme.startsWith("tenvideo2")
                        || scheme.startsWith("youku") || scheme.startsWith("miguvideo")
                        || scheme.startsWith("letvclient") || scheme.startsWith("sohuvideo")
                        || scheme.startsWith("imgotv") || scheme.startsWith("tmall")
                        || scheme.startsWith("vipshop") || scheme.startsWith("hap") || scheme.startsWith("pptv"))) {
                    // Schemes matching the list are consumed silently; the test is a prefix match,
                    // so any scheme starting with "hap", for instance, is dropped too.
                    SnifferLogUtil.e(TAG, "scheme-->: " + scheme + " 过滤");
                    return true;
                }
                try {
                    // For other schemes a 2000 ms Snackbar asks first; its custom cancel_btn,
                    // labelled allow, launches the intent, and the action button dismisses the
                    // Snackbar.
                    final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "网页请求启动'" + scheme + "'应用", 2000);
                    SnackbarUtils.addCustomView(snackbar, R.layout.snakerbar_add_layout, 1);
                    SnackbarUtils.setSnackbarAction(snackbar, R.id.cancel_btn,
                            "允许", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        getActivity().startActivity(videoIntent);
                                    } catch (Exception e) {
                                        SnifferLogUtil.e(TAG, "gotoAppShowDialog: " + e.getMessage());
                                        ToastUtils.show("您所打开的第三方App未安装！");
                                    }
                                }
                            });
                    snackbar.setAction("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
                    snackbar.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every non-http URL is consumed here, whether launched, prompted or dropped.
            return true;
        }


        // Host-only mode compares the base domain of loadUrl with that of the new URL.
        if (webSetting.isHostOnly()) {
            String uri = loadUrl;
            String limit = "";
            try {
                java.net.URI urlOld = StringUtils.toUri(uri);
                java.net.URI urlNew = StringUtils.toUri(url);
                //是否是同一个站点
                if (urlOld != null && urlNew != null) {
                    limit = urlOld.getHost();
                    if (!StringUtils.isEmpty(limit)) {
                        // Leading labels are stripped until two remain, e.g. "a.b.c.d" splits into
                        // 4 parts, loops twice and becomes "c.d".
                        String[] split = limit.split("\\.");
                        for (int i = 0; i < split.length - 2; i++) {
                            limit = limit.substring(limit.indexOf(".") + 1);
                        }
                    }
                    String newHost = urlNew.getHost();
                    if (!StringUtils.isEmpty(newHost)) {
                        String[] newhosts = newHost.split("\\.");
                        for (int i = 0; i < newhosts.length - 2; i++) {
                            newHost = newHost.substring(newHost.indexOf(".") + 1);
                        }
                    }
                    // Same base domain: the URL loads in this WebView through openUrl, so
                    // pageError is reset too.
                    if (limit.equals(newHost)) {
                        openUrl(url, true);
                        return true;
                    }
                } else {
                    // If either URL cannot be turned into a URI, navigation is allowed rather than
                    // blocked.
                    openUrl(url, true);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parsing or comparison failure also falls back to loading the URL.
                openUrl(url, true);
                return true;
            }
            // A different base domain shows a 2000 ms prompt naming the current domain; nothing
            // loads unless allow is tapped.
            final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "是否离开当前" + limit + "域名？", 2000);
            SnackbarUtils.addCustomView(snackbar, R.layout.snakerbar_add_layout, 1);
            SnackbarUtils.setSnackbarAction(snackbar, R.id.cancel_btn,
                    "允许", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadUrlInFragment(IndexWebFragment.this, url, true);
                        }
                    });
            snackbar.setAction("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();

            return true;
        }

        // Outside host-only mode, http URLs are left for the WebView to load itself.
        return false;

    }

    /**
     * 加载网页
     */
    public static void loadUrlInFragment(IndexWebFragment instance, String url, boolean fromCache) {
        // A static entry point so listeners can trigger openUrl, which resets pageError, on a
        // given fragment.
        instance.openUrl(url, fromCache);
    }

    private void openUrl(String url, boolean fromCache) {
        // Clearing the flag before every load lets the progress and finish callbacks show the web
        // view again after an earlier error.
        pageError = false;
        webView.loadUrl(url, fromCache);
    }
}
