package app.util;

import java.net.URI;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Empty or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * An absolute http or https URL with a host.
     */
    public static boolean isUrl(String url) {
        URI uri = toUri(url);
        return uri != null && uri.getHost() != null
                && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }

    /**
     * The parsed URI, or null when the text is empty or not a valid URI.
     */
    public static URI toUri(String url) {
        if (isBlank(url)) {
            return null;
        }
        try {
            return new URI(url.trim());
        } catch (Exception e) {
            return null;
        }
    }
}
