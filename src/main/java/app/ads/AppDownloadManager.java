package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.lxj.xpopup.XPopup;
import com.movie.heaven.been.base.BaseAdBeen;
import com.movie.heaven.ui.browser.BrowserActivity;

import app.util.IntentUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * 迅雷下载助手: hands a download URL to the Xunlei app by intent (offering the app when it is
 * missing), and opens the server's API ads (their link in a browser, or their file through Xunlei).
 */
public class AppDownloadManager {

    public static final String XUNLEI_PACKAGE = "com.xunlei.downloadprovider";

    private Activity activity;

    public static AppDownloadManager create() {
        return new AppDownloadManager();
    }

    public static AppDownloadManager create(Activity activity) {
        AppDownloadManager manager = new AppDownloadManager();
        manager.activity = activity;
        return manager;
    }

    public void start(String url) {
        download(url);
    }

    public void download(String url) {
        if (activity == null || StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(toThunderUrl(url)));
        intent.setPackage(XUNLEI_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            new XPopup.Builder(activity).asConfirm("未安装迅雷", "下载需要迅雷，是否去安装？",
                    () -> openMarket(activity)).show();
        }
    }

    private static void openMarket(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + XUNLEI_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到应用市场");
        }
    }

    /**
     * thunder:// links carry "AA" + url + "ZZ" in Base64; magnet, ed2k and thunder links go as they are.
     */
    public static String toThunderUrl(String url) {
        if (url.startsWith("thunder://") || url.startsWith("magnet:") || url.startsWith("ed2k://")) {
            return url;
        }
        return "thunder://" + Base64.encodeToString(("AA" + url + "ZZ").getBytes(), Base64.NO_WRAP);
    }

    /**
     * An ad whose link is a file (an .apk) goes to Xunlei; otherwise the link opens in the system
     * browser or the app's own, as the ad asks.
     */
    public void handleAd(Activity activity, BaseAdBeen ad) {
        String link = ad.getLink_url();
        if (StringUtils.isEmpty(link)) {
            return;
        }
        this.activity = activity;
        String path = Uri.parse(link).getPath();
        if (path != null && path.endsWith(".apk")) {
            download(link);
        } else if (ad.isSystemBrowser()) {
            IntentUtils.startBrowser(activity, link);
        } else {
            BrowserActivity.invoke(activity, link);
        }
    }

    public void release() {
        activity = null;
    }

    public void destroy() {
        release();
    }
}
