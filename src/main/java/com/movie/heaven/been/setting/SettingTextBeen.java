/*
 * Mutable settings-row model with an id, a title and a titleChild line but no switch state,
 * reported to a multi-item adapter as type 1.
 */
package com.movie.heaven.been.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SettingTextBeen implements MultiItemEntity {
    public int id;
    public String title;
    /**
     * With the no-argument constructor, id stays 0 and both strings stay null until set.
     */
    public String titleChild;public SettingTextBeen() {
}

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleChild() {
        return titleChild;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleChild(String titleChild) {
        this.titleChild = titleChild;
    }

    public SettingTextBeen(int id, String title, String titleChild) {
        this.id = id;
        this.title = title;
        this.titleChild = titleChild;
    }

    @Override
    public int getItemType() {
        // Type 1, distinct from SettingSwitchBeen's 2.
        return 1;
    }


}
