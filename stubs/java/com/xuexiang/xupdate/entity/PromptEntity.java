// Stand-in for XUpdate's com.xuexiang.xupdate.entity.PromptEntity (XUpdate is served by no registry).
package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.PromptEntity (library not served): how the
 * prompt looks and what it offers; -1 means the default colour/image.
 */
public class PromptEntity {
    private int themeColor = -1;
    private int topResId = -1;
    private boolean supportBackgroundUpdate = false;

    public int getThemeColor() {
        return themeColor;
    }

    public PromptEntity setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    public int getTopResId() {
        return topResId;
    }

    public PromptEntity setTopResId(int topResId) {
        this.topResId = topResId;
        return this;
    }

    public boolean isSupportBackgroundUpdate() {
        return supportBackgroundUpdate;
    }

    public PromptEntity setSupportBackgroundUpdate(boolean supportBackgroundUpdate) {
        this.supportBackgroundUpdate = supportBackgroundUpdate;
        return this;
    }
}
