// Stand-in for XUpdate's com.xuexiang.xupdate._XUpdate (XUpdate is served by no registry).
package com.xuexiang.xupdate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.utils.Md5Utils;

import java.io.File;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate._XUpdate (library not served): the shared state of
 * update runs (a prompt showing, a check or download running), the failure report, and the
 * install hand-off with its md5 check.
 */
public final class _XUpdate {
    private static boolean sIsShowUpdatePrompter;
    private static boolean sIsUpdating;

    private _XUpdate() {
    }

    public static void setIsShowUpdatePrompter(boolean isShow) {
        sIsShowUpdatePrompter = isShow;
    }

    public static boolean isShowUpdatePrompter() {
        return sIsShowUpdatePrompter;
    }

    /** A version check or APK download is running. */
    public static void setIsUpdating(boolean isUpdating) {
        sIsUpdating = isUpdating;
    }

    public static boolean isUpdating() {
        return sIsUpdating;
    }

    public static void onUpdateError(int code) {
        onUpdateError(code, null);
    }

    public static void onUpdateError(int code, String message) {
        XUpdate.get().mOnUpdateFailureListener.onFailure(new UpdateError(code, message));
    }

    /**
     * Installs the APK through the install listener, unless its md5 does not match the one the
     * version answer gave (INSTALL_FAILED).
     */
    public static void startInstallApk(@NonNull Context context, @NonNull File apkFile, @NonNull DownloadEntity downloadEntity) {
        String md5 = downloadEntity.getMd5();
        if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(Md5Utils.getFileMD5(apkFile))) {
            onUpdateError(UpdateError.ERROR.INSTALL_FAILED, "apk md5 does not match: " + apkFile);
            return;
        }
        if (XUpdate.get().mOnInstallListener.onInstallApk(context, apkFile, downloadEntity)) {
            XUpdate.get().mOnInstallListener.onInstallApkSuccess();
        } else {
            onUpdateError(UpdateError.ERROR.INSTALL_FAILED, String.valueOf(apkFile));
        }
    }
}
