/*
 * A plain holder for three settings of the mine screen: whether an agent entry is shown, whether
 * reward content is shown, and a notice text.
 */
package com.movie.heaven.been.myconfig;

/**
 * 我的界面用的配置
 * 代理是否展示
 * 是否展示奖励相关的东西
 * 公告文本
 */

public class AppMineConfig {

    /**
     * Both flags default to false and notice_text to null until they are set.
     */
    public boolean is_agent_show;

    public boolean is_reward_show;

    public String notice_text;

    public String getNotice_text() {
        return notice_text;
    }

    public boolean isIs_agent_show() {
        return is_agent_show;
    }

    public boolean isIs_reward_show() {
        return is_reward_show;
    }

    public void setIs_agent_show(boolean is_agent_show) {
        this.is_agent_show = is_agent_show;
    }

    public void setIs_reward_show(boolean is_reward_show) {
        this.is_reward_show = is_reward_show;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }
}
