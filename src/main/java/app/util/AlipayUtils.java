package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Hands a payment-code link to the Alipay app.
 */
public class AlipayUtils {

    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens Alipay's code scanner on the given payment code (the link a payment QR code holds).
     */
    public static boolean startPayment(Activity activity, String code) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(code)));
            intent.setPackage(ALIPAY_PACKAGE);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("启动失败！");
            return false;
        }
    }
}
