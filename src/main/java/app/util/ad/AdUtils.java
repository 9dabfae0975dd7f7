/*
 * Decides whether ads appear and which ones, using values kept in the pref_setting_user
 * preferences file through SpUtils. The on/off switch is stored as a salted hash of a time-based
 * token rather than as a plain boolean, and isAdShown recomputes both candidate hashes to read it
 * back. Per-network switches come from a JSON config saved by saveAdShowJson and parsed again on
 * every read. The show methods check the switch first, then that config, and then call into
 * AdManager. A static AdCallback, set through the singleton, is told when the splash stage ends.
 */
package app.util.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.movie.heaven.been.myconfig.AppAdKeyConfig;
import com.movie.heaven.been.myconfig.AppChannelConfigBeen;

import app.util.CryptoUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.TimeUtils;

public class AdUtils {

  public static final String TOKEN_KEY = "wocainicaibudao";
  public static final String FLAG_KEY = "nicaiwocaibucai";

  public static final String TOKEN_SALT = "<ad-show-salt-placeholder>";
  public static final String OFF_SALT = "<ad-hide-salt-placeholder>";

  public static final String TAG = "AdUtil";
  public static final String MXPLAYER_KEY = "SP_KEY_MXPLAYER";
  public static final String SPEED_KEY = "SP_KEY_SPEED";

  public static AdUtils instance;
  /**
   * Lazily created with double-checked locking. The instance is needed only to reach the instance
   * method setCallback.
   */
  public static AdUtils getInstance(){
    if(instance ==null){
      synchronized (AdUtils.class){
        if(instance == null){
          instance = new AdUtils();
          LogUtils.log(TAG, "newInstance: ");
        }
      }
    }
    return instance;
  }
  public static void setAdShown(boolean enabled){
    // A fresh token, the current time followed by TOKEN_KEY, is written and read back first, so
    // the flag hash below is tied to the token now stored.
    SpUtils.putString("pref_setting_user", TOKEN_KEY, TimeUtils.now() + TOKEN_KEY);
    String token = SpUtils.getString2("pref_setting_user", TOKEN_KEY, "-1");
    if(enabled){
      // The hash is stored instead of the boolean. isAdShown accepts the flag only when it equals
      // hash(salt + token) for the current token.
      SpUtils.putString("pref_setting_user", FLAG_KEY, CryptoUtils.hash(TOKEN_SALT +token));
      LogUtils.log(TAG,"设置是否显示广告: 显示");
    }else {
      SpUtils.putString("pref_setting_user", FLAG_KEY, CryptoUtils.hash(OFF_SALT +token));
      LogUtils.log(TAG,"设置是否显示广告: 不显示");
    }
  }
  public static void setMxPlayerEnabled(boolean enabled){
    SpUtils.putBoolean("pref_setting_user", MXPLAYER_KEY, enabled);
  }
  public static void setSpeedEnabled(boolean enabled){
    SpUtils.putBoolean("pref_setting_user", SPEED_KEY, enabled);
  }

  public static boolean isAdShown() {
    // 标记与令牌的加盐哈希一致时显示广告，与关闭盐值一致时不显示，其余情况默认显示
    String token = SpUtils.getString2("pref_setting_user", TOKEN_KEY, "-1");
    String flag = SpUtils.getString2("pref_setting_user", FLAG_KEY, "-1");
    if(flag.equals(CryptoUtils.hash(TOKEN_SALT +token))){
      LogUtils.log(TAG, "广告显示");
      return true;
    }else if(flag.equals(CryptoUtils.hash(OFF_SALT +token))){
      LogUtils.log(TAG, "广告不显示");
      return false;
    }
    return true;
  }

  public static boolean isMxPlayerEnabled(){
    return SpUtils.getBoolean2("pref_setting_user", MXPLAYER_KEY, false);
  }
  public static boolean isSpeedEnabled(){
    return SpUtils.getBoolean2("pref_setting_user", SPEED_KEY, false);
  }

  public static final String AD_KEY_JSON_PREF = "SP_AD_KEY_JSON";
  public static final String AD_SHOW_JSON_PREF = "SP_AD_SHOW_JSON";

  public static AppChannelConfigBeen getAdShowConfig(){
    String adJson = SpUtils.getString2("pref_setting_user", AD_SHOW_JSON_PREF, "");
    // A null parse result is replaced by a default-constructed config, so callers never receive
    // null.
    AppChannelConfigBeen config = JsonUtils.fromJson(adJson, AppChannelConfigBeen.class);
    if (config == null) {
      config = new AppChannelConfigBeen();
    }
    return config;
  }

  public static AppAdKeyConfig getAdKeyConfig(){
    String adJson = SpUtils.getString2("pref_setting_user", AD_KEY_JSON_PREF, "");
    AppAdKeyConfig config = JsonUtils.fromJson(adJson, AppAdKeyConfig.class);
    if (config == null) {
      config = new AppAdKeyConfig();
    }
    return config;
  }

  public static void saveAdKeyJson(String adJsonKey){
    // An empty argument is ignored, so the last saved config is kept.
    if(!StringUtils.isEmpty(adJsonKey)) {
      SpUtils.putString("pref_setting_user", AD_KEY_JSON_PREF, adJsonKey);
    }
  }

  public static void saveAdShowJson(String adJsonKey){
    if(!StringUtils.isEmpty(adJsonKey)) {
      SpUtils.putString("pref_setting_user", AD_SHOW_JSON_PREF, adJsonKey);
    }
  }

  /**
   * Told when the splash stage is over, including when no splash is switched on.
   */
  public interface AdCallback{
    void onFinished();
  }
  public static void showSplash(Activity act, ViewGroup container){
    if(!isAdShown()) return;
    AdManager manager = AdManager.getInstance();
    AppChannelConfigBeen adShowConfig = getAdShowConfig();
    // Both splash kinds run if both flags are set. Each sets the splash callback, so the later one
    // replaces the earlier. It is set before the request, as a splash that cannot load ends at once.
    if(adShowConfig.isTx_splash()) {
      manager.setSplashCallback(new AdManager.SplashCallback() {
        @Override
        public void onDismiss() {
          if(AdUtils.getCallback() !=null) AdUtils.getCallback().onFinished();
        }

      });
      manager.showGdtSplash(act, container);
    }
    if(adShowConfig.isTt_splash()){
      manager.setSplashCallback(new AdManager.SplashCallback() {
        @Override
        public void onDismiss() {
          if(AdUtils.getCallback() !=null) AdUtils.getCallback().onFinished();
        }
      });
      manager.showTtSplash(act, container);
    }
    // With neither splash switched on no splash ends, so the waiting callback runs at once.
    if(!adShowConfig.isTx_splash() && !adShowConfig.isTt_splash() && AdUtils.getCallback() !=null) AdUtils.getCallback().onFinished();
  }
  public static void showInterstitial(Activity act){
    if(!isAdShown()) return;
    AppChannelConfigBeen adShowConfig = getAdShowConfig();
    if(adShowConfig.isTt_insert()){
      // Both interstitial networks run if both flags are set; they are independent checks, not
      // alternatives.
      AdManager manager = AdManager.getInstance();
      manager.showTtInsert(act);
    }
    if(adShowConfig.isTx_insert()){
      AdManager manager = AdManager.getInstance();
      manager.showGdtInsert(act);
    }
  }
  public static void showAd(Activity act){
    if(!isAdShown()) return;
    AppChannelConfigBeen adShowConfig = getAdShowConfig();
    // Reward video takes precedence, and interstitials are tried only when it is switched off. The
    // second argument is true in portrait and false in landscape.
    if(adShowConfig.isTt_reward_video()){
      if(ScreenUtils.isPortrait(act)){
        AdManager.getInstance().showRewardVideo(act, true, false);
      }else {
        AdManager.getInstance().showRewardVideo(act, false, false);
      }
    }else {
      showInterstitial(act);
    }
  }

  /**
   * Static so the splash callbacks above can reach it without an instance. It stays set until it
   * is replaced.
   */
  public static AdCallback  callback;

  public static AdCallback getCallback() {
    return callback;
  }
  /**
   * This instance method writes the static field, so it is called through getInstance(). The value
   * is shared by all callers.
   */
  public void setCallback(AdCallback callback) {
    AdUtils.callback = callback;
  }

}
