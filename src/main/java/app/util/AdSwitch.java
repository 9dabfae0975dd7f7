package app.util;

import app.config2.AppSettings;

/**
 * Build-flavour switches. The app ships as six flavours; every switch below is answered from the
 * one flavour setting "app.flavor" (1..6, read through AppSettings; default 1). Each flavour has
 * exactly one channel, one tab mode and one update-file prefix:
 *
 * flavour | update file   | channel            | bottom tabs
 * 1       | imj           | Pangle             | recommend (推荐/筛选/资源解析/我的)
 * 2       | imj2_earth    | Tencent            | filter (same tabs as recommend)
 * 3       | imj3_xiaoxiao | PangleSecond       | playlist (榜单/找影视/影评/我的)
 * 4       | hanjv         | PangleThird        | banner (主页/分类/影评/我的)
 * 5       | imj4_nangua   | Retired            | settings (主页/片库/资源解析/影评/设置)
 * 6       | leida         | Ld                 | nav (same tabs as recommend)
 *
 * The channel numbering follows the numbered ad placeholders in AppAdKeyConfig/AdUnitIds
 * (channels 5 and 6 carry no ad ids). Flavours 1, 3, 5 and 6 are the account flavours: login,
 * super-VIP and account-cancel gates apply there (the four-flavour groups below).
 */
public class AdSwitch {

    public static final String KEY_FLAVOR = "app.flavor";
    public static final int DEFAULT_FLAVOR = 1;

    public static int getFlavor() {
        try {
            int flavor = Integer.parseInt(AppSettings.get(KEY_FLAVOR, String.valueOf(DEFAULT_FLAVOR)).trim());
            if (flavor >= 1 && flavor <= 6) {
                return flavor;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return DEFAULT_FLAVOR;
    }

    private static boolean is(int flavor) {
        return getFlavor() == flavor;
    }

    // ---- the six flavours ----
    public static boolean isFlavorOne() {
        return is(1);
    }

    public static boolean isFlavorTwo() {
        return is(2);
    }

    public static boolean isFlavorThree() {
        return is(3);
    }

    public static boolean isFlavorFour() {
        return is(4);
    }

    public static boolean isFlavorFive() {
        return is(5);
    }

    public static boolean isFlavorSix() {
        return is(6);
    }

    // ---- update-file prefixes (OkHttpUpdateService) ----
    public static boolean isImj() {
        return is(1);
    }

    public static boolean isImj2() {
        return is(2);
    }

    public static boolean isImj3() {
        return is(3);
    }

    public static boolean isHanjv() {
        return is(4);
    }

    public static boolean isImj4() {
        return is(5);
    }

    public static boolean isLeida() {
        return is(6);
    }

    // ---- channels: exactly one holds in each flavour ----
    public static boolean isPangleChannel() {
        return is(1);
    }

    public static boolean isTencentChannel() {
        return is(2);
    }

    public static boolean isPangleSecondChannel() {
        return is(3);
    }

    public static boolean isPangleThirdChannel() {
        return is(4);
    }

    public static boolean isRetiredChannel() {
        return is(5);
    }

    public static boolean isLdChannel() {
        return is(6);
    }

    // ---- bottom-tab modes (MainActivity.initTab) ----
    public static boolean isRecommendMode() {
        return is(1);
    }

    public static boolean isFilterMode() {
        return is(2);
    }

    public static boolean isPlaylistMode() {
        return is(3);
    }

    public static boolean isBannerMode() {
        return is(4);
    }

    public static boolean isSettingsMode() {
        return is(5);
    }

    public static boolean isNavMode() {
        return is(6);
    }

    // ---- layouts of the xiaoxiao flavour (item_xiaoxiao_* filter headers) ----
    public static boolean isXiaoxiao() {
        return is(3);
    }

    public static boolean isNewLayout() {
        return isXiaoxiao();
    }

    public static boolean useAlternateLayout() {
        return isXiaoxiao();
    }

    // ---- the four account flavours 1, 3, 5 and 6, under the names each screen uses ----
    public static boolean isFirstSwitchOn() {
        return is(1);
    }

    public static boolean isThirdSwitchOn() {
        return is(3);
    }

    public static boolean isFifthSwitchOn() {
        return is(5);
    }

    public static boolean isSixthSwitchOn() {
        return is(6);
    }

    public static boolean isSwitchA() {
        return is(1);
    }

    public static boolean isSwitchB() {
        return is(3);
    }

    public static boolean isSwitchC() {
        return is(5);
    }

    public static boolean isSwitchD() {
        return is(6);
    }

    public static boolean isGuestBlocked() {
        return is(1);
    }

    public static boolean isGuestLimited() {
        return is(3);
    }

    public static boolean isGuestRestricted() {
        return is(5);
    }

    public static boolean isGuestDenied() {
        return is(6);
    }

    public static boolean isReviewMode() {
        return is(1);
    }

    public static boolean isStrictMode() {
        return is(3);
    }

    public static boolean isSafeMode() {
        return is(5);
    }

    public static boolean isLimitMode() {
        return is(6);
    }

    // ---- single-flavour features of flavour 1 ----

    /**
     * Long-press on a film offers BT magnet search besides online search.
     */
    public static boolean isBtSearchEnabled() {
        return is(1);
    }

    /**
     * The feed ad shows its close button.
     */
    public static boolean isEnabled() {
        return is(1);
    }

    /**
     * Saved logins of the older "com.example.movieheaven" build are read when none is stored.
     */
    public static boolean isOpen() {
        return is(1);
    }
}
