/*
 * Mutable settings-row model with an id, a title, a secondary titleChild line and an on/off isOpen
 * flag, reported to a multi-item adapter as type 2.
 */
package com.movie.heaven.been.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SettingSwitchBeen implements MultiItemEntity {
    public int id;
    public String title;
    public String titleChild;
    /**
     * The no-argument constructor leaves id 0, both strings null and isOpen false until setters or
     * public field writes fill them.
     */
    public boolean isOpen;public SettingSwitchBeen() {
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

    public boolean isOpen() {
        return isOpen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleChild(String titleChild) {
        this.titleChild = titleChild;
    }

    public SettingSwitchBeen(int id, String title, String titleChild, boolean isOpen) {
        this.id = id;
        this.title = title;
        this.titleChild = titleChild;
        this.isOpen = isOpen;
    }

    @Override
    public int getItemType() {
        // Type 2 separates this row from SettingTextBeen, which reports 1.
        return 2;
    }


}
