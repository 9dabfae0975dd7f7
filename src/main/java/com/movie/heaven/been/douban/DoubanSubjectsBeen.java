/*
 * Wraps a list of subject entries. Each entry is a set of strings and two flags and reports item
 * type 4 to a multi-type adapter, a number distinct from the types 1, 2 and 3 used by the detail
 * beans.
 */
package com.movie.heaven.been.douban;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DoubanSubjectsBeen {


    /**
     * The list is null until set. getSubjects returns the same reference, not a copy.
     */
    public List<SubjectsBean> subjects;

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * Unlike the detail beans, this class does not extend BaseMultiSort and makes no setSort call;
     * it only reports its item type.
     */
    public static class SubjectsBean implements MultiItemEntity {
        public String cover;
        /**
         * cover_x and cover_y are strings too; no code here reads them as numbers.
         */
        public String cover_x;
        public String cover_y;
        public String id;
        public boolean is_new;
        public boolean playable;
        /**
         * rate is kept as a String, so a score such as "8.7" needs parsing before any arithmetic,
         * and a null rate makes Double.parseDouble throw.
         */
        public String rate;
        public String subtype;
        public String title;
        public String url;

        public String getCover() {
            return cover;
        }

        public String getCover_x() {
            return cover_x;
        }

        public String getCover_y() {
            return cover_y;
        }

        public String getId() {
            return id;
        }

        public String getRate() {
            return rate;
        }

        public String getSubtype() {
            return subtype;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_new() {
            return is_new;
        }

        public boolean isPlayable() {
            return playable;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCover_x(String cover_x) {
            this.cover_x = cover_x;
        }

        public void setCover_y(String cover_y) {
            this.cover_y = cover_y;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_new(boolean is_new) {
            this.is_new = is_new;
        }

        public void setPlayable(boolean playable) {
            this.playable = playable;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int getItemType() {
            return 4;
        }
    }
}
