package com.movie.heaven.ui.dlan.service;

import android.content.Intent;
import android.os.IBinder;

import n.c.a.f_2;
import n.c.a.l.w.g_2;
import n.c.a.n.d_2;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

/**
 * Clings 服务类
 */
public class ClingUpnpService extends AndroidUpnpServiceImpl {
    /**
     * Not assigned by anything in this class; getRegistry returns whatever a caller stored here,
     * or null.
     */
    public g_2 registry = null;

    public g_2 getRegistry() {
        return registry;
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
        return b;
    }

    /**
     * Service 被创建时调用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate(), so onBind returns this ClingBinder and not whatever b
        // held before.
        b = new ClingBinder();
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
    public class ClingBinder extends AndroidUpnpServiceImpl.b_2 {
        /**
         * Returns the live service instance, so callers share its state.
         */
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    public f_2 provideProtocolFactory() {
        return a.p();
    }

    // 获取UPnP控制点
    public n.c.a.j.b_2 obtainControlPoint() {
        return a.getControlPoint();
    }

    public d_2 provideConfiguration() {
        return a.a();
    }
}
