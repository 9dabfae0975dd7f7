/*
 * Static helpers that build and fire Android intents and small popups: copying and reading
 * clipboard text, opening URLs and files in system or specific third-party apps, sharing text,
 * launching video players, opening app settings, and showing debug or X5-kernel dialogs. The class
 * holds only constants; other values come in as arguments or are read from SettingsPrefs,
 * UserPrefs, AppPrefs and AdUtils. Most launchers catch a failed startActivity and show a toast
 * instead. openWithSystemApp, shareText, startBrowser and openAppSettings let the exception reach
 * the caller.
 */
package app.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import app.session.AppPrefs;
import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.util.ad.AdUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.widget.DebugPopupView;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.tencent.smtt.sdk.TbsVideo;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;

/**
 * 常用Intent
 */
public class IntentUtils {

    /**
     * Action, extra key and package are used together by openWeChatScanner to target the scanner
     * shortcut of that package; openWeChat reuses the package name.
     */
    public static final String WECHAT_SHORTCUT_ACTION = "com.tencent.mm.action.BIZSHORTCUT";
    public static final String WECHAT_SHORTCUT_EXTRA = "LauncherUI.From.Scaner.Shortcut";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Tag passed to LogUtils by startBrowser; getMimeType logs with the same literal.
     */
    public static final String LOG_TAG = "Utils";
    /**
     * Appended to the seconds timestamp before hashing in createSignToken, so changing it changes
     * every token produced.
     */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";


    /**
     * 文字复制到剪贴板
     */
    public static void copyText(Context context, String text) {
        // Empty text returns early, so the clipboard is left untouched.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                ClipData clipData = cm.getPrimaryClip();
                if (clipData != null) {
                    cm.setPrimaryClip(clipData);
                }
                // The clip label is empty. Any exception from the clipboard service is printed and
                // swallowed, so the caller gets no failure signal.
                cm.setPrimaryClip(ClipData.newPlainText("", text));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 调用系统应用打开
     */
    public static void openWithSystemApp(Activity activity, String url) {
        Intent intent = new Intent();
        // NEW_TASK lets the target start in its own task. There is no catch here, so an
        // ActivityNotFoundException reaches the caller when nothing handles the type.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 设置intent的Action属性
        intent.setAction(Intent.ACTION_VIEW);
        // 设置intent的category属性
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse(url);
        // The type comes from the URL's extension via getMimeType and may be null, for example for
        // a URL with no extension.
        intent.setDataAndType(uri, getMimeType(url));// 设置文件路径和格式
        activity.startActivity(intent);// 调用系统组件打开文件
    }


    /**
     * 打开扫一扫
     */
    public static void openWeChatScanner(@NonNull Activity activity) {
        Intent intent = new Intent(WECHAT_SHORTCUT_ACTION);
        intent.setPackage(WECHAT_PACKAGE);
        intent.putExtra(WECHAT_SHORTCUT_EXTRA, true);
        // CLEAR_TOP and EXCLUDE_FROM_RECENTS keep the scanner from stacking on an existing task
        // and from showing in recents. If nothing handles the action, the
        // ActivityNotFoundException becomes a toast.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("你好像没有安装微信");
        }
    }


    /**
     * 启动支付宝收款
     */
    public static void openAlipay(Activity activity) {
        // The install check runs first, so AlipayUtils.startPayment is only called when the app is
        // present; otherwise a toast is shown.
        boolean installedAlipay = AlipayUtils.isInstalled(activity);
        if (installedAlipay) {
            String alipayURL = "YOUR_ALIPAY_CODE";
            AlipayUtils.startPayment(activity, alipayURL);
        } else {
            ToastUtils.show("未安装支付宝");
        }
    }


    /**
     * 用第三方Activity播放视频
     */
    public static void playVideoIntent(Activity ac, String url) {
        // A null activity or empty URL is ignored silently.
        if (ac == null || StringUtils.isEmpty(url)) return;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // 设置文件类型(视频类型需要系统有匹配的应用)
            intent.setDataAndType(Uri.parse(url), "video/*");
            ac.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("启动失败！");
        }
    }


    /**
     * 分享给朋友
     */
    public static void shareApp(Activity activity) {
        // An empty share_text is treated as a connectivity problem: a toast asks the user to check
        // the network and nothing is shared.
        String shareText = SettingsPrefs.getAppParams().getShare_text();
        if (StringUtils.isEmpty(shareText)) {
            ToastUtils.show("请检查网络连接");
            return;
        }
        String appUrl = SettingsPrefs.getAppParams().getDownload_url();
        String text = shareText + " 下载地址：" + appUrl;
        String code = UserPrefs.getCode();
        // The user code is appended as a query to the download URL. For example, share text "Try
        // it", URL "dl" and code "42" give "Try it 下载地址：dl?code=42". An empty code or "-1" leaves
        // the URL bare.
        if (!StringUtils.isEmpty(code) && !code.equals("-1")) {
            text += "?code=" + code;
        }
        shareText(activity, text);
    }


    /**
     * 分享文字
     */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain" );
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping in createChooser makes the system show a picker each time instead of a default
        // app; the chooser title string is passed as is.
        activity.startActivity(Intent.createChooser(intent, "《2131755036》分享给好友"));
    }


    /**
     * 唤起qq聊天
     */
    public static void openQqChat(Activity activity, String uin) {
        try {
            // The uin is concatenated unencoded into the chat URI; any failure to start, such as
            // no handler, shows a toast.
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + uin + "&version=1";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未安装手Q或安装的版本不支持");
        }
    }

    /**
     * 用QQ浏览器打开
     */
    public static void openInQqBrowser(Activity ac, String url) {
        if (ac == null || StringUtils.isEmpty(url)) return;
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(uri);
            // Restricting to the hard-coded package means only that app can receive the intent, so
            // its absence raises an exception that becomes a toast.
            it.setPackage("com.tencent.mtt");
            ac.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("没有找到QQ浏览器 请先安装");
        }
    }

    /**
     * 获得剪贴板文字
     */
    public static String getClipboardText(Context ctx) {
        ClipboardManager clipboardManager = (ClipboardManager)
                ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each guard covers a separate case: no service, no primary clip, or a clip with zero
        // items. getPrimaryClip is read twice, only after hasPrimaryClip reported one.
        if (clipboardManager != null
                && clipboardManager.hasPrimaryClip()
                && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            if (!TextUtils.isEmpty(text)) {
                return text.toString();
            }
        }
        // Returns an empty string, never null, when no usable text exists, including when the
        // first item holds a non-text payload and getText is null.
        return "";
    }

    /**
     * 调用系统应用打开URL
     */
    public static void startBrowser(Context ctx, String url) {
        if (ctx == null || StringUtils.isEmpty(url)) return;
        // Only URLs accepted by ShouldOverrideUrlUtil.isHttp proceed; others toast, log and return
        // without starting anything.
        if (!ShouldOverrideUrlUtil.isHttp(url)) {
            ToastUtils.show("启动浏览器失败：不是超链接");
            LogUtils.log(LOG_TAG, "startBrowser: 启动浏览器失败：不是超链接");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits matching to activities that accept links. There is no catch,
        // so an unhandled URL throws to the caller.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        if (uri == null) return;
        intent.setData(uri);
        ctx.startActivity(intent);
    }


    /**
     * 保存Asset文件以便分享
     */
    public static void downloadFile(Activity activity, String fileName) {
        // Assets are copied into a movieradar folder at the external storage root, so fileName
        // "a.apk" ends up at <root>/movieradar/a.apk, and that path is then opened.
        File root = Environment.getExternalStorageDirectory();
        String fp = root.toString() + File.separator + "movieradar";
        // A false result from copyAssetIfAbsent is reported as a storage permission problem; true
        // opens the copied file through FileOpener.
        boolean res = StorageUtils.copyAssetIfAbsent(activity, fileName, fp
        );
        if (res) {
            String path = fp + File.separator + fileName;
            // 打开
            FileOpener.openFile(activity, path);
        } else {
            ToastUtils.show("保存失败，请检查存储权限");
        }
    }


    /**
     * 打开应用详情页
     */
    public static void openAppSettings(Activity ac) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI names this app's own package, so the settings screen opens on its
        // details page.
        Uri uri = Uri.fromParts("package", AppUtils.getPackageName(ac), null);
        intent.setData(uri);
        ac.startActivity(intent);
    }


    /**
     * 用X5内核Tbs视频播放
     */
    public static void playVideoWithTbs(Activity ac, String url) {
        if (ac == null || StringUtils.isEmpty(url)) return;
        Bundle bundle = new Bundle();
        // Options reach TbsVideo in a Bundle; the screenMode value is passed through unchanged.
        bundle.putInt("screenMode", 102);
        TbsVideo.openVideo(ac, url, bundle);
    }


    /**
     * 用key唤起手Q打开二维码链接
     */
    public static void openQqQrCode(Activity activity, String key) {
        Intent intent = new Intent();
        // The key is appended to a query that is already percent-encoded, so the key itself must
        // not need encoding.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm" +
                ".qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未安装手Q或安装的版本不支持");
        }
    }

    /**
     * Derives the MIME type from the URL's file extension via MimeTypeMap, so "a/b.mp4" gives
     * "video/mp4". An unknown or missing extension yields null, which is logged and returned.
     */
    public static String getMimeType(String url) {
        String mime = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime1 = MimeTypeMap.getSingleton();
            mime = mime1.getMimeTypeFromExtension(extension);
        }
        LogUtils.log("Utils", "系统定义的MIME类型为：" + mime);
        return mime;
    }

    /**
     * 启动微信
     */
    public static void openWeChat(@NonNull Activity activity) {
        // An explicit component targeting the launcher activity, combined with MAIN and LAUNCHER,
        // opens the app as if from the home screen; if it is absent, a toast is shown.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("你好像没有安装微信");
        }
    }


    /**
     * 用MxPlayer播放
     *
     * @param activity
     * @param url      播放地址
     * @param fn       视频标题
     */
    public static void openWithMxPlayer(Activity activity, String url, String fn) {
        // The ad-supported package is tried first, then the pro package with the same intent; a
        // toast appears only when both fail.
        if (activity == null || StringUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/*");
        intent.putExtra("title", fn); // 视频标题
        try {
            intent.setPackage("com.mxtech.videoplayer.ad");
            activity.startActivity(intent);
        } catch (Exception e1) {
            e1.printStackTrace();
            try {
                intent.setPackage("com.mxtech.videoplayer.pro");
                activity.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                ToastUtils.show("没有找到MxPlayer或MxPlayer Pro，请自行百度搜索安装");
            }
        }
    }

    /**
     * 打开debug页面并获取各种配置信息
     */
    public static void showDebugDialog(Context ctx) {
        // In debug mode a popup lists the signing hash, its hashed key, the analytics channel, the
        // base URL, and the ad and app configs. Otherwise an input popup waits for the word
        // "debug".
        if (MyApp.getIsDebug()) {
            String channel = AnalyticsConfig.getChannel(ctx);
            try {
                // Any exception while gathering these values, for example from getSha1 or the
                // toString calls, is printed and no popup appears.
                String md5 = CryptoUtils.hash(AppUtils.getSha1(ctx));
                String baseUrl = SettingsPrefs.getBaseUrl();
                String info = "sha1：" + AppUtils.getSha1(ctx) + "\n"
                        + "key：" + md5 + "\n\n" +
                        "umeng渠道：" + channel + "\n" +
                        "版本：release\n" +
                        "产品：hanjv  1.1(2)\n" +
                        "com.hanjv.video.app\n" +
                        baseUrl + "\n" +
                        "\n" +
                        AdUtils.getAdKeyConfig().toString() + "\n" +
                        "\n" +
                        AdUtils.getAdShowConfig().toString() + "\n" +
                        "\n" +
                        SettingsPrefs.getAppParams().toString()
                        ;
                new XPopup.Builder(ctx)
                        .asCustom(new DebugPopupView(ctx, info))
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 输入 debug 开启调试模式
            new XPopup.Builder(ctx).dismissOnTouchOutside(Boolean.valueOf(true)).asInputConfirm("", "", new OnInputConfirmListener() {
                @Override
                public void onConfirm(String inputText) {
                    // An exact, case-sensitive match enables LogUtils output and persists the flag
                    // through SettingsPrefs; other input does nothing.
                    if (inputText.equals("debug")) {
                        LogUtils.debug = true;
                        SettingsPrefs.setDebug(true);
                        ToastUtils.show("已开启debug");
                    }
                }
            }).show();
        }
    }

    // 以秒级时间戳和签名拼接生成 token
    public static String createSignToken() {
        // The token is AppUtils.encode of "seconds|hash", with seconds from TimeUtils.now()
        // divided by 1000. For example, 1000500 gives "1000", so the plaintext is "1000|" plus
        // CryptoUtils.hash("1000" + SIGN_KEY).
        String time = String.valueOf(TimeUtils.now() / 1000);
        String sign = CryptoUtils.hash(time + SIGN_KEY);
        String trade = time + "|" + sign;
        byte[] bytes = AppUtils.encode(trade);
        // The encoded bytes become a String using the platform default charset.
        String base64Trade = new String(bytes);
        return base64Trade;
    }


    /**
     * 根据X5内核状态弹出提示
     */
    public static void showX5KernelDialog(Activity activity) {
        // State 0 offers a restart to initialize the kernel and 1 offers a page to repair it; 2 or
        // any other value shows nothing.
        int x5IntState = AppPrefs.getX5IntState();
        switch (x5IntState) {
            case 0:
                new XPopup.Builder(activity)
                        .asConfirm("首次加载提醒", "请先初始化X5内核，否则可能会搜索无结果和影片异常，点击开始自动重启APP，仅需操作一次",
                                "取消", "开始", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // 重启应用
                                        Intent intent = activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                                        // FLAG_ONE_SHOT allows the pending launch to be used once.
                                        // The alarm fires it one second later. System.exit must
                                        // come after scheduling, or the process would end with
                                        // nothing set to relaunch it.
                                        PendingIntent restartIntent = PendingIntent.getActivity(activity.getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);

                                        AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                                        // 1秒钟后重启应用
                                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);

                                        System.exit(0);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false)
                        .show();

                break;
            case 1:
                new XPopup.Builder(activity)
                        .asConfirm("X5内核加载失败", "可能会搜索无结果和影片异常\n方法一：尝试清空APP后台进程，重新打开APP多尝试几次\n\n方法二：点开始后选择\"安装线上内核\"（第一行第三个 安装后重启APP）\n\n注：内核不支持x86架构设备(模拟器)",
                                "取消", "开始", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        MyWebSetting webSetting = new MyWebSetting();
                                        webSetting.setHideVipBtn(true);
                                        // The VIP button is hidden in the browser settings before
                                        // the kernel debug page opens in BrowserActivity.
                                        BrowserActivity.invoke(activity, "http://debugtbs.qq.com/", null, webSetting);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false)
                        .show();
                break;
            case 2:
                // 加载完成
                break;
        }

    }
}
