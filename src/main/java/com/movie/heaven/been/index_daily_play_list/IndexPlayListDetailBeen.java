/*
 * Holds the detail of one list: a top object with an int code, a msg string and a DataBean. The
 * DataBean carries an InfoBean that describes the list as a whole, an int total, a typed list of
 * ListBean entries and an untyped remark_list. The accessors read or assign fields with no checks
 * or copies, and every field is public as well. Nothing links InfoBean.num, total and the list
 * size, so each has to be read on its own.
 */
package com.movie.heaven.been.index_daily_play_list;

import java.util.List;

public class IndexPlayListDetailBeen {

    public int code;
    public DataBean data;
    /**
     * This type keeps its text in msg, where the other two top-level types in this package use
     * result, so shared handling code needs a separate accessor for each.
     */
    public String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        public InfoBean info;
        public int total;
        public List<ListBean> list;
        /**
         * Declared as List<?>, so its elements come out only as Object and must be cast by the
         * caller, and nothing but null can be added through this reference.
         */
        public List<?> remark_list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<?> getRemark_list() {
            return remark_list;
        }

        public int getTotal() {
            return total;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRemark_list(List<?> remark_list) {
            this.remark_list = remark_list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Metadata for the whole list, kept apart from the ListBean entries; nothing here ties its
         * counts or ids to the entries.
         */
        public static class InfoBean {
            public String cover_url1;
            public String cover_url2;
            public String cover_url3;
            /**
             * created_on, modified_on and updated_on are long, while deleted_on below is an int,
             * so code copying between these fields must widen or narrow the type.
             */
            public long created_on;
            public int deleted_on;
            public int desc_check;
            public String description;
            /**
             * Because this is a boolean, its getter is isFav_status rather than getFav_status,
             * following the JavaBeans naming rule, so code that looks up a get-prefixed accessor
             * will not find it.
             */
            public boolean fav_status;
            public String id;
            /**
             * is_default and is_original are ints, not booleans, so any integer fits; nothing here
             * turns them into true or false.
             */
            public int is_default;
            public int is_original;
            public long modified_on;
            public String name;
            public int name_check;
            /**
             * num is independent of DataBean.total and of list.size(), and all three default to 0
             * when unset.
             */
            public int num;
            public int num_fav;
            public int num_upvote;
            /**
             * Kept as an opaque String alongside id and uid; nothing here links or checks the
             * three values.
             */
            public String pointer_id;
            public int status;
            public String uid;
            public long updated_on;
            public String user_avatar;
            public String user_name;
            /**
             * Like fav_status, this boolean uses the is prefix for its getter and defaults to
             * false when never set.
             */
            public boolean vote_status;

            public String getCover_url1() {
                return cover_url1;
            }

            public String getCover_url2() {
                return cover_url2;
            }

            public String getCover_url3() {
                return cover_url3;
            }

            public long getCreated_on() {
                return created_on;
            }

            public int getDeleted_on() {
                return deleted_on;
            }

            public int getDesc_check() {
                return desc_check;
            }

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public int getIs_default() {
                return is_default;
            }

            public int getIs_original() {
                return is_original;
            }

            public long getModified_on() {
                return modified_on;
            }

            public String getName() {
                return name;
            }

            public int getName_check() {
                return name_check;
            }

            public int getNum() {
                return num;
            }

            public int getNum_fav() {
                return num_fav;
            }

            public int getNum_upvote() {
                return num_upvote;
            }

            public String getPointer_id() {
                return pointer_id;
            }

            public int getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }

            public long getUpdated_on() {
                return updated_on;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isFav_status() {
                return fav_status;
            }

            public boolean isVote_status() {
                return vote_status;
            }

            public void setCover_url1(String cover_url1) {
                this.cover_url1 = cover_url1;
            }

            public void setCover_url2(String cover_url2) {
                this.cover_url2 = cover_url2;
            }

            public void setCover_url3(String cover_url3) {
                this.cover_url3 = cover_url3;
            }

            public void setCreated_on(long created_on) {
                this.created_on = created_on;
            }

            public void setDeleted_on(int deleted_on) {
                this.deleted_on = deleted_on;
            }

            public void setDesc_check(int desc_check) {
                this.desc_check = desc_check;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFav_status(boolean fav_status) {
                this.fav_status = fav_status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public void setIs_original(int is_original) {
                this.is_original = is_original;
            }

            public void setModified_on(long modified_on) {
                this.modified_on = modified_on;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_check(int name_check) {
                this.name_check = name_check;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setNum_fav(int num_fav) {
                this.num_fav = num_fav;
            }

            public void setNum_upvote(int num_upvote) {
                this.num_upvote = num_upvote;
            }

            public void setPointer_id(String pointer_id) {
                this.pointer_id = pointer_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdated_on(long updated_on) {
                this.updated_on = updated_on;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setVote_status(boolean vote_status) {
                this.vote_status = vote_status;
            }
        }

        public static class ListBean {
            /**
             * actors, areas, categories and directors are single Strings, so a value holding
             * several names stays as one piece of text; splitting it is left to callers.
             */
            public String actors;
            public String areas;
            public String categories;
            /**
             * A long here but an int in ItemListBean, so moving a value from this field into that
             * one needs a cast that may lose high bits.
             */
            public long created_on;
            public String description;
            public String directors;
            /**
             * Two identifiers sit side by side: id is a String and movie_id an int; nothing here
             * keeps them consistent.
             */
            public String id;
            public int movie_id;
            public String name;
            /**
             * A double that defaults to 0.0, so an unset index reads the same as a real score of
             * zero.
             */
            public double popcorn_index;
            /**
             * Kept as raw text like release_time in MediaInfoBean, so the same date-handling code
             * can serve both only if the two use the same format, which nothing here checks.
             */
            public String release_time;
            public String vertical_cover_url;

            public String getActors() {
                return actors;
            }

            public String getAreas() {
                return areas;
            }

            public String getCategories() {
                return categories;
            }

            public long getCreated_on() {
                return created_on;
            }

            public String getDescription() {
                return description;
            }

            public String getDirectors() {
                return directors;
            }

            public String getId() {
                return id;
            }

            public int getMovie_id() {
                return movie_id;
            }

            public String getName() {
                return name;
            }

            public double getPopcorn_index() {
                return popcorn_index;
            }

            public String getRelease_time() {
                return release_time;
            }

            public String getVertical_cover_url() {
                return vertical_cover_url;
            }

            public void setActors(String actors) {
                this.actors = actors;
            }

            public void setAreas(String areas) {
                this.areas = areas;
            }

            public void setCategories(String categories) {
                this.categories = categories;
            }

            public void setCreated_on(long created_on) {
                this.created_on = created_on;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDirectors(String directors) {
                this.directors = directors;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMovie_id(int movie_id) {
                this.movie_id = movie_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPopcorn_index(double popcorn_index) {
                this.popcorn_index = popcorn_index;
            }

            public void setRelease_time(String release_time) {
                this.release_time = release_time;
            }

            public void setVertical_cover_url(String vertical_cover_url) {
                this.vertical_cover_url = vertical_cover_url;
            }
        }
    }
}
