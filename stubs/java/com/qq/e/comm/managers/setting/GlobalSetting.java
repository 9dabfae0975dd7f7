// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves. Not the SDK: it loads no ad.
package com.qq.e.comm.managers.setting;

/** SDK-wide switches, kept as set. */
public final class GlobalSetting {

    private static boolean enableMediationTool;

    private GlobalSetting() {
    }

    public static void setEnableMediationTool(boolean enable) {
        enableMediationTool = enable;
    }
}
