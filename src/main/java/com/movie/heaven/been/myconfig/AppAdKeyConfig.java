/*
 * Holds ad identifiers for two ad SDKs, the tx_ fields and the tt_ fields, and resolves each one
 * against the current build channel. Every getter asks AdSwitch about the channel in a fixed
 * order, and the first check that holds decides. For that channel an empty field is replaced by a
 * per-channel fallback string, and for some channels that fallback is itself empty. When no
 * channel check holds, the getter returns the stored field as is and logs it under TAG. Setters
 * and toString work on the raw fields, so what is stored and what a getter returns can differ.
 */
package com.movie.heaven.been.myconfig;

import app.util.AdSwitch;
import app.util.LogUtils;
import app.util.StringUtils;

/**
 * 应用的广告 key 配置
 * 腾讯优量汇  广告appkey、开屏ID、插屏ID
 * 穿山甲广告 appkey、开屏ID、插屏ID、信息流广告ID、视频横屏ID、视频竖屏ID、banner 90ID
 * <p>
 * 字段为空时按当前渠道返回默认值
 */

public class AppAdKeyConfig {

    /**
     * Log tag used by the fallthrough branch at the end of each getter.
     */
    public static final String TAG = "AppAdKeyConfig";

    /**
     * Raw values as stored; read them through the getters to have the channel fallbacks applied.
     */
    public String tx_app_key;
    public String tx_splash_id;
    public String tx_insert_id;
    public String tt_app_key;
    public String tt_splash_id;
    public String tt_insert_id;
    public String tt_feed_id;
    public String tt_reward_v_id;
    public String tt_reward_h_id;
    public String tt_banner_90_id;

    /**
     * Resolves tt_app_key through six channel checks followed by a fallthrough branch. In every
     * branch, a value that StringUtils.isEmpty reports as non-empty is returned unchanged, so the
     * fallbacks only fill gaps.
     */
    public String getTt_app_key() {
        String value;
        // Order matters: if two AdSwitch checks could hold at once, only the earlier branch runs.
        if (AdSwitch.isPangleChannel()) {
            // Example: on the isPangleChannel channel with tt_app_key empty, the result is the
            // first fallback string; with tt_app_key set to a non-empty value, that value comes
            // back instead.
            value = StringUtils.isEmpty(tt_app_key) ? "YOUR_TT_APP_KEY_1" : tt_app_key;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_app_key) ? "YOUR_TT_APP_KEY_2" : tt_app_key;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_app_key) ? "YOUR_TT_APP_KEY_3" : tt_app_key;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_app_key) ? "YOUR_TT_APP_KEY_4" : tt_app_key;
        } else if (AdSwitch.isRetiredChannel()) {
            // On the retired and Ld channels the fallback is the empty string, so an empty field
            // stays empty.
            value = StringUtils.isEmpty(tt_app_key) ? "" : tt_app_key;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_app_key) ? "" : tt_app_key;
        } else {
            // No channel matched: the field is returned without any fallback, possibly as null,
            // and its value is logged.
            value = tt_app_key;
            LogUtils.log(TAG, "getTt_app_key: " + tt_app_key);
        }
        // value is assigned on every path, because the final else covers whatever the six checks
        // leave out.
        return value;
    }

    /**
     * Same channel order and fallback rule as getTt_app_key, applied to tt_banner_90_id.
     */
    public String getTt_banner_90_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tt_banner_90_id) ? "YOUR_TT_BANNER_90_ID_1" : tt_banner_90_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_banner_90_id) ? "YOUR_TT_BANNER_90_ID_2" : tt_banner_90_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_banner_90_id) ? "YOUR_TT_BANNER_90_ID_3" : tt_banner_90_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_banner_90_id) ? "YOUR_TT_BANNER_90_ID_4" : tt_banner_90_id;
        } else if (AdSwitch.isRetiredChannel()) {
            // As with the other tt_ fields, the retired and Ld channels supply no banner fallback.
            value = StringUtils.isEmpty(tt_banner_90_id) ? "" : tt_banner_90_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_banner_90_id) ? "" : tt_banner_90_id;
        } else {
            // Unmatched channel: the raw value is returned and logged.
            value = tt_banner_90_id;
            LogUtils.log(TAG, "getTt_banner_90_id: " + tt_banner_90_id);
        }
        return value;
    }

    /**
     * Resolves tt_feed_id with the same branch order; each of the first four channels has its own
     * fallback string.
     */
    public String getTt_feed_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tt_feed_id) ? "YOUR_TT_FEED_ID_1" : tt_feed_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_feed_id) ? "YOUR_TT_FEED_ID_2" : tt_feed_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_feed_id) ? "YOUR_TT_FEED_ID_3" : tt_feed_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_feed_id) ? "YOUR_TT_FEED_ID_4" : tt_feed_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tt_feed_id) ? "" : tt_feed_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_feed_id) ? "" : tt_feed_id;
        } else {
            // Fallthrough for tt_feed_id, with no substitution.
            value = tt_feed_id;
            LogUtils.log(TAG, "getTt_feed_id: " + tt_feed_id);
        }
        return value;
    }

    /**
     * Resolves tt_insert_id. A stored value that StringUtils.isEmpty reports as non-empty wins in
     * every branch; only an empty one gets the channel fallback.
     */
    public String getTt_insert_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tt_insert_id) ? "YOUR_TT_INSERT_ID_1" : tt_insert_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_insert_id) ? "YOUR_TT_INSERT_ID_2" : tt_insert_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_insert_id) ? "YOUR_TT_INSERT_ID_3" : tt_insert_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_insert_id) ? "YOUR_TT_INSERT_ID_4" : tt_insert_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tt_insert_id) ? "" : tt_insert_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_insert_id) ? "" : tt_insert_id;
        } else {
            value = tt_insert_id;
            LogUtils.log(TAG, "getTt_insert_id: " + tt_insert_id);
        }
        return value;
    }

    /**
     * Resolves tt_reward_h_id. The h and v reward getters differ only in which field and which
     * fallbacks they use.
     */
    public String getTt_reward_h_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tt_reward_h_id) ? "YOUR_TT_REWARD_H_ID_1" : tt_reward_h_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_reward_h_id) ? "YOUR_TT_REWARD_H_ID_2" : tt_reward_h_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_reward_h_id) ? "YOUR_TT_REWARD_H_ID_3" : tt_reward_h_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_reward_h_id) ? "YOUR_TT_REWARD_H_ID_4" : tt_reward_h_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tt_reward_h_id) ? "" : tt_reward_h_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_reward_h_id) ? "" : tt_reward_h_id;
        } else {
            value = tt_reward_h_id;
            LogUtils.log(TAG, "getTt_reward_h_id: " + tt_reward_h_id);
        }
        return value;
    }

    /**
     * Counterpart of getTt_reward_h_id for tt_reward_v_id.
     */
    public String getTt_reward_v_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tt_reward_v_id) ? "YOUR_TT_REWARD_V_ID_1" : tt_reward_v_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_reward_v_id) ? "YOUR_TT_REWARD_V_ID_2" : tt_reward_v_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_reward_v_id) ? "YOUR_TT_REWARD_V_ID_3" : tt_reward_v_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_reward_v_id) ? "YOUR_TT_REWARD_V_ID_4" : tt_reward_v_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tt_reward_v_id) ? "" : tt_reward_v_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_reward_v_id) ? "" : tt_reward_v_id;
        } else {
            // Fallthrough for tt_reward_v_id, logged the same way as the other getters.
            value = tt_reward_v_id;
            LogUtils.log(TAG, "getTt_reward_v_id: " + tt_reward_v_id);
        }
        return value;
    }

    /**
     * Resolves tt_splash_id with the same six-way channel chain and the logging fallthrough.
     */
    public String getTt_splash_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tt_splash_id) ? "YOUR_TT_SPLASH_ID_1" : tt_splash_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tt_splash_id) ? "YOUR_TT_SPLASH_ID_2" : tt_splash_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tt_splash_id) ? "YOUR_TT_SPLASH_ID_3" : tt_splash_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tt_splash_id) ? "YOUR_TT_SPLASH_ID_4" : tt_splash_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tt_splash_id) ? "" : tt_splash_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tt_splash_id) ? "" : tt_splash_id;
        } else {
            value = tt_splash_id;
            LogUtils.log(TAG, "getTt_splash_id: " + tt_splash_id);
        }
        return value;
    }

    /**
     * Unlike the tt_ getters, the tx_ getters have a non-empty fallback only on the Tencent
     * channel; every other matched channel falls back to the empty string.
     */
    public String getTx_app_key() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            // Example: on the isPangleChannel channel with tx_app_key empty, the result is the
            // empty string, not the key used on the Tencent channel.
            value = StringUtils.isEmpty(tx_app_key) ? "" : tx_app_key;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tx_app_key) ? "YOUR_TX_APP_KEY" : tx_app_key;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tx_app_key) ? "" : tx_app_key;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tx_app_key) ? "" : tx_app_key;
        } else if (AdSwitch.isRetiredChannel()) {
            // The retired and Ld channels behave like the other non-Tencent channels here.
            value = StringUtils.isEmpty(tx_app_key) ? "" : tx_app_key;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tx_app_key) ? "" : tx_app_key;
        } else {
            value = tx_app_key;
            LogUtils.log(TAG, "getTx_app_key: " + tx_app_key);
        }
        return value;
    }

    /**
     * Same shape as getTx_app_key: only the Tencent branch supplies a non-empty fallback for
     * tx_insert_id.
     */
    public String getTx_insert_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tx_insert_id) ? "" : tx_insert_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tx_insert_id) ? "YOUR_TX_INSERT_ID" : tx_insert_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tx_insert_id) ? "" : tx_insert_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tx_insert_id) ? "" : tx_insert_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tx_insert_id) ? "" : tx_insert_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tx_insert_id) ? "" : tx_insert_id;
        } else {
            // Fallthrough for tx_insert_id: raw value, logged under TAG.
            value = tx_insert_id;
            LogUtils.log(TAG, "getTx_insert_id: " + tx_insert_id);
        }
        return value;
    }

    /**
     * Same shape again for tx_splash_id, with the Tencent branch the only one that has its own
     * fallback.
     */
    public String getTx_splash_id() {
        String value;
        if (AdSwitch.isPangleChannel()) {
            value = StringUtils.isEmpty(tx_splash_id) ? "" : tx_splash_id;
        } else if (AdSwitch.isTencentChannel()) {
            value = StringUtils.isEmpty(tx_splash_id) ? "YOUR_TX_SPLASH_ID" : tx_splash_id;
        } else if (AdSwitch.isPangleSecondChannel()) {
            value = StringUtils.isEmpty(tx_splash_id) ? "" : tx_splash_id;
        } else if (AdSwitch.isPangleThirdChannel()) {
            value = StringUtils.isEmpty(tx_splash_id) ? "" : tx_splash_id;
        } else if (AdSwitch.isRetiredChannel()) {
            value = StringUtils.isEmpty(tx_splash_id) ? "" : tx_splash_id;
        } else if (AdSwitch.isLdChannel()) {
            value = StringUtils.isEmpty(tx_splash_id) ? "" : tx_splash_id;
        } else {
            value = tx_splash_id;
            LogUtils.log(TAG, "getTx_splash_id: " + tx_splash_id);
        }
        return value;
    }

    /**
     * Setters store only the raw value. The channel is checked on each get, not when a value is
     * set.
     */
    public void setTt_app_key(String tt_app_key) {
        this.tt_app_key = tt_app_key;
    }

    public void setTt_banner_90_id(String tt_banner_90_id) {
        this.tt_banner_90_id = tt_banner_90_id;
    }

    public void setTt_feed_id(String tt_feed_id) {
        this.tt_feed_id = tt_feed_id;
    }

    public void setTt_insert_id(String tt_insert_id) {
        this.tt_insert_id = tt_insert_id;
    }

    public void setTt_reward_h_id(String tt_reward_h_id) {
        this.tt_reward_h_id = tt_reward_h_id;
    }

    public void setTt_reward_v_id(String tt_reward_v_id) {
        this.tt_reward_v_id = tt_reward_v_id;
    }

    public void setTt_splash_id(String tt_splash_id) {
        this.tt_splash_id = tt_splash_id;
    }

    public void setTx_app_key(String tx_app_key) {
        this.tx_app_key = tx_app_key;
    }

    public void setTx_insert_id(String tx_insert_id) {
        this.tx_insert_id = tx_insert_id;
    }

    public void setTx_splash_id(String tx_splash_id) {
        this.tx_splash_id = tx_splash_id;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the channel-resolved values the getters return. An unset
        // field shows as null here even when a getter would substitute a fallback.
        return "AppAdKeyConfig{" +
                "tx_app_key='" + tx_app_key + '\'' +
                ", tx_splash_id='" + tx_splash_id + '\'' +
                ", tx_insert_id='" + tx_insert_id + '\'' +
                ", tt_app_key='" + tt_app_key + '\'' +
                ", tt_splash_id='" + tt_splash_id + '\'' +
                ", tt_insert_id='" + tt_insert_id + '\'' +
                ", tt_feed_id='" + tt_feed_id + '\'' +
                ", tt_reward_v_id='" + tt_reward_v_id + '\'' +
                ", tt_reward_h_id='" + tt_reward_h_id + '\'' +
                ", tt_banner_90_id='" + tt_banner_90_id + '\'' +
                '}';
    }
}
