// Stand-in for XUpdate's com.xuexiang.xupdate.listener.impl.DefaultInstallListener (XUpdate is served by no registry).
package com.xuexiang.xupdate.listener.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.listener.OnInstallListener;

import java.io.File;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.listener.impl.DefaultInstallListener (library not
 * served): hands the APK to the system installer by intent. From Android 7 the file goes through
 * the FileProvider "<package>.updateFileProvider" (declared in the manifest).
 */
public class DefaultInstallListener implements OnInstallListener {
    private static final String TAG = "XUpdate";
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public boolean onInstallApk(@NonNull Context context, @NonNull File apk, @NonNull DownloadEntity downloadEntity) {
        if (!apk.isFile()) {
            Log.e(TAG, "install: no apk at " + apk);
            return false;
        }
        try {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, APK_MIME_TYPE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "install failed: " + e);
            return false;
        }
    }

    @Override
    public void onInstallApkSuccess() {
        Log.i(TAG, "apk handed to the installer");
    }
}
