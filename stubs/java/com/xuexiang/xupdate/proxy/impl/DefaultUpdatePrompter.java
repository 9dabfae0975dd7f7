// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter (library not
 * served): a plain dialog with the new version's info; "update" installs a verified earlier
 * download or downloads and installs; "ignore" (ignorable versions) and "later" (not forced)
 * close it.
 */
public class DefaultUpdatePrompter implements IUpdatePrompter {

    /**
     * This stub never reads promptEntity, so theme colour, top image and background update have no
     * effect here; XUpdate's own prompter uses them to style its update dialog.
     */
    @Override
    public void showPrompt(@NonNull final UpdateEntity updateEntity, @NonNull final IUpdateProxy updateProxy,
                           @NonNull PromptEntity promptEntity) {
        final Context context = updateProxy.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(updateEntity.getVersionName())
                .setMessage(UpdateUtils.getDisplayUpdateInfo(context, updateEntity))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (UpdateUtils.isApkDownloaded(updateEntity)) {
                            _XUpdate.startInstallApk(context, UpdateUtils.getApkFileByUpdateEntity(updateEntity),
                                    updateEntity.getDownLoadEntity());
                        } else {
                            // Every callback here is empty, so the dialog shows no download
                            // progress and no error; returning true from onCompleted asks for the
                            // downloaded APK to be installed at once.
                            updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onProgress(float progress, long total) {
                                }

                                @Override
                                public boolean onCompleted(File file) {
                                    return true;
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                }
                            });
                        }
                    }
                });
        if (!updateEntity.isForce()) {
            builder.setNegativeButton(android.R.string.cancel, null);
            if (updateEntity.isIgnorable()) {
                builder.setNeutralButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UpdateUtils.saveIgnoreVersion(context, updateEntity.getVersionName());
                    }
                });
            }
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                _XUpdate.setIsShowUpdatePrompter(false);
            }
        });
        _XUpdate.setIsShowUpdatePrompter(true);
        dialog.show();
    }
}
