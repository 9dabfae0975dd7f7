package com.movie.heaven.ui.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.cylavex.xwebview.bridge.BridgeDispatcher;
import com.movie.heaven.AppHost;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the missing browser engine would do for these tests: load a page from the server stand-in,
 * report its resource requests, navigations and bridge calls through the callbacks the app
 * registered on the WebView; plus finding and tapping views by their text.
 */
final class Engine {

    private Engine() {
    }

    /** The android.webkit view behind an X5 view (no X5 core here) or the view itself. */
    static WebView web(View view) {
        return view instanceof WebView ? (WebView) view : (WebView) ((com.tencent.smtt.sdk.WebView) view).getView();
    }

    static String loaded(View view) {
        return shadowOf(web(view)).getLastLoadedUrl();
    }

    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(new java.net.URI(url).toASCIIString()).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    static String post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Links (a href) of a page on the stand-in. */
    static List<String> links(String pageUrl) throws Exception {
        return match(get(pageUrl), "<a[^>]*href=\"([^\"]+)\"");
    }

    /** The page finishes loading: started, its title, each resource (src, link href) requested, finished. */
    static void load(View view, String pageUrl) throws Exception {
        WebView web = web(view);
        String html = get(pageUrl);
        shadowOf(web).getWebViewClient().onPageStarted(web, pageUrl, null);
        commit(web, pageUrl);
        for (String title : match(html, "<title>([^<]*)</title>")) {
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
        }
        for (String res : match(html, "<(?:script|img|video|iframe|source)[^>]*src=\"([^\"]+)\"|<link[^>]*href=\"([^\"]+)\"")) {
            shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(res, false));
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, pageUrl);
        commit(web, pageUrl);
    }

    /** The page is the current one: scripts the app runs (javascript: loads) do not change getUrl(). */
    private static void commit(WebView web, String pageUrl) {
        if (!pageUrl.equals(web.getUrl())) {
            shadowOf(web).pushEntryToHistory(pageUrl);
        }
    }

    /** The main page fails to load: the error, then the error page finishes. */
    static void fail(View view, String url) {
        WebView web = web(view);
        shadowOf(web).getWebViewClient().onReceivedError(web, request(url, true), new android.webkit.WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
    }

    /** The user taps a link on the page: the navigation is offered to the app first. */
    @SuppressWarnings("deprecation")
    static boolean tap(View view, String url) {
        return shadowOf(web(view)).getWebViewClient().shouldOverrideUrlLoading(web(view), url);
    }

    /** The page calls window._dsbridge.call(method, {data, _dscbstub}); returns the script sent back. */
    static String call(View view, String method, String data) {
        WebView web = web(view);
        BridgeDispatcher bridge = (BridgeDispatcher) shadowOf(web).getJavascriptInterface(BridgeDispatcher.BRIDGE_NAME);
        String result = bridge.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        AppHost.run(100);
        return result + " " + shadowOf(web).getLastEvaluatedJavascript();
    }

    private static WebResourceRequest request(String url, boolean main) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return main; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static List<String> match(String html, String regex) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(html);
        while (m.find()) {
            for (int g = 1; g <= m.groupCount(); g++) {
                if (m.group(g) != null) {
                    out.add(m.group(g).replace("&amp;", "&"));
                }
            }
        }
        return out;
    }

    // ---- the screen ----

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text (or its first clickable parent). */
    static void click(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing shows \"" + text + "\" in\n" + AppHost.dump(root));
        }
        v.performClick();
    }

    /** The newest showing popup whose window holds a view of the class. */
    static View popup(Class<?> cls) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing()) {
                View found = findClass(d.getWindow().getDecorView(), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("no popup " + cls.getSimpleName());
    }

    private static View findClass(View v, Class<?> cls) {
        if (cls.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findClass(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
