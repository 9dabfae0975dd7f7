// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker (library not served):
 * asks the HTTP service for the version and judges the answer on the main thread: empty
 * (CHECK_JSON_EMPTY), unreadable (CHECK_PARSE), not newer than the installed versionCode
 * (CHECK_NO_NEW_VERSION), a non-forced version the user ignored (CHECK_IGNORED_VERSION), else the
 * new version goes to the prompt.
 */
public class DefaultUpdateChecker implements IUpdateChecker {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(boolean isGet, @NonNull String url, @NonNull Map<String, Object> params,
                             @NonNull final IUpdateProxy updateProxy) {
        _XUpdate.setIsUpdating(true);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        _XUpdate.setIsUpdating(false);
                        onAfterCheck();
                        processCheckResult(result, updateProxy);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        _XUpdate.setIsUpdating(false);
                        onAfterCheck();
                        _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NET_REQUEST,
                                throwable == null ? null : throwable.getMessage());
                    }
                });
            }
        };
        if (isGet) {
            updateProxy.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateProxy.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    @Override
    public void onAfterCheck() {
    }

    @Override
    public void processCheckResult(@NonNull String result, @NonNull IUpdateProxy updateProxy) {
        if (TextUtils.isEmpty(result)) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY);
            return;
        }
        UpdateEntity updateEntity;
        try {
            updateEntity = updateProxy.parseJson(result);
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage());
            return;
        }
        if (updateEntity == null) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, result);
            return;
        }
        if (!UpdateUtils.hasNewVersion(updateProxy.getContext(), updateEntity)) {
            noNewVersion(null);
            updateProxy.noNewVersion(null);
        } else if (!updateEntity.isForce() && UpdateUtils.isIgnoreVersion(updateProxy.getContext(), updateEntity.getVersionName())) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_IGNORED_VERSION, updateEntity.getVersionName());
        } else {
            updateProxy.findNewVersion(updateEntity, updateProxy);
        }
    }

    @Override
    public void noNewVersion(Throwable throwable) {
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
