// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves. Not the SDK: it loads no ad.
package com.qq.e.comm.managers;

import android.content.Context;

/** Keeps the app id the SDK is started with. */
public final class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    private String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return true;
    }
}
