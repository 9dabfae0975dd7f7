// Stand-in for XUpdate's com.xuexiang.xupdate.listener.OnInstallListener (XUpdate is served by no registry).
package com.xuexiang.xupdate.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.listener.OnInstallListener (library not served):
 * installs a downloaded APK; returns whether the install was handed on.
 */
public interface OnInstallListener {
    boolean onInstallApk(@NonNull Context context, @NonNull File apk, @NonNull DownloadEntity downloadEntity);

    void onInstallApkSuccess();
}
