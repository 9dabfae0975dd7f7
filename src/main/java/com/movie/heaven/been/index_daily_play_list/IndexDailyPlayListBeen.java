/*
 * Holds a top object with an int code, a result string and a DataBean that pairs an int total with
 * a list of ItemListBean entries. Each entry keeps three cover URL strings, a creation value, an
 * id, a name, a count stored as text and two int counters. The accessors only read or assign
 * fields, and every field is also public. Nothing checks that the values agree with each other,
 * for example that total matches the list size.
 */
package com.movie.heaven.been.index_daily_play_list;

import java.util.List;

public class IndexDailyPlayListBeen {

    public int code;
    public DataBean data;
    public String result;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {
        /**
         * total is stored apart from item_list and no code keeps them in step, so total may differ
         * from item_list.size(); use the list size when indexing.
         */
        public int total;
        public List<ItemListBean> item_list;

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public int getTotal() {
            return total;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ItemListBean {
            /**
             * The three covers are separate fields rather than a list, so each may be null on its
             * own and code showing them must check each one.
             */
            public String cover_url1;
            public String cover_url2;
            public String cover_url3;
            /**
             * An int here, while IndexPlayListDetailBeen keeps its created_on values as long, so a
             * value beyond the int range cannot be held in this field.
             */
            public int created_on;
            /**
             * Stored as a String even though the other counters are int, so arithmetic needs
             * parsing first, and Integer.parseInt throws NumberFormatException on null or
             * non-digit text.
             */
            public String movie_count;
            public String movie_list_id;
            public String movie_list_name;
            /**
             * Plain int counters that default to 0; no code here raises or lowers them, so they
             * change only through the setters or direct field writes.
             */
            public int num_fav;
            public int num_upvote;

            public String getCover_url1() {
                return cover_url1;
            }

            public String getCover_url2() {
                return cover_url2;
            }

            public String getCover_url3() {
                return cover_url3;
            }

            public int getCreated_on() {
                return created_on;
            }

            public String getMovie_count() {
                return movie_count;
            }

            public String getMovie_list_id() {
                return movie_list_id;
            }

            public String getMovie_list_name() {
                return movie_list_name;
            }

            public int getNum_fav() {
                return num_fav;
            }

            public int getNum_upvote() {
                return num_upvote;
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

            public void setCreated_on(int created_on) {
                this.created_on = created_on;
            }

            public void setMovie_count(String movie_count) {
                this.movie_count = movie_count;
            }

            public void setMovie_list_id(String movie_list_id) {
                this.movie_list_id = movie_list_id;
            }

            public void setMovie_list_name(String movie_list_name) {
                this.movie_list_name = movie_list_name;
            }

            public void setNum_fav(int num_fav) {
                this.num_fav = num_fav;
            }

            public void setNum_upvote(int num_upvote) {
                this.num_upvote = num_upvote;
            }
        }
    }
}
