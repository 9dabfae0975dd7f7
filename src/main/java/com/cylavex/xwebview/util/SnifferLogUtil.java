/*
 * Wraps android.util.Log: each call prefixes the tag with package_name and "/", drops null or
 * empty messages, and writes only while LOG_ENABLE is true. Both fields are public and static, so
 * whatever code changes them affects every later call.
 */
package com.cylavex.xwebview.util;

import android.text.TextUtils;
import android.util.Log;

import com.cylavex.xwebview.sniffer.SnifferAidlUtil;
import com.cylavex.xwebview.util.webutil.XWebUtils;

public class SnifferLogUtil {
    /**
     * Both fields are set when the class is first loaded and again by SnifferAidlUtil.init, so
     * the class also works when it is loaded before init.
     */
    public static boolean LOG_ENABLE = XWebUtils.isDebug();
    public static String package_name = XWebUtils.getPackageName(SnifferAidlUtil.get().mContext);

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            if (!TextUtils.isEmpty(msg)) {
                // With package "com.example.app" and tag "Sniffer" the log tag becomes
                // "com.example.app/Sniffer".
                Log.v(package_name + "/" + tag, msg);
            }
        }
    }
    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(package_name + "/" + tag, msg);
            }
        }
    }
    /**
     * Variant without a caller tag, logged under the fixed tag suffix "ERROR".
     */
    public static void e(String msg) {
        if (LOG_ENABLE) {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(package_name + "/" + "ERROR", msg);
            }
        }
    }
    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            if (!TextUtils.isEmpty(msg)) {
                Log.i(package_name + "/" + tag, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d(package_name + "/" + tag, msg);
            }
        }
    }


    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            if (!TextUtils.isEmpty(msg)) {
                Log.w(package_name + "/" + tag, msg);
            }
        }
    }
}
