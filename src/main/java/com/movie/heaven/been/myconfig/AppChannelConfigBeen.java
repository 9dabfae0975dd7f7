/*
 * Holds per-channel feature switches: on/off flags for the tx_ and tt_ ad formats, two integer
 * settings for reward video, tab settings, a search-view flag and a game-center string. The ad
 * flags and the two integers get their defaults from field initializers, which run before the
 * constructor body. The constructor then picks the tab defaults by asking AdSwitch which channel
 * is current, and sets search_view and main_game_center the same way for every channel. All fields
 * are public and have setters, so any default can be overwritten after construction.
 */
package com.movie.heaven.been.myconfig;

import app.util.AdSwitch;

/**
 * 应用的渠道配置
 * 渠道的广告开关控制
 * 腾讯广告    腾讯的开屏  腾讯的插屏
 * 穿山甲广告    穿山甲开屏  穿山甲插屏  信息流广告  激励视频广告  banner
 * <p>
 * tab 相关设置、是否显示搜索、主界面游戏中心所需内容
 * 构造时按当前渠道设置 tab 相关的默认值
 */

public class AppChannelConfigBeen {

    /**
     * Defaults: both tx_ flags start false; among the tt_ flags, only splash, insert and feed
     * video start true.
     */
    public boolean tx_splash = false;
    public boolean tx_insert = false;

    public boolean tt_splash = true;
    public boolean tt_insert = true;
    public boolean tt_feed_video = true;
    public boolean tt_reward_video = false;
    /**
     * Evaluates to 216000 (60 * 60 * 60).
     */
    public int tt_reward_video_first_ignore = 60 * 60 * 60;
    /**
     * Evaluates to 3600 (60 * 60).
     */
    public int tt_reward_video_jg = 60 * 60;
    public boolean tt_banner_bt = false;
    public boolean tt_banner_live = false;
    public boolean tt_banner_detail = false;

    /**
     * The tab fields below have no initializer; their values come from the constructor's channel
     * checks.
     */
    public boolean tab_zyxt;
    public String tab_rec_tag;
    public String tab_filter_text;
    public boolean tab_filter_select;

    public boolean search_view;

    public String main_game_center;

    /**
     * Runs four independent if-chains, one per tab field, and in each the first matching AdSwitch
     * check wins. Here the Ld check comes before the retired check, the reverse of
     * AppAdKeyConfig's order, which matters only if both can hold at once. If no check holds,
     * tab_zyxt and tab_filter_select stay false, and tab_rec_tag and tab_filter_text stay null.
     */
    public AppChannelConfigBeen() {
        if (AdSwitch.isPangleChannel()) {
            // Only the isPangleChannel branch turns this tab on.
            tab_zyxt = true;
        } else if (AdSwitch.isTencentChannel()) {
            tab_zyxt = false;
        } else if (AdSwitch.isPangleSecondChannel()) {
            tab_zyxt = false;
        } else if (AdSwitch.isPangleThirdChannel()) {
            tab_zyxt = false;
        } else if (AdSwitch.isLdChannel()) {
            tab_zyxt = false;
        } else if (AdSwitch.isRetiredChannel()) {
            tab_zyxt = false;
        }
        if (AdSwitch.isPangleChannel()) {
            // The isPangleChannel channel gets a comma-separated list of sixteen tags; every other
            // matched channel gets a single tag.
            tab_rec_tag = "热门,最新,经典,豆瓣高分,华语,欧美,韩国,日本,漫威,动作,喜剧,爱情,科幻,悬疑,恐怖,治愈";
        } else if (AdSwitch.isTencentChannel()) {
            tab_rec_tag = "老电影";
        } else if (AdSwitch.isPangleSecondChannel()) {
            tab_rec_tag = "老电影";
        } else if (AdSwitch.isPangleThirdChannel()) {
            tab_rec_tag = "老电影";
        } else if (AdSwitch.isLdChannel()) {
            tab_rec_tag = "老电影";
        } else if (AdSwitch.isRetiredChannel()) {
            tab_rec_tag = "老电影";
        }
        // Mirrors the tag choice: empty filter text on the isPangleChannel channel, and on the
        // rest the same single tag used for tab_rec_tag.
        if (AdSwitch.isPangleChannel()) {
            tab_filter_text = "";
        } else if (AdSwitch.isTencentChannel()) {
            tab_filter_text = "老电影";
        } else if (AdSwitch.isPangleSecondChannel()) {
            tab_filter_text = "老电影";
        } else if (AdSwitch.isPangleThirdChannel()) {
            tab_filter_text = "老电影";
        } else if (AdSwitch.isLdChannel()) {
            tab_filter_text = "老电影";
        } else if (AdSwitch.isRetiredChannel()) {
            tab_filter_text = "老电影";
        }
        // The filter starts selected only on the isPangleChannel channel.
        if (AdSwitch.isPangleChannel()) {
            tab_filter_select = true;
        } else if (AdSwitch.isTencentChannel()) {
            tab_filter_select = false;
        } else if (AdSwitch.isPangleSecondChannel()) {
            tab_filter_select = false;
        } else if (AdSwitch.isPangleThirdChannel()) {
            tab_filter_select = false;
        } else if (AdSwitch.isLdChannel()) {
            tab_filter_select = false;
        } else if (AdSwitch.isRetiredChannel()) {
            tab_filter_select = false;
        }

        // Set outside the channel checks, so it is true on every channel until a setter changes
        // it.
        search_view = true;

        // Also unconditional: starts as the empty string on every channel.
        main_game_center = "";
    }

    public String getMain_game_center() {
        return main_game_center;
    }

    public String getTab_filter_text() {
        return tab_filter_text;
    }

    public String getTab_rec_tag() {
        return tab_rec_tag;
    }

    public int getTt_reward_video_first_ignore() {
        return tt_reward_video_first_ignore;
    }

    public int getTt_reward_video_jg() {
        return tt_reward_video_jg;
    }

    public boolean isSearch_view() {
        return search_view;
    }

    public boolean isTab_filter_select() {
        return tab_filter_select;
    }

    public boolean isTab_zyxt() {
        return tab_zyxt;
    }

    public boolean isTt_banner_bt() {
        return tt_banner_bt;
    }

    public boolean isTt_banner_detail() {
        return tt_banner_detail;
    }

    public boolean isTt_banner_live() {
        return tt_banner_live;
    }

    public boolean isTt_feed_video() {
        return tt_feed_video;
    }

    public boolean isTt_insert() {
        return tt_insert;
    }

    public boolean isTt_reward_video() {
        return tt_reward_video;
    }

    public boolean isTt_splash() {
        return tt_splash;
    }

    public boolean isTx_insert() {
        return tx_insert;
    }

    public boolean isTx_splash() {
        return tx_splash;
    }

    public void setMain_game_center(String main_game_center) {
        this.main_game_center = main_game_center;
    }

    public void setSearch_view(boolean search_view) {
        this.search_view = search_view;
    }

    public void setTab_filter_select(boolean tab_filter_select) {
        this.tab_filter_select = tab_filter_select;
    }

    public void setTab_filter_text(String tab_filter_text) {
        this.tab_filter_text = tab_filter_text;
    }

    public void setTab_rec_tag(String tab_rec_tag) {
        this.tab_rec_tag = tab_rec_tag;
    }

    public void setTab_zyxt(boolean tab_zyxt) {
        this.tab_zyxt = tab_zyxt;
    }

    public void setTt_banner_bt(boolean tt_banner_bt) {
        this.tt_banner_bt = tt_banner_bt;
    }

    public void setTt_banner_detail(boolean tt_banner_detail) {
        this.tt_banner_detail = tt_banner_detail;
    }

    public void setTt_banner_live(boolean tt_banner_live) {
        this.tt_banner_live = tt_banner_live;
    }

    public void setTt_feed_video(boolean tt_feed_video) {
        this.tt_feed_video = tt_feed_video;
    }

    public void setTt_insert(boolean tt_insert) {
        this.tt_insert = tt_insert;
    }

    public void setTt_reward_video(boolean tt_reward_video) {
        this.tt_reward_video = tt_reward_video;
    }

    /**
     * Setters apply no range check; any int, including zero or a negative value, is stored as
     * given.
     */
    public void setTt_reward_video_first_ignore(int tt_reward_video_first_ignore) {
        this.tt_reward_video_first_ignore = tt_reward_video_first_ignore;
    }

    public void setTt_reward_video_jg(int tt_reward_video_jg) {
        this.tt_reward_video_jg = tt_reward_video_jg;
    }

    public void setTt_splash(boolean tt_splash) {
        this.tt_splash = tt_splash;
    }

    public void setTx_insert(boolean tx_insert) {
        this.tx_insert = tx_insert;
    }

    public void setTx_splash(boolean tx_splash) {
        this.tx_splash = tx_splash;
    }

    @Override
    public String toString() {
        // Prints every field as currently stored, including values changed by setters after
        // construction.
        return "AppChannelConfigBeen{" +
                "tx_splash=" + tx_splash +
                ", tx_insert=" + tx_insert +
                ", tt_splash=" + tt_splash +
                ", tt_insert=" + tt_insert +
                ", tt_feed_video=" + tt_feed_video +
                ", tt_reward_video=" + tt_reward_video +
                ", tt_reward_video_first_ignore=" + tt_reward_video_first_ignore +
                ", tt_reward_video_jg=" + tt_reward_video_jg +
                ", tt_banner_bt=" + tt_banner_bt +
                ", tt_banner_live=" + tt_banner_live +
                ", tt_banner_detail=" + tt_banner_detail +
                ", tab_zyxt=" + tab_zyxt +
                ", tab_rec_tag='" + tab_rec_tag + '\'' +
                ", tab_filter_text='" + tab_filter_text + '\'' +
                ", tab_filter_select=" + tab_filter_select +
                ", search_view=" + search_view +
                ", main_game_center='" + main_game_center + '\'' +
                '}';
    }
}
