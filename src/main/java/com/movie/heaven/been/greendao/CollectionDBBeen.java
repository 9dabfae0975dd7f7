package com.movie.heaven.been.greendao;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import java.util.List;

/**
 * A collected video, keyed by the link of its detail page. data holds the video's information
 * lines as the plugin returned them.
 */
@Entity
public class CollectionDBBeen {

    @Id(autoincrement = true)
    public Long id;
    public String pluginTitle;
    public String link;
    public String title;
    public String imgUrl;
    @Convert(converter = StringListConverter.class, columnType = String.class)
    public List<String> data;

    @Keep
    public CollectionDBBeen(String pluginTitle, String link, String title, String imgUrl,
                            List<String> data) {
        this.pluginTitle = pluginTitle;
        this.link = link;
        this.title = title;
        this.imgUrl = imgUrl;
        this.data = data;
    }

    @Generated
    public CollectionDBBeen(Long id, String pluginTitle, String link, String title, String imgUrl,
                            List<String> data) {
        this.id = id;
        this.pluginTitle = pluginTitle;
        this.link = link;
        this.title = title;
        this.imgUrl = imgUrl;
        this.data = data;
    }

    @Generated
    public CollectionDBBeen() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPluginTitle() {
        return pluginTitle;
    }

    public void setPluginTitle(String pluginTitle) {
        this.pluginTitle = pluginTitle;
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
}
