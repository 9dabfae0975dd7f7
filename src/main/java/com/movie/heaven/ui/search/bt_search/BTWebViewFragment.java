/*
 * Shows one search site inside an X5 web view and keeps the user on that site. newInstance stores
 * the caller's Bundle, and initView then reads the keyword, optional script, user agent and URL
 * template from it before calling search, which fills the keyword into the template and loads the
 * result. shouldOverrideUrlLoading checks every later navigation. Non-http links go to a helper
 * dialog, links on the same base domain load directly, and links to other domains wait for the
 * user to confirm in a Snackbar. The optional script is reloaded on progress changes, on page
 * finish and on each navigation.
 */
package com.movie.heaven.ui.search.bt_search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.movie.heaven.R;
import com.cylavex.xwebview.BaseX5WebViewFragment;
import app.util.SnackbarUtils;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.tencent.smtt.sdk.WebView;

import app.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

public class BTWebViewFragment extends BaseX5WebViewFragment {

    public String keyword;
    public String searchJs;
    public String userAgent;

    public final static String TAG = "BTWebViewFragment";


    public static BTWebViewFragment newInstance(Bundle bundle) {
        BTWebViewFragment fragment = new BTWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The keys must match the extras the opening screen puts in the Bundle; any missing key leaves
     * its field null. loadUrl is the inherited field that search and shouldOverrideUrlLoading read
     * as the URL template.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        keyword = arguments.getString("EXTRA_SEARCH_KEYWORD");
        searchJs = arguments.getString("EXTRA_SEARCH_JS");
        userAgent = arguments.getString("EXTRA_SEARCH_UA");
        loadUrl = arguments.getString("EXTRA_BASE_URL");

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_btweb_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // super runs first so the inherited web view exists before search uses it, and
        // readArguments must run before search because search returns early while loadUrl is null.
        super.initView(savedInstanceState);
        readArguments();
        search(keyword);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // The script is passed to loadUrl, so it runs again on every finished page; an empty or
        // null script is skipped.
        if (!StringUtils.isEmpty(searchJs)) {
            webView.loadUrl(searchJs);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // Runs on every progress update as well, so the script can be loaded many times for a
        // single page.
        if (!StringUtils.isEmpty(searchJs)) {
            webView.loadUrl(searchJs);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // An empty URL is consumed and nothing loads.
        if (StringUtils.isEmpty(url))
            return true;
        if (!StringUtils.isEmpty(searchJs)) {
            webView.loadUrl(searchJs);
        }
        if (!ShouldOverrideUrlUtil.isHttp(url)) {
            ShouldOverrideUrlUtil.gotoAppShowThunderDialog((Activity) getContext(), url, true);
            return true;
        }
        String shouldHost;
        try {
            URI baseUri = StringUtils.toUri(loadUrl);
            URI shouldOverUri = StringUtils.toUri(url);
            if (baseUri != null && shouldOverUri != null) {
                // keep only the last two labels of each host before comparing
                String baseHost = baseUri.getHost();
                if (!StringUtils.isEmpty(baseHost)) {
                    String[] dns_base = baseHost.split("\\.");
                    for (int i = 0; i < dns_base.length - 2; i++) {
                        baseHost = baseHost.substring(baseHost.indexOf(".") + 1);
                    }
                }
                shouldHost = shouldOverUri.getHost();
                if (!StringUtils.isEmpty(shouldHost)) {
                    String[] dns_should = shouldHost.split("\\.");
                    for (int i = 0; i < dns_should.length - 2; i++) {
                        shouldHost = shouldHost.substring(shouldHost.indexOf(".") + 1);
                    }
                }

                if (baseHost.equals(shouldHost)) {
                    webView.loadUrl(url);
                    return true;
                }
            } else {
                // If either URL cannot be parsed, navigation goes ahead without a domain check.
                webView.loadUrl(url);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the comparison also lets the navigation through.
            webView.loadUrl(url);
            return true;
        }

        // Reached only when the base domains differ. The text asks whether to keep visiting
        // shouldHost and stays up for 2000 ms.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "是否继续访问" + shouldHost + "？", 2000);
        SnackbarUtils.addCustomView(snackbar, R.layout.snakerbar_add_layout, 1);
        // The button in the custom view is labelled "allow" and loads the blocked URL only when
        // tapped.
        SnackbarUtils.setSnackbarAction(snackbar, R.id.cancel_btn, "允许", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.loadUrl(url);
            }
        });
        snackbar.setAction("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
        // Returns true in every branch, so the web view never handles a navigation by itself.
        return true;
    }

    public void search(String keyword) {
        // An empty keyword falls back to "电影" ("movie"), so a search always runs.
        if (StringUtils.isEmpty(keyword))
            keyword = "电影";
        if (loadUrl == null) {
            return;
        }
        if (!StringUtils.isEmpty(userAgent)) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        String encodedKeyword = keyword;
        try {
            // If UTF-8 encoding fails, the raw keyword is used. A keyword like "a b" becomes
            // "a+b".
            encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each "{keyword}" placeholder in the template is replaced, e.g. "/s?q={keyword}" with "a
        // b" gives "/s?q=a+b".
        String url = loadUrl.replace("{keyword}", encodedKeyword);
        webView.loadUrl(url,false);
    }
}
