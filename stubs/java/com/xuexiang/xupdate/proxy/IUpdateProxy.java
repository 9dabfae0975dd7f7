// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateProxy (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateProxy (library not served): one update
 * run as the checker and the prompter see it.
 */
public interface IUpdateProxy {

    Context getContext();

    IUpdateHttpService getIUpdateHttpService();

    UpdateEntity parseJson(@NonNull String json) throws Exception;

    void findNewVersion(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy);

    void noNewVersion(Throwable throwable);

    void startDownload(@NonNull UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    void backgroundDownload();
}
