package com.movie.heaven.ui.search;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cylavex.xwebview.JSBrideX5Util_Ready;
import com.cylavex.xwebview.bridge.BridgeDispatcher;
import com.cylavex.xwebview.base.x5webview.X5WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the browser engine this host lacks, for the hidden X5 web views of the search list and the
 * player screen: once a page the app loaded into a view has "finished", the app's own
 * onPageFinished runs the plugin scripts; for each script this computes what the plugin script
 * (the stand-in plugin rule's videosJS / videoInfoJS / playersJS) returns from that page, and makes
 * the call the app's wrapper script makes: window._dsbridge.call('returnData', {data:{eventTag, data}}).
 */
final class PluginPageScripts {

    private PluginPageScripts() {
    }

    /** The app started as a new user starts it: launcher activity, agreement accepted, plugins synced. */
    static android.app.Activity startApp() throws Exception {
        // A fresh EventBus: screens of earlier tests in this JVM are never stopped, and would still
        // hear this test's bridge events (and their sticky ones would reach this test's screens).
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        android.app.Activity main = com.movie.heaven.AppHost.launch();
        idleUntil(() -> app.util.db.PluginDao.getAll().size() == 2);
        com.movie.heaven.AppHost.run(1000);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View confirm = d.getWindow().getDecorView().findViewById(com.movie.heaven.R.id.tv_confirm);
            if (confirm != null && d.isShowing()) {
                confirm.performClick();
            }
        }
        com.movie.heaven.AppHost.run(300);
        return main;
    }

    /** The activity the app asked to start last, started. */
    static <T extends android.app.Activity> T startNext() throws Exception {
        android.content.Intent intent = shadowOf(com.movie.heaven.AppHost.app()).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", intent);
        return com.movie.heaven.AppHost.start(intent);
    }

    /** Waits until this many of the list's web views have a search page, lets each finish; returns how many answered. */
    static int answerSearch(com.movie.heaven.ui.search.live_search.SearchListFragment list, int pages) throws Exception {
        idleUntil(() -> list.webViews != null && waiting(list.webViews) >= pages);
        int n = 0;
        for (X5WebView w : list.webViews) {
            if (pageWaiting(w)) {
                n += finishPage(w);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return n;
    }

    static int answerSearch(com.movie.heaven.ui.search.live_search.SearchListFragment list) throws Exception {
        return answerSearch(list, 2);
    }

    static int waiting(X5WebView[] views) {
        int n = 0;
        for (X5WebView w : views) {
            if (pageWaiting(w)) {
                n++;
            }
        }
        return n;
    }

    /** The search page the plugin site answered into a web view last. */
    static String page(X5WebView w) {
        return shadow(w).getLastLoadDataWithBaseURL() == null ? null : shadow(w).getLastLoadDataWithBaseURL().data;
    }

    /** The row view at an adapter position of a recycler, laid out as on a tall screen. */
    static View row(androidx.recyclerview.widget.RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper's due tasks without moving its clock (so no timeout fires), until done or 10 s. */
    static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<X5WebView> webViews(View root) {
        List<X5WebView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<X5WebView> out) {
        if (v instanceof X5WebView) {
            out.add((X5WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static ShadowWebView shadow(X5WebView w) {
        return shadowOf((android.webkit.WebView) w.getView());
    }

    /** Whether the app has put a page into the view whose scripts still wait for it to finish. */
    static boolean pageWaiting(X5WebView w) {
        return JSBrideX5Util_Ready.pendingScripts.containsKey(w) && shadow(w).getLastLoadDataWithBaseURL() != null;
    }

    /** The page finishes loading: the app runs its scripts, and each answers through the bridge. Returns the number answered. */
    static int finishPage(X5WebView w) throws Exception {
        String html = shadow(w).getLastLoadDataWithBaseURL().data;
        Map<String, String> scripts = new LinkedHashMap<>(JSBrideX5Util_Ready.pendingScripts.get(w));
        shadow(w).getWebViewClient().onPageFinished((android.webkit.WebView) w.getView(), "about:blank");
        BridgeDispatcher bridge = (BridgeDispatcher) shadow(w).getJavascriptInterface(BridgeDispatcher.BRIDGE_NAME);
        for (Map.Entry<String, String> e : scripts.entrySet()) {
            Object value = run(e.getValue(), html);
            JSONObject data = new JSONObject().put("eventTag", e.getKey()).put("data", value == null ? JSONObject.NULL : value.toString());
            bridge.call("returnData", new JSONObject().put("data", data).toString());
        }
        return scripts.size();
    }

    /** What the stand-in plugin's script returns on the page. */
    static Object run(String js, String html) throws Exception {
        if (js.contains("#results li.video")) {
            Matcher b = Pattern.compile("<body data-source=\"([^\"]*)\" data-page=\"(\\d+)\" data-total=\"(\\d+)\">").matcher(html);
            if (!b.find()) {
                return null;
            }
            JSONArray videos = new JSONArray();
            Matcher li = Pattern.compile("<li class=\"video\" data-type=\"([^\"]*)\" data-time=\"([^\"]*)\" data-quality=\"([^\"]*)\"><a href=\"([^\"]*)\">(.*?)</a></li>").matcher(html);
            while (li.find()) {
                videos.put(new JSONObject().put("url", text(li.group(4))).put("title", text(li.group(5)))
                        .put("subtitle", text(li.group(3))).put("type", text(li.group(1))).put("time", text(li.group(2))));
            }
            return new JSONObject().put("title", text(b.group(1))).put("page", Integer.parseInt(b.group(2)))
                    .put("total", Integer.parseInt(b.group(3))).put("videos", videos);
        }
        if (js.contains("ul.data li")) {
            JSONArray data = new JSONArray();
            Matcher ul = Pattern.compile("<ul class=\"data\">(.*?)</ul>").matcher(html);
            if (ul.find()) {
                Matcher li = Pattern.compile("<li>(.*?)</li>").matcher(ul.group(1));
                while (li.find()) {
                    data.put(text(li.group(1)));
                }
            }
            return new JSONObject().put("title", first(html, "<h1 class=\"title\">(.*?)</h1>"))
                    .put("imgUrl", first(html, "<img class=\"poster\" src=\"([^\"]*)\">"))
                    .put("info", first(html, "<div class=\"intro\">(.*?)</div>")).put("data", data);
        }
        if (js.contains("div.players div.group")) {
            JSONArray groups = new JSONArray();
            Matcher g = Pattern.compile("<div class=\"group\" data-title=\"([^\"]*)\">(.*?)</div>").matcher(html);
            while (g.find()) {
                JSONArray list = new JSONArray();
                Matcher a = Pattern.compile("<a class=\"ep\" href=\"([^\"]*)\">(.*?)</a>").matcher(g.group(2));
                while (a.find()) {
                    list.put(new JSONObject().put("title", text(a.group(2))).put("url", text(a.group(1))));
                }
                groups.put(new JSONObject().put("title", text(g.group(1))).put("list", list));
            }
            return groups;
        }
        throw new AssertionError("unknown plugin script: " + js);
    }

    private static String first(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        return m.find() ? text(m.group(1)) : "";
    }

    private static String text(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }
}
