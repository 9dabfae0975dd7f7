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
            // Not a strict URI (e.g. a search template ".../search?q={keyword}"): its scheme, host
            // and port still name the site.
            try {
                java.net.URL u = new java.net.URL(url.trim());
                return new URI(u.getProtocol(), null, u.getHost(), u.getPort(), null, null, null);
            } catch (Exception e2) {
                return null;
            }
        }
    }
}
