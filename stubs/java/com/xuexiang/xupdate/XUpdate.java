// Stand-in for XUpdate's com.xuexiang.xupdate.XUpdate (XUpdate is served by no registry).
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.listener.OnInstallListener;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.listener.impl.DefaultInstallListener;
import com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.XUpdate (library not served): the global settings
 * (request method, Wi-Fi only, common request params, the HTTP service, the install and failure
 * listeners) and newBuild(), which starts one update run (UpdateManager). isAutoMode and
 * supportSilentInstall are kept only: the app's prompter always decides, and installs always go
 * through the installer intent.
 */
public class XUpdate {
    private static volatile XUpdate sInstance;

    Application mContext;
    boolean mIsGet = true;
    boolean mIsWifiOnly = true;
    boolean mIsAutoMode = false;
    boolean mIsSilentInstall = false;
    final Map<String, Object> mParams = new TreeMap<>();
    IUpdateHttpService mIUpdateHttpService;
    OnInstallListener mOnInstallListener = new DefaultInstallListener();
    OnUpdateFailureListener mOnUpdateFailureListener = new DefaultUpdateFailureListener();

    public static XUpdate get() {
        if (sInstance == null) {
            synchronized (XUpdate.class) {
                if (sInstance == null) {
                    sInstance = new XUpdate();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static Context getContext() {
        return get().mContext;
    }

    public static UpdateManager.Builder newBuild(@NonNull Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    public XUpdate supportSilentInstall(boolean isSilentInstall) {
        mIsSilentInstall = isSilentInstall;
        return this;
    }

    /** A parameter sent with every version request. */
    public XUpdate param(@NonNull String key, @NonNull Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(@NonNull IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setOnInstallListener(@NonNull OnInstallListener onInstallListener) {
        mOnInstallListener = onInstallListener;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(@NonNull OnUpdateFailureListener onUpdateFailureListener) {
        mOnUpdateFailureListener = onUpdateFailureListener;
        return this;
    }
}
