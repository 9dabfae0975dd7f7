/*
 * Tests how the browser turns typed text into an address, how it handles links to other apps, and
 * how the video sniffer reports media and decides when it has finished. The address test calls
 * converKeywordLoadOrSearch directly. The scheme test opens a page from the test server through
 * Engine and sends taps through the registered WebViewClient. The sniffer tests share the static
 * found list and finished counter. sniffer() resets them and fills them from the listener on the
 * DetectedVideoUtil singleton, so each sniffer test must call it before passing in any URL.
 */
package com.movie.heaven.ui.browser;

import static com.movie.heaven.ui.browser.BrowserJobsTest.base;
import static com.movie.heaven.ui.browser.BrowserJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.sniffer.DetectedVideoUtil;
import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules the browser and the sniffer rest on. */
@RunWith(AppTestRunner.class)
public class BrowserRulesTest {

    @Test
    public void addressOrKeyword() {
        X5WebView web = new X5WebView(AppHost.app());
        assertEquals("http://www.example.org", web.converKeywordLoadOrSearch("www.example.org"));
        // Surrounding spaces are trimmed, and the path and query are kept.
        assertEquals("http://example.org/a?b=1", web.converKeywordLoadOrSearch(" example.org/a?b=1 "));
        assertEquals("https://example.org/", web.converKeywordLoadOrSearch("https://example.org/"));
        // A dotted IPv4 address counts as an address, not a keyword.
        assertEquals("http://192.168.1.20", web.converKeywordLoadOrSearch("192.168.1.20"));
        // Text that is not an address becomes a search URL: the keyword goes UTF-8 percent-encoded
        // into wd, with ie=UTF-8 appended.
        assertEquals("http://www.baidu.com/s?wd=%E7%94%B5%E5%BD%B1&ie=UTF-8", web.converKeywordLoadOrSearch("电影"));
        // A space makes the input a keyword even though it starts like a host, and the space is
        // encoded as "+".
        assertEquals("http://www.baidu.com/s?wd=example.org+news&ie=UTF-8", web.converKeywordLoadOrSearch("example.org news"));
    }

    /** Blocked video-app schemes are dropped; others wait for 允许. */
    @Test
    public void appSchemesInTheBrowser() throws Exception {
        String page = base() + "/pages/video.html";
        BrowserActivity browser = AppHost.start(BrowserJobsTest.fromOtherApp(new Intent(Intent.ACTION_VIEW, Uri.parse(page))));
        Engine.load(browser.fragment.webView, page);
        next();
        // tap returns what shouldOverrideUrlLoading answers; true means the app takes the
        // navigation away from the WebView.
        assertTrue(Engine.tap(browser.fragment.webView, "tenvideo2://play?id=1"));
        AppHost.run(100);
        // The blocked scheme gets no prompt and, as the next check shows, starts nothing.
        assertNull(Engine.find(browser.getWindow().getDecorView(), "网页请求启动'tenvideo2'应用"));
        assertNull(next());
        assertTrue(Engine.tap(browser.fragment.webView, "weixin://dl/business"));
        AppHost.run(100);
        assertNotNull(Engine.find(browser.getWindow().getDecorView(), "网页请求启动'weixin'应用"));
        assertNull(next());
        Engine.click(browser.getWindow().getDecorView(), "允许");
        assertEquals("weixin://dl/business", next().getDataString());
        // An http link on the test server is not overridden, so the WebView loads it itself.
        assertTrue(!Engine.tap(browser.fragment.webView, base() + "/pages/portal.html"));
    }

    static List<SnifferVideoInfoBeen> found = new ArrayList<>();
    static int finished;

    /**
     * Call this before any detectedVideo, so that results or finish counts from an earlier test
     * cannot be counted again.
     */
    static DetectedVideoUtil sniffer() {
        found.clear();
        finished = 0;
        DetectedVideoUtil util = DetectedVideoUtil.getInstance();
        util.setOnDetectedListener(new DetectedVideoUtil.OnDetectedListener() {
            @Override
            public void onSnifferSuccess(SnifferVideoInfoBeen been) {
                found.add(been);
            }

            @Override
            public void onSnifferFinish() {
                finished++;
            }
        });
        return util;
    }

    /** By extension without a request, else by the Content-Type the server answers; each URL once. */
    @Test
    public void videoDetection() {
        String page = base() + "/pages/video.html";
        DetectedVideoUtil util = sniffer();
        util.detectedVideo(page, base() + "/media/1000001/1.mp4");
        // The repeated URL adds nothing.
        util.detectedVideo(page, base() + "/media/1000001/1.mp4");
        // With no extension, the sniffer has to request this URL; the checks below show it is
        // reported as m3u8 and comes after the extension matches.
        util.detectedVideo(page, base() + "/stream/1000009/1");
        util.detectedVideo(page, base() + "/pages/portal.html");
        util.detectedVideo(page, base() + "/static/app.js");
        // The query makes this a different URL, so it is reported although the path repeats.
        util.detectedVideo(page, base() + "/media/1000001/1.mp4?t=2");
        AppHost.run(1500);
        assertEquals(3, found.size());
        assertEquals("mp4", found.get(0).getVideoFormat());
        // An extension match makes no request, so its size stays "0".
        assertEquals("0", found.get(0).getVideoSize());
        assertEquals(base() + "/media/1000001/1.mp4?t=2", found.get(1).getVideoUrl());
        assertEquals(base() + "/stream/1000009/1", found.get(2).getVideoUrl());
        assertEquals("m3u8", found.get(2).getVideoFormat());
        assertEquals(page, found.get(2).getSourcePageUrl());
        util.cancelDown();
    }

    /** Sniffing ends 3 s after the last http resource; other links do not hold it open. */
    @Test
    public void finishTimer() {
        String page = base() + "/pages/video.html";
        DetectedVideoUtil util = sniffer();
        idle(2000);
        // The only http resource, so the 3 s countdown starts here.
        util.detectedVideo(page, base() + "/media/1000001/2.mp4");
        idle(2000);
        util.detectedVideo(page, "tenvideo2://play?id=1");
        // This is 2.9 s after the mp4, so there is no finish yet; 200 ms more makes 3.1 s and
        // exactly one finish.
        idle(900);
        assertEquals(0, finished);
        idle(200);
        assertEquals(1, finished);
        // Five more idle seconds bring no second finish.
        idle(5000);
        assertEquals(1, finished);
        assertEquals(1, found.size());
    }

    /**
     * Moves the main Looper's clock forward, running any delayed tasks that fall due in that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
