package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * App and package facts (version, name, device id, signing certificate) and Base64 text coding.
 */
public class AppUtils {

    public static final String TAG = "AppUtils";
    public static final String PREF_DEVICE = "pref_setting_contants";
    public static final String KEY_DEVICE_ID = "SP_DEVICE_ID";

    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * True when the installed build is debuggable.
     */
    public static boolean isDebug() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static PackageInfo getPackageInfo(Context ctx, int flags) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context ctx) {
        PackageInfo info = getPackageInfo(ctx, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context ctx) {
        PackageInfo info = getPackageInfo(ctx, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getPackageName(Context ctx) {
        return ctx.getPackageName();
    }

    public static String getAppName(Context ctx) {
        return ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()).toString();
    }

    /**
     * Install time in ms since the epoch.
     */
    public static long getFirstInstallTime(Context ctx) {
        PackageInfo info = getPackageInfo(ctx, 0);
        return info == null ? 0 : info.firstInstallTime;
    }

    /**
     * ANDROID_ID; where the platform gives none, a random id made once and kept in the preferences.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtils.isEmpty(id)) {
            SharedPreferences prefs = ctx.getSharedPreferences(PREF_DEVICE, Context.MODE_PRIVATE);
            id = prefs.getString(KEY_DEVICE_ID, "");
            if (StringUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, id).commit();
            }
        }
        return id;
    }

    /**
     * SHA-1 of the first signing certificate as colon-separated upper-case hex ("" when unsigned).
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getSha1(Context ctx) {
        PackageInfo info = getPackageInfo(ctx, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        try {
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The key shown beside the signature: the MD5 of the SHA-1 text (as IntentUtils' debug dialog
     * shows it).
     */
    public static String getSignKey(String sha1) {
        return CryptoUtils.hash(sha1);
    }

    /**
     * Base64 of the UTF-8 text, on one line.
     */
    public static byte[] encode(String text) {
        return Base64.encode(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
