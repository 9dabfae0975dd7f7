/*
 * Thin wrapper over Android SharedPreferences. Every method opens a private preferences file named
 * by its first argument, through the application context from MyApp, then reads or writes the key
 * named by its second argument. Reads return the given default when the key is absent. Writes
 * other than clear go through commit, which writes to disk before returning; its success result is
 * dropped.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.movie.heaven.app.MyApp;

public class SpUtils {

  public static boolean getBoolean2(String pref_setting_user, String system_theme_auto,
      boolean notDark) {
    return getPreferences(pref_setting_user).getBoolean(system_theme_auto, notDark);
  }

  /**
   * Each call looks the file up again by name. The platform caches SharedPreferences per name, so
   * repeated calls work on one shared instance.
   */
  public static SharedPreferences getPreferences(String prefName) {
    return MyApp.getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
  }

  public static String getString2(String pref_setting_user, String system_theme_auto_value,
      String defValue) {
    return getPreferences(pref_setting_user).getString(system_theme_auto_value, defValue);
  }

  public static int getInt2(String user, String mmkv_key_positon, int i) {
    return getPreferences(user).getInt(mmkv_key_positon, i);
  }

  public static void putBoolean(String pref_setting_user, String mmkv_system_add_font_enable,
      boolean on) {
    SharedPreferences.Editor edit = getPreferences(pref_setting_user).edit();
    edit.putBoolean(mmkv_system_add_font_enable, on);
    edit.commit();
  }

  public static void remove(String pref_setting_user, String mmkv_now_home_title) {
    SharedPreferences.Editor edit = getPreferences(pref_setting_user).edit();
    edit.remove(mmkv_now_home_title);
    edit.commit();
  }

  public static void putString(String pref_setting_user, String system_theme_auto_value,
      String s ) {

    SharedPreferences.Editor edit = getPreferences(pref_setting_user).edit();
    edit.putString(system_theme_auto_value, s);
    edit.commit();

  }

  /**
   * The argument is used as the preferences file name, so every key in that file is removed. apply
   * returns at once and writes in the background, unlike the commit used by the other writers.
   */
  public static void clear(String key) {
    SharedPreferences.Editor edit = getPreferences(key).edit();
    edit.clear();
    edit.apply();

  }

  public static void putInt(String user, String mmkv_key_positon, int positionNow) {
    SharedPreferences.Editor edit = getPreferences(user).edit();
    edit.putInt(mmkv_key_positon, positionNow);
    edit.commit();
  }
}
