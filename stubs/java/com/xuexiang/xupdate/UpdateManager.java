// Stand-in for XUpdate's com.xuexiang.xupdate.UpdateManager (XUpdate is served by no registry).
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.UpdateManager (library not served): one update run.
 * update() refuses while a prompt, check or download is running (CHECK_UPDATING), checks the
 * network (Wi-Fi only when set), lets the checker ask the IUpdateHttpService (GET or POST, with
 * the global params) and the IUpdateParser read the answer, and gives a newer version to the
 * IUpdatePrompter. The prompter's download goes through the same HTTP service into the APK cache
 * dir; a completed download is installed when the listener asks for it or the run went to the
 * background. Failures reach XUpdate's failure listener with their codes.
 */
public class UpdateManager implements IUpdateProxy {
    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final boolean mIsGet;
    private final boolean mIsWifiOnly;
    private final IUpdateHttpService mIUpdateHttpService;
    private final IUpdateChecker mIUpdateChecker;
    private final IUpdateParser mIUpdateParser;
    private final IUpdatePrompter mIUpdatePrompter;
    private final PromptEntity mPromptEntity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UpdateEntity mUpdateEntity;
    private boolean mBackground;

    private UpdateManager(Builder builder) {
        XUpdate xUpdate = XUpdate.get();
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = new TreeMap<>(xUpdate.mParams);
        mIsGet = xUpdate.mIsGet;
        mIsWifiOnly = xUpdate.mIsWifiOnly;
        mIUpdateHttpService = xUpdate.mIUpdateHttpService;
        mIUpdateChecker = builder.updateChecker != null ? builder.updateChecker : new DefaultUpdateChecker();
        mIUpdateParser = builder.updateParser;
        mIUpdatePrompter = builder.updatePrompter != null ? builder.updatePrompter : new DefaultUpdatePrompter();
        mPromptEntity = builder.promptEntity;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return mIUpdateHttpService;
    }

    public void update() {
        if (_XUpdate.isShowUpdatePrompter() || _XUpdate.isUpdating()) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_UPDATING);
            return;
        }
        if (mIUpdateHttpService == null || mIUpdateParser == null) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, "no http service or parser set");
            return;
        }
        mIUpdateChecker.onBeforeCheck();
        if (mIsWifiOnly ? !UpdateUtils.isWifi(mContext) : !UpdateUtils.checkNetwork(mContext)) {
            mIUpdateChecker.onAfterCheck();
            _XUpdate.onUpdateError(mIsWifiOnly ? UpdateError.ERROR.CHECK_NO_WIFI : UpdateError.ERROR.CHECK_NO_NETWORK);
            return;
        }
        mIUpdateChecker.checkVersion(mIsGet, mUpdateUrl, mParams, this);
    }

    @Override
    public UpdateEntity parseJson(@NonNull String json) throws Exception {
        mUpdateEntity = mIUpdateParser.parseJson(json);
        return mUpdateEntity;
    }

    @Override
    public void findNewVersion(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy) {
        mUpdateEntity = updateEntity;
        try {
            mIUpdatePrompter.showPrompt(updateEntity, updateProxy, mPromptEntity);
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.PROMPT_UNKNOWN, String.valueOf(e));
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION, throwable == null ? null : throwable.getMessage());
    }

    @Override
    public void startDownload(@NonNull final UpdateEntity updateEntity, final OnFileDownloadListener downloadListener) {
        if (TextUtils.isEmpty(updateEntity.getDownloadUrl())) {
            _XUpdate.onUpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, "no download url");
            return;
        }
        mUpdateEntity = updateEntity;
        mBackground = false;
        _XUpdate.setIsUpdating(true);
        File dir = UpdateUtils.getApkCacheDir();
        dir.mkdirs();
        // Here the file is fetched straight through the IUpdateHttpService, with no notification
        // shown. In the library, the download is handed to its update downloader, which runs it in
        // its DownloadService with a progress notification.
        mIUpdateHttpService.download(updateEntity.getDownloadUrl(), dir.getPath(),
                UpdateUtils.getApkNameByDownloadUrl(updateEntity), updateEntity,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadListener != null) {
                                    downloadListener.onStart();
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float progress, final long total) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadListener != null) {
                                    downloadListener.onProgress(progress, total);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final File file) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                _XUpdate.setIsUpdating(false);
                                boolean install = downloadListener == null || downloadListener.onCompleted(file);
                                if (install || mBackground) {
                                    _XUpdate.startInstallApk(mContext, file, updateEntity.getDownLoadEntity());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                _XUpdate.setIsUpdating(false);
                                if (downloadListener != null) {
                                    downloadListener.onError(throwable);
                                }
                                _XUpdate.onUpdateError(UpdateError.ERROR.DOWNLOAD_FAILED,
                                        throwable == null ? null : throwable.getMessage());
                            }
                        });
                    }
                });
    }

    /** The download goes on without the prompt and installs when done. */
    @Override
    public void backgroundDownload() {
        mBackground = true;
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Stand-in for XUpdate's UpdateManager.Builder: the options of one update run.
     */
    public static class Builder {
        final Context context;
        String updateUrl = "";
        IUpdateChecker updateChecker;
        IUpdateParser updateParser;
        IUpdatePrompter updatePrompter;
        final PromptEntity promptEntity = new PromptEntity();

        Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder updateUrl(@NonNull String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            promptEntity.setSupportBackgroundUpdate(supportBackgroundUpdate);
            return this;
        }

        public Builder promptThemeColor(int themeColor) {
            promptEntity.setThemeColor(themeColor);
            return this;
        }

        public Builder promptTopResId(int topResId) {
            promptEntity.setTopResId(topResId);
            return this;
        }

        public Builder updateChecker(@NonNull IUpdateChecker updateChecker) {
            this.updateChecker = updateChecker;
            return this;
        }

        public Builder updateParser(@NonNull IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(@NonNull IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
