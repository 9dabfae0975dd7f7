// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError (XUpdate is served by no registry).
package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError (library not served): an update
 * failure with its code (the ERROR constants) and detail message.
 */
public class UpdateError extends Throwable {

    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_WIFI = 2001;
        public static final int CHECK_NO_NETWORK = 2002;
        public static final int CHECK_UPDATING = 2003;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_JSON_EMPTY = 2005;
        public static final int CHECK_PARSE = 2006;
        public static final int CHECK_IGNORED_VERSION = 2007;
        public static final int PROMPT_UNKNOWN = 3000;
        public static final int DOWNLOAD_FAILED = 4000;
        public static final int DOWNLOAD_PERMISSION_DENIED = 4001;
        public static final int INSTALL_FAILED = 5000;
    }

    private final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(describe(code) + (message == null || message.length() == 0 ? "" : ": " + message));
        this.code = code;
    }

    private static String describe(int code) {
        switch (code) {
            case ERROR.CHECK_NET_REQUEST:
                return "version check request failed";
            case ERROR.CHECK_NO_WIFI:
                return "not on Wi-Fi";
            case ERROR.CHECK_NO_NETWORK:
                return "no network";
            case ERROR.CHECK_UPDATING:
                return "an update is already running";
            case ERROR.CHECK_NO_NEW_VERSION:
                return "no new version";
            case ERROR.CHECK_JSON_EMPTY:
                return "empty version answer";
            case ERROR.CHECK_PARSE:
                return "version answer could not be parsed";
            case ERROR.CHECK_IGNORED_VERSION:
                return "version ignored";
            case ERROR.PROMPT_UNKNOWN:
                return "prompt failed";
            case ERROR.DOWNLOAD_FAILED:
                return "download failed";
            case ERROR.DOWNLOAD_PERMISSION_DENIED:
                return "storage permission denied";
            case ERROR.INSTALL_FAILED:
                return "install failed";
            default:
                return "update error";
        }
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return getMessage();
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", detailMsg=" + getMessage() + "}";
    }
}
