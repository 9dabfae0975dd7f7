// Stand-in for XUpdate's com.xuexiang.xupdate.utils.UpdateUtils (XUpdate is served by no registry).
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.utils.UpdateUtils (library not served): version,
 * network, APK file and ignored-version helpers.
 */
public final class UpdateUtils {
    private static final String PREFS_NAME = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private UpdateUtils() {
    }

    /** The installed versionCode, or -1. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** Whether the version offered is newer than the installed one. */
    public static boolean hasNewVersion(Context context, @NonNull UpdateEntity updateEntity) {
        return updateEntity.getVersionCode() > getVersionCode(context);
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean checkNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The size and the update notes shown in the prompt. */
    public static String getDisplayUpdateInfo(Context context, @NonNull UpdateEntity updateEntity) {
        StringBuilder info = new StringBuilder();
        if (updateEntity.getSize() > 0) {
            info.append("新版本大小：").append(Formatter.formatShortFileSize(context, updateEntity.getSize())).append("\n\n");
        }
        if (!TextUtils.isEmpty(updateEntity.getUpdateContent())) {
            info.append(updateEntity.getUpdateContent());
        }
        return info.toString();
    }

    public static int dip2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** "xupdate" under the external cache dir, or under the app cache dir when there is none. */
    public static File getApkCacheDir() {
        Context context = XUpdate.getContext();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, "xupdate");
    }

    /** The file name of the download url when it is an .apk, else "<versionName>.apk". */
    public static String getApkNameByDownloadUrl(@NonNull UpdateEntity updateEntity) {
        String url = updateEntity.getDownloadUrl();
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (name != null && name.endsWith(".apk")) {
            return name;
        }
        return updateEntity.getVersionName() + ".apk";
    }

    public static File getApkFileByUpdateEntity(@NonNull UpdateEntity updateEntity) {
        return new File(getApkCacheDir(), getApkNameByDownloadUrl(updateEntity));
    }

    /** An earlier download of this version is there and matches the md5 given (none given: no). */
    public static boolean isApkDownloaded(@NonNull UpdateEntity updateEntity) {
        File apk = getApkFileByUpdateEntity(updateEntity);
        return !TextUtils.isEmpty(updateEntity.getMd5()) && apk.isFile()
                && updateEntity.getMd5().equalsIgnoreCase(Md5Utils.getFileMD5(apk));
    }

    public static void saveIgnoreVersion(Context context, String versionName) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    public static boolean isIgnoreVersion(Context context, String versionName) {
        String ignored = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, null);
        return ignored != null && ignored.equals(versionName);
    }
}
