package app.config2;

/**
 * Lookup key names. They are compile-time constants, so callers hold copies of the values. A
 * renamed value only reaches callers after they are recompiled.
 */
public class TextKeys {
    public static final String AGENT_URL = "agent_url";
    public static final String AGENT_RULE = "agent_rule";
    public static final String PRIVACY_POLICY_TEXT = "privacy_policy_text";
    public static final String USER_AGREEMENT_TEXT = "user_agreement_text";
    public static final String RECHARGE_CONTENT = "recharge_content";
    public static final String SEARCH_FILTER = "search_filter";
    public static final String APP_AD_KEY = "app_ad_key";
    public static final String MIANZE_TEXT = "mianze_text";
    public static final String APP_AD_SWITCH_CHANNEL = "app_ad_switch_channel";
    public static final String FRAGMENT_MINE = "fragment_mine";
    public static final String APP_PARAMETER = "app_parameter";
    public static final String INDEX_DAILY_PLAY_LIST_FRAGMENT = "index_daily_play_list_fragment";
}
