package app.session;

import com.movie.heaven.been.myconfig.AppParameBeen;

import app.config2.AppSettings;
import app.util.JsonUtils;
import app.util.SpUtils;
import app.util.StringUtils;

/**
 * 描述: 存储常量
 */
public class SettingsPrefs {
    public static final String TAG = "ContantsSpHelper";
    /* 常量 */
    public static final String KEY_BASE_URL = "SP_BASE_URL";
    public static final String KEY_NOTICE_CODE = "SP_NOTICE_CODE";
    public static final String KEY_VERSION_CODE = "SP_VERSION_CODE";
    public static final String KEY_PARAME_JSON = "SP_KEY_PARAME_JSON";

    public static final String KEY_NAME = "SP_NAME";
    public static final String KEY_PWD = "SP_PWD";
    public static final String KEY_DEBUG = "SP_DEBUG";
    public static final String PREF_SETTINGS = "pref_setting_contants";


    /**
     * An empty stored value, or one that fails isUrl, falls back to the default. A bad value
     * written by setBaseUrl is therefore never returned.
     */
    public static String getBaseUrl() {
        String defaultBaseUrl = AppSettings.get("host.base", "http://server.example");
        String baseUrl = SpUtils.getString2(PREF_SETTINGS, KEY_BASE_URL, defaultBaseUrl);
        if (StringUtils.isEmpty(baseUrl) || !StringUtils.isUrl(baseUrl)) {
            baseUrl = defaultBaseUrl;
        }
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        SpUtils.putString(PREF_SETTINGS, KEY_BASE_URL, url);
    }

    public static void setNoticeCode(int code) {
        SpUtils.putInt(PREF_SETTINGS, KEY_NOTICE_CODE, code);
    }

    /**
     * Numeric values read as 0 until something has been stored.
     */
    public static int getNoticeCode() {
        return SpUtils.getInt2(PREF_SETTINGS, KEY_NOTICE_CODE, 0);
    }

    public static int getVersionCode() {
        return SpUtils.getInt2(PREF_SETTINGS, KEY_VERSION_CODE, 0);
    }

    public static void setVersionCode(int code) {
        SpUtils.putInt(PREF_SETTINGS, KEY_VERSION_CODE, code);
    }

    public static boolean isDebug() {
        return SpUtils.getBoolean2(PREF_SETTINGS, KEY_DEBUG, false);
    }

    public static void setDebug(boolean flag) {
        SpUtils.putBoolean(PREF_SETTINGS, KEY_DEBUG, flag);
    }

    public static String getName() {
        return SpUtils.getString2(PREF_SETTINGS, KEY_NAME, "");
    }

    public static void setName(String name) {
        SpUtils.putString(PREF_SETTINGS, KEY_NAME, name);
    }

    public static String getPwd() {
        return SpUtils.getString2(PREF_SETTINGS, KEY_PWD, "");
    }

    public static void setPwd(String pwd) {
        SpUtils.putString(PREF_SETTINGS, KEY_PWD, pwd);
    }

    /**
     * Reads from AppPrefs.PREF_USER_SETTINGS, not PREF_SETTINGS. It never returns null: a blank
     * string or a null parse result gives a new AppParameBeen.
     */
    public static AppParameBeen getAppParams() {
        AppParameBeen    appParameBeen  = null;
        String           appContainers  = SpUtils.getString2(AppPrefs.PREF_USER_SETTINGS, KEY_PARAME_JSON, "");
        if(!StringUtils.isBlank(appContainers)){
            appParameBeen = JsonUtils.fromJson(appContainers, AppParameBeen.class);
        }
      if(appParameBeen==null){
            appParameBeen = new AppParameBeen();
        }
        return appParameBeen;
    }

    /**
     * Blank input is ignored, so this method cannot clear a stored value.
     */
    public static void setAppParamsJson(String json) {
        if(!StringUtils.isBlank(json)){
            SpUtils.putString(AppPrefs.PREF_USER_SETTINGS, KEY_PARAME_JSON, json);
        }
    }
}
