/*
 * Decides how a WebView treats a link: isHttp picks out web links, and gotoAppShowThunderDialog
 * handles the rest by showing a dialog for download schemes or starting an external app through
 * startApp. Its boolean tells the caller whether the WebView must skip the load, and startApp
 * reports whether an app was started.
 */
package com.cylavex.xwebview.util.webutil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cylavex.xwebview.util.SnifferLogUtil;

/**
 * 网页跳转处理
 */
public class ShouldOverrideUrlUtil {
    public static final String TAG = "ShouldOverrideUrlUtil";

    /**
     * 下载链接的scheme，交给迅雷等下载工具
     */
    private static final String[] DOWNLOAD_SCHEMES = new String[]{"thunder://", "magnet:", "ed2k://", "ftp://"};

    /**
     * 是否为http或https链接
     */
    public static boolean isHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * 是否为迅雷、磁力等下载链接
     */
    private static boolean isDownloadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        // This is a plain prefix test on the lowercased URL, so "MAGNET:?xt=..." matches
        // "magnet:".
        for (String scheme : DOWNLOAD_SCHEMES) {
            if (lower.startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理非http链接。
     * A download link (thunder://, magnet:, ed2k://, ftp://) gets a dialog that opens it in a
     * download app (迅雷) or copies it. Any other scheme is opened in its app only when
     * openAppScheme is true; otherwise it is left to the caller (app-scheme filter, page callback).
     *
     * @return true when the link was handled here and must not be loaded by the WebView
     */
    public static boolean gotoAppShowThunderDialog(final Activity activity, final String url, boolean openAppScheme) {
        // Empty URLs, web links and a missing activity return false, so the WebView loads them
        // itself.
        if (activity == null || TextUtils.isEmpty(url) || isHttp(url)) {
            return false;
        }
        SnifferLogUtil.e(TAG, "gotoAppShowThunderDialog: " + url);
        // Download schemes get the dialog whatever openAppScheme is.
        if (isDownloadUrl(url)) {
            new AlertDialog.Builder(activity)
                    .setTitle("下载链接")
                    .setMessage(url)
                    .setPositiveButton("迅雷下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (!startApp(activity, url)) {
                                Toast.makeText(activity, "未安装迅雷或其他下载工具", Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setNeutralButton("复制链接", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            XWebUtils.setCopy(activity, url);
                            Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            // The dialog answers later, so true is returned at once, whatever button the user
            // picks.
            return true;
        }
        if (openAppScheme) {
            if (!startApp(activity, url)) {
                Toast.makeText(activity, "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
            }
            // This returns true even when no app could start, so the page stays put and only a
            // toast appears.
            return true;
        }
        return false;
    }

    /**
     * 用能处理该链接的应用打开，没有时返回false
     */
    private static boolean startApp(Activity activity, String url) {
        try {
            Intent intent;
            if (url.startsWith("intent://")) {
                // A malformed intent URI throws URISyntaxException, which the last catch turns
                // into false.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // A page must not name the component that starts.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            // NEW_TASK starts the target app in its own task rather than on this activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            SnifferLogUtil.e(TAG, "startApp: " + e.getMessage());
        } catch (Exception e) {
            // Other failures end here too, so callers see false rather than the exception.
            e.printStackTrace();
        }
        return false;
    }
}
