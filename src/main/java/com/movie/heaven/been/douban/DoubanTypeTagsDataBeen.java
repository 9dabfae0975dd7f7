package com.movie.heaven.been.douban;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of Douban's /movie/tag request: the filter groups (tags) and one page of subjects
 * (data).
 */
public class DoubanTypeTagsDataBeen {

    public List<TagsBean> tags;
    public List<DataBean> data;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One filter group, e.g. the regions. data holds the entries as the server sends them; the
     * screens show them as FiltersBean rows and mark the ones in checkedTags. Those two are screen
     * state and are not read from or written to JSON.
     */
    public static class TagsBean {
        public boolean editable;
        public List<String> data;
        public transient List<FiltersBean> filtersBean;
        public transient ArrayList<String> checkedTags;

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        /**
         * When no screen has set the rows yet, they are built from data, one unhighlighted row per
         * entry, so a group straight from the server can be shown.
         */
        public List<FiltersBean> getFiltersBean() {
            if (filtersBean == null) {
                filtersBean = new ArrayList<>();
                if (data != null) {
                    for (String title : data) {
                        filtersBean.add(new FiltersBean(title, false));
                    }
                }
            }
            return filtersBean;
        }

        public void setFiltersBean(List<FiltersBean> filtersBean) {
            this.filtersBean = filtersBean;
        }

        public ArrayList<String> getCheckedTags() {
            return checkedTags;
        }

        public void setCheckedTags(ArrayList<String> checkedTags) {
            this.checkedTags = checkedTags;
        }

        /**
         * A tag of a filter row (item type 0); highlight marks it as chosen.
         */
        public static class FiltersBean implements MultiItemEntity {
            public String title;
            public boolean highlight;

            public FiltersBean(String title, boolean highlight) {
                this.title = title;
                this.highlight = highlight;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isHighlight() {
                return highlight;
            }

            public void setHighlight(boolean highlight) {
                this.highlight = highlight;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            @Override
            public String toString() {
                return "FiltersBean{" +
                        "title='" + title + '\'' +
                        ", highlight=" + highlight +
                        '}';
            }
        }
    }

    /**
     * The add button at the end of an editable filter row (item type 1); it carries no data.
     */
    public static class FiltersAddBean implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * One subject of the result grid (item type 0). type is "movie" or "tv".
     */
    public static class DataBean implements MultiItemEntity {
        public String id;
        public String title;
        public String type;
        public PicBean pic;
        public RatingBean rating;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public PicBean getPic() {
            return pic;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        public RatingBean getRating() {
            return rating;
        }

        public void setRating(RatingBean rating) {
            this.rating = rating;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        public static class PicBean {
            public String normal;

            public String getNormal() {
                return normal;
            }

            public void setNormal(String normal) {
                this.normal = normal;
            }
        }

        /**
         * The score on Douban's 10-point scale.
         */
        public static class RatingBean {
            public double value;

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }
}
