package app.config2;

import android.util.Base64;

import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {

    /**
     * Any failure is printed and turned into an empty string, not an exception. key.getBytes() and
     * data.getBytes() use the platform default charset. NO_WRAP keeps the output on one line: a
     * 20-byte HMAC-SHA1 becomes 28 Base64 characters.
     */
    public static String hmacSha1(String key, String data) {
        try {
            byte[] keyBytes = key.getBytes();
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] bString = data.getBytes();
            byte[] rawHmac = mac.doFinal(bString);
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String signRequest(String secret, String requestMethod, String baseUrl, String params) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(requestMethod.toUpperCase()).append("&");
        stringBuilder.append(URLEncoder.encode(baseUrl)).append("&");
        stringBuilder.append(params);
        return hmacSha1(secret, stringBuilder.toString());
    }
}
