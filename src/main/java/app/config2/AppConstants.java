package app.config2;

import android.os.Build;

import com.movie.heaven.app.MyApp;
import com.umeng.analytics.AnalyticsConfig;

import app.util.AppUtils;
import app.util.NetworkUtil;

public class AppConstants {

    /**
     * split takes a regular expression, so the bar must be escaped. An unescaped "|" would split
     * between every character. Repeated words stay as repeated array entries. These arrays are not
     * final, so any code can replace or edit them.
     */
    public static String FILTER_WORDS[] = "苍井|波多|户外|诱惑|小姨|的朋友|欲奴|奴仆|伏从|嫂子|处女|出轨|母性|代孕|丝袜|私拍|写真|蒲团|继母|诱惑|人妻|岳母|少妇|热情|情色|妓女|妓房|欲望|脱衣".split("\\|");
    public static String SENSITIVE_WORDS[] = "伦|理|倫|福利|情|色|VIP|热舞|写真|街拍|三级|热舞|资讯|尤物|诱惑|play|名媛|美图|美腿|美眉|美女".split("\\|");
    public static final String SENSITIVE_CATEGORIES = "热门,最新,经典,豆瓣高分,华语,欧美,韩国,日本,漫威,动作,喜剧,爱情,科幻,悬疑,恐怖,治愈";
    public static final String EMPTY_TEXT = "";
    public static final String TBS_DEBUG_URL = "http://debugtbs.qq.com/";
    public static final String NAME_OLD_MOVIE = "老电影";
    public static final String LABEL_OLD_MOVIE = "老电影";
    public static final String TITLE_OLD_MOVIE = "老电影";
    public static final String TEXT_OLD_MOVIE = "老电影";

    public static final boolean FEATURE_ON = true;
    public static final boolean FEATURE_OFF = false;
    public static final boolean FEATURE_DISABLED = false;
    /**
     * 2000 ms is 2 seconds.
     */
    public static final long TIMEOUT_MS = 2000L;
    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final String APP_KEY_1 = "YOUR_APP_KEY_1";
    public static final String APP_KEY_2 = "YOUR_APP_KEY_2";
    public static final String APP_KEY_3 = "YOUR_APP_KEY_3";
    public static final String APP_KEY_4 = "YOUR_APP_KEY_4";
    public static final String APP_KEY_5 = "YOUR_APP_KEY_5";
    public static final String APP_KEY_6 = "YOUR_APP_KEY_6";
    /**
     * These static fields start as false, or 0 for lastBackPressTime, until something assigns them.
     */
    public static boolean splashShowing;
    public static boolean restartPromptPending;
    public static boolean sessionFlag;
    public static boolean showReward;
    public static boolean debugSwitch;
    public static boolean debugMode;
    public static long lastBackPressTime;
    /**
     * Built once, when the class loads. MyApp's context must already exist by then. Network type,
     * version and channel stay frozen at that moment, so a later network change is not reflected
     * here.
     */
    public static final String USER_AGENT = "api-client/1 " +
            AppUtils.getPackageName(MyApp.getContext()) + "/" +
            AppUtils.getVersionName(MyApp.getContext()) + "(" +
            AppUtils.getVersionCode(MyApp.getContext()) + ") " +
            "Android/" + Build.VERSION.SDK_INT + " " +
            "vendor/" + Build.BRAND + " " +
            "model/" + Build.MODEL + " " +
            "network/" + NetworkUtil.getNetworkType() + " " +
            "platform/mobile " +
            "channel/" + AnalyticsConfig.getChannel(MyApp.getContext());

}
