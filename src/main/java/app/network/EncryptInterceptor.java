package app.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.CryptoUtils;

/**
 * Encoding of the get_configs / get_version request parameters. The "data" query value is the
 * JSON parameters encrypted with AES-128-CBC/PKCS5Padding: key = the first 16 bytes of the
 * SHA-256 of the secret's UTF-8 bytes, a random 16-byte IV, sent as URL-safe Base64 without
 * padding of IV || ciphertext. The "hash" query value names the key: the lower-case hex MD5 of
 * the secret, so the server can pick (or reject) the key it decrypts with; it is not the key.
 */
public class EncryptInterceptor {

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    public static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String encryptPayload(String key, String json) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, 0, 16, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, BASE64_FLAGS);
        } catch (Exception e) {
            throw new IllegalStateException("request encryption failed", e);
        }
    }

    public static String getEncodedKey() {
        return CryptoUtils.hash(SECRET_KEY);
    }
}
