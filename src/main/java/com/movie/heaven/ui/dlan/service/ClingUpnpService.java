package com.movie.heaven.ui.dlan.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

/**
 * Clings 服务类
 */
public class ClingUpnpService extends AndroidUpnpServiceImpl {
    /**
     * Not assigned by anything; getRegistry answers the running UPnP service's registry instead.
     */
    public Registry registry = null;

    public Registry getRegistry() {
        return upnpService.getRegistry();
    }

    /**
     * Service 被绑定时调用
     *
     * @param intent intent
     *
     * @return IBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Hands out the ClingBinder made in onCreate, so bound clients can reach this service
        // through getService().
        return binder;
    }

    /**
     * Service 被创建时调用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate(), so onBind returns this ClingBinder and not whatever binder
        // held before.
        binder = new ClingBinder();
    }

    /**
     * Service 被销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 返回当前服务， 可用来调用服务中的一些公共的方法
     */
    public class ClingBinder extends AndroidUpnpServiceImpl.Binder {
        /**
         * Returns the live service instance, so callers share its state.
         */
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    public ProtocolFactory provideProtocolFactory() {
        return upnpService.getProtocolFactory();
    }

    // 获取UPnP控制点
    public ControlPoint obtainControlPoint() {
        return upnpService.getControlPoint();
    }

    public UpnpServiceConfiguration provideConfiguration() {
        return upnpService.getConfiguration();
    }
}
