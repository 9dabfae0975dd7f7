/*
 * Runs one runtime-permission round for an activity. request asks only for what is not yet
 * granted, the activity forwards its permission and activity results here, and each path ends in
 * done, which runs the callback. A refusal shows a dialog that cannot be cancelled; its buttons
 * either open the app's settings page, which comes back with REQUEST_SETTINGS, or continue at
 * once. The activity and callback are shared state until release clears them, after which
 * forwarded results are ignored.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app uses. The callback runs once the request is settled:
 * at once when everything is granted already, otherwise after the user has answered (and, when
 * something was refused, after the explanation dialog or a visit to the app's settings page).
 * Features that need a refused permission check it again themselves.
 */
public class PermissionChecker {

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request codes the activity must pass through unchanged; the two values keep the permission
     * answer and the return from settings apart.
     */
    public static final int REQUEST_PERMISSIONS = 0x1101;
    public static final int REQUEST_SETTINGS = 0x1102;

    public interface Callback {
        void onGranted();
    }

    public Activity activity;
    public Callback callback;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void request(String[] permissions) {
        if (activity == null) {
            return;
        }
        // Permissions that are already granted are dropped, so the system dialog asks only for the
        // rest; when nothing is left, the callback runs synchronously inside request.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            done();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || activity == null) {
            return;
        }
        // One refused permission is enough to show the dialog. An empty grantResults array
        // contains no refusal and goes straight to done.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showRefusedDialog();
                return;
            }
        }
        done();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback runs whatever the user did in settings; nothing is checked again here.
        if (requestCode == REQUEST_SETTINGS && activity != null) {
            done();
        }
    }

    public void showRefusedDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("部分权限未开启，相关功能（存储、下载、账号记录）将无法使用。可前往设置开启权限。")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        try {
                            // Started for a result so the return from settings comes back through
                            // onActivityResult with REQUEST_SETTINGS. If the page cannot be
                            // started, the callback runs at once instead.
                            activity.startActivityForResult(intent, REQUEST_SETTINGS);
                        } catch (Exception e) {
                            e.printStackTrace();
                            done();
                        }
                    }
                })
                .setNegativeButton("继续使用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        done();
                    }
                })
                .show();
    }

    private void done() {
        if (callback != null) {
            callback.onGranted();
        }
    }

    /**
     * After this, the activity checks in both result methods make late results do nothing.
     */
    public void release() {
        activity = null;
        callback = null;
    }
}
