package com.movie.heaven.been.greendao;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import java.util.List;

/**
 * The watch history of one video, keyed by the link of its detail page: the episode last played
 * (itemTitle, itemUrl), how it was played, when (time, in ms), and the position reached
 * (progress of duration, in ms).
 */
@Entity
public class LiveHistoryDBBeen {

    @Id(autoincrement = true)
    public Long id;
    public String link;
    public String title;
    public String imgUrl;
    @Convert(converter = StringListConverter.class, columnType = String.class)
    public List<String> data;
    public String pluginTitle;
    public String groupTitle;
    public String itemTitle;
    public String itemUrl;
    public String playTypeString;
    public long time;
    public int duration;
    public int progress;

    /**
     * A new record is stamped with the current time.
     */
    @Keep
    public LiveHistoryDBBeen(String link, String title, String imgUrl, List<String> data,
                             String pluginTitle, String groupTitle, String itemTitle,
                             String itemUrl, String playTypeString, int duration, int progress) {
        this.link = link;
        this.title = title;
        this.imgUrl = imgUrl;
        this.data = data;
        this.pluginTitle = pluginTitle;
        this.groupTitle = groupTitle;
        this.itemTitle = itemTitle;
        this.itemUrl = itemUrl;
        this.playTypeString = playTypeString;
        this.time = System.currentTimeMillis();
        this.duration = duration;
        this.progress = progress;
    }

    @Generated
    public LiveHistoryDBBeen(Long id, String link, String title, String imgUrl, List<String> data,
                             String pluginTitle, String groupTitle, String itemTitle,
                             String itemUrl, String playTypeString, long time, int duration,
                             int progress) {
        this.id = id;
        this.link = link;
        this.title = title;
        this.imgUrl = imgUrl;
        this.data = data;
        this.pluginTitle = pluginTitle;
        this.groupTitle = groupTitle;
        this.itemTitle = itemTitle;
        this.itemUrl = itemUrl;
        this.playTypeString = playTypeString;
        this.time = time;
        this.duration = duration;
        this.progress = progress;
    }

    @Generated
    public LiveHistoryDBBeen() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getPluginTitle() {
        return pluginTitle;
    }

    public void setPluginTitle(String pluginTitle) {
        this.pluginTitle = pluginTitle;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getPlayTypeString() {
        return playTypeString;
    }

    public void setPlayTypeString(String playTypeString) {
        this.playTypeString = playTypeString;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
