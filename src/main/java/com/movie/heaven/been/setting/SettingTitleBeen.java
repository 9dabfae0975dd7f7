package com.movie.heaven.been.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Category header of the settings list; type 0 keeps it apart from text (1) and switch (2) rows.
 */
public class SettingTitleBeen implements MultiItemEntity {

    public String title;

    public SettingTitleBeen(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
