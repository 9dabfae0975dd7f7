/*
 * Static helpers for the web library: a debug flag taken from the app's debuggable bit, the
 * package name, readable byte sizes, a file name taken from a URL, the current process name and a
 * clipboard copy. The debug flag is the only shared state. The others read only their arguments
 * and system services.
 */
package com.cylavex.xwebview.util.webutil;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * web库的工具方法
 */
public class XWebUtils {

    /**
     * 是否为调试模式，由 syncIsDebug 同步
     */
    public static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    /**
     * 以应用的 android:debuggable 标志同步调试模式，须在其他方法之前调用
     */
    public static void syncIsDebug(Application context) {
        // A null application leaves debug false; otherwise the FLAG_DEBUGGABLE bit of the app's
        // flags decides.
        debug = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 应用包名；context为空时返回""
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    /**
     * 格式化文件大小，例如 1536 → "1.50KB"；未知（小于等于0）时返回"0"
     */
    public static String getFormatedFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value drops below 1024 or the unit reaches TB. For example,
        // 5242880 becomes 5120 and then 5, which prints as "5.00MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Sizes under 1024 print as a whole number of bytes, so 512 gives "512B".
        if (unit == 0) {
            return size + units[0];
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * url路径的最后一段，不含参数，例如 http://a.com/v/1.mp4?k=1 → "1.mp4"；没有路径时返回url本身
     */
    public static String getFileName(String url) {
        // A null or empty url is returned as it is.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String name = null;
        try {
            // The last path segment leaves out the query; if parsing throws, name stays null and
            // the url itself is returned.
            name = Uri.parse(url).getLastPathSegment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(name) ? url : name;
    }

    /**
     * 当前进程名，找不到时返回null
     */
    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        // The first running process whose pid equals this process's pid gives the name.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * 复制文字到剪切板
     */
    public static void setCopy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is missing, nothing is copied and no error is raised.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("", text));
        }
    }
}
