package app.network;

import app.config2.AppSettings;

/**
 * Help pages, served by the app's server and opened in the in-app browser. Their host is the
 * "host.help" setting (default: the app server's default base URL).
 */
public class ApiUrls {

    public static final String HELP_HOST = AppSettings.get("host.help", "http://server.example");

    public static final String HELP_INDEX_URL = HELP_HOST + "/help/index.html";
    /**
     * Feedback and account help (login screen, reward screen).
     */
    public static final String HELP_PAGE_26_URL = HELP_HOST + "/help/26.html";
    /**
     * Help for the VIP-parser list.
     */
    public static final String HELP_PAGE_27_URL = HELP_HOST + "/help/27.html";
}
