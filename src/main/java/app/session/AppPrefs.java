package app.session;

import app.util.LogUtils;
import app.util.SpUtils;
import app.util.TimeUtils;

/**
 * 描述: 主要存储了一些广告信息
 */
public class AppPrefs {

    public static final String TAG = "SettingSpHelper";
    /**
     * This same file also holds SettingsPrefs' KEY_PARAME_JSON. Clearing this file removes the app
     * parameters too.
     */
    public static final String PREF_USER_SETTINGS = "pref_setting_user";
    public static final String KEY_AD_TIME_TT_VIDEO = "SP_AD_TIME_TT_VIDEO";
    public static final String KEY_AD_TIME_TT_INSERT = "SP_AD_TIME_TT_INSERT";
    public static final String KEY_AD_TIME_TX_INSERT = "SP_AD_TIME_TX_INSERT";
    public static final String KEY_AD_TIME_SPLASH = "SP_AD_TIME_SPLASH";
    public static final String KEY_INDEX_GAME_CENTER = "SP_INDEX_GAME_CENTER";
    public static final String KEY_COPE_CODE = "SP_COPE_CODE";
    public static final String KEY_X5_INT_STATE = "SP_X5_INT_STATE";
    public static final String KEY_INITIAL_README = "save_initial_readme";


    public static void setIndexGameCenter(boolean flag) {
        SpUtils.putBoolean(PREF_USER_SETTINGS, KEY_INDEX_GAME_CENTER, flag);
    }

    /**
     * Defaults to true until set.
     */
    public static boolean isIndexGameCenter() {
        return SpUtils.getBoolean2(PREF_USER_SETTINGS, KEY_INDEX_GAME_CENTER, true);
    }

    public static void setCopeCode(String copeCode) {
        SpUtils.putString(PREF_USER_SETTINGS, KEY_COPE_CODE, copeCode);
    }

    public static String getCopeCode() {
        return SpUtils.getString2(PREF_USER_SETTINGS, KEY_COPE_CODE, "");
    }

    public static void setX5IntState(int state) {
        SpUtils.putInt(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_X5_INT_STATE, state);
    }

    public static int getX5IntState() {
        return SpUtils.getInt2(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_X5_INT_STATE, 0);
    }

    /**
     * Only ever sets the flag to true. No method here resets it.
     */
    public static void saveInitialReadme() {
        SpUtils.putBoolean(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_INITIAL_README, true);
    }

    public static boolean isInitialReadme() {
        return SpUtils.getBoolean2(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_INITIAL_README, false);
    }

    /**
     * All ad-time getters return the same fixed default string when no time has been saved.
     */
    public static String getAdTimeSplash() {
        return SpUtils.getString2(PREF_USER_SETTINGS, KEY_AD_TIME_SPLASH, "2008-08-08 20:08:08");
    }

    public static void saveAdTimeSplash() {
        // getCurrentTime is called twice, so the logged time and the stored time can differ if the
        // clock ticks in between.
        LogUtils.log("SdkAdUtils", "saveAdTimeSplash: "+TimeUtils.getCurrentTime());
        SpUtils.putString(PREF_USER_SETTINGS, KEY_AD_TIME_SPLASH, TimeUtils.getCurrentTime());
    }

    public static void saveAdTimeTxInsert() {
        LogUtils.log("SdkAdUtilsTX", "saveAdTimeTxInsert: "+TimeUtils.getCurrentTime());
        SpUtils.putString(PREF_USER_SETTINGS, KEY_AD_TIME_TX_INSERT, TimeUtils.getCurrentTime());
    }

    public static void saveAdTimeTtInsert() {
        LogUtils.log("SdkAdUtilsTT", "saveAdTimeTtInsert: "+TimeUtils.getCurrentTime());
        SpUtils.putString(PREF_USER_SETTINGS, KEY_AD_TIME_TT_INSERT, TimeUtils.getCurrentTime());
    }

    public static void saveAdTimeTtVideo() {
        LogUtils.log("SdkAdUtilsTT", "saveAdTimeTtVideo: "+TimeUtils.getCurrentTime());
        SpUtils.putString(PREF_USER_SETTINGS, KEY_AD_TIME_TT_VIDEO, TimeUtils.getCurrentTime());
    }

    public static String getAdTimeTxInsert() {
        return SpUtils.getString2(PREF_USER_SETTINGS, KEY_AD_TIME_TX_INSERT, "2008-08-08 20:08:08");
    }

    public static String getAdTimeTtInsert() {
        return SpUtils.getString2(PREF_USER_SETTINGS, KEY_AD_TIME_TT_INSERT, "2008-08-08 20:08:08");
    }

    public static String getAdTimeTtVideo() {
        return SpUtils.getString2(PREF_USER_SETTINGS, KEY_AD_TIME_TT_VIDEO, "2008-08-08 20:08:08");
    }


}
