/*
 * Mutable list-row model carrying a title and a pluginId, typed for a multi-item adapter from the
 * com.chad.library package.
 */
package com.movie.heaven.been.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveSearchTitleBeen implements MultiItemEntity {
    public String title;
    public int pluginId;

    public LiveSearchTitleBeen(String title, int pluginId) {
        this.title = title;
        this.pluginId = pluginId;
    }

    @Override
    public int getItemType() {
        // Fixed type 0: every instance reports the same row kind, whatever its title or pluginId.
        return 0;
    }

    public int getPluginId() {
        return pluginId;
    }

    public String getTitle() {
        return title;
    }

    public void setPluginId(int pluginId) {
        this.pluginId = pluginId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
