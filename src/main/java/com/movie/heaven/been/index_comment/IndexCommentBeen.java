/*
 * Holds a three-level tree of plain data with no logic of its own: a top object carries an int
 * code, a result string and a DataBean, whose list holds ArrayBean entries that each pair a
 * CinecismBean with a MediaInfoBean. Each getter returns its field and each setter stores the
 * argument exactly as given, with no null check or copy, so a list passed in stays shared with the
 * caller. Every field is also public, so code can read or write it directly without the accessors.
 * Fields never set keep Java defaults: null for references and 0 for numbers.
 */
package com.movie.heaven.been.index_comment;

import java.util.List;

public class IndexCommentBeen {

    /**
     * An int defaults to 0 when never set, so a code of 0 looks the same whether it was assigned 0
     * or never assigned.
     */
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
         * Stays null until setArray is called, so code that loops over getArray() must check for
         * null first.
         */
        public List<ArrayBean> array;

        public List<ArrayBean> getArray() {
            return array;
        }

        public void setArray(List<ArrayBean> array) {
            this.array = array;
        }

        public static class ArrayBean {
            /**
             * cinecism and media_info are set independently, so an entry may carry one of them
             * while the other is still null.
             */
            public CinecismBean cinecism;
            public MediaInfoBean media_info;

            public CinecismBean getCinecism() {
                return cinecism;
            }

            public MediaInfoBean getMedia_info() {
                return media_info;
            }

            public void setCinecism(CinecismBean cinecism) {
                this.cinecism = cinecism;
            }

            public void setMedia_info(MediaInfoBean media_info) {
                this.media_info = media_info;
            }

            public static class CinecismBean {
                public String body_url;
                public String cover_url;
                /**
                 * Held as a long number, while release_time in MediaInfoBean is a String, so
                 * comparing the two needs a conversion step first.
                 */
                public long create_time;
                public String media_id;
                public String summary;
                public String tag;
                public String title;
                /**
                 * The getter returns this same list object, not a copy, so adding or removing
                 * items through it changes what this bean holds.
                 */
                public List<String> image_list;

                public String getBody_url() {
                    return body_url;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public List<String> getImage_list() {
                    return image_list;
                }

                public String getMedia_id() {
                    return media_id;
                }

                public String getSummary() {
                    return summary;
                }

                public String getTag() {
                    return tag;
                }

                public String getTitle() {
                    return title;
                }

                public void setBody_url(String body_url) {
                    this.body_url = body_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public void setImage_list(List<String> image_list) {
                    this.image_list = image_list;
                }

                public void setMedia_id(String media_id) {
                    this.media_id = media_id;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            public static class MediaInfoBean {
                public String name;
                /**
                 * Kept as raw text; nothing here parses or checks its format, so any string,
                 * including an empty one, is accepted.
                 */
                public String release_time;
                public String vertical_cover_url;

                public String getName() {
                    return name;
                }

                public String getRelease_time() {
                    return release_time;
                }

                public String getVertical_cover_url() {
                    return vertical_cover_url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRelease_time(String release_time) {
                    this.release_time = release_time;
                }

                public void setVertical_cover_url(String vertical_cover_url) {
                    this.vertical_cover_url = vertical_cover_url;
                }
            }

            /**
             * Score holder with a double popcorn_index and two int counters, worthy and unworthy;
             * all three read 0 until set, so an unset score and a real zero cannot be told apart.
             */
            public static class MovieScoreBean {
                public int movie_id;
                public double popcorn_index;
                public int unworthy;
                public int worthy;

                public int getMovie_id() {
                    return movie_id;
                }

                public double getPopcorn_index() {
                    return popcorn_index;
                }

                public int getUnworthy() {
                    return unworthy;
                }

                public int getWorthy() {
                    return worthy;
                }

                public void setMovie_id(int movie_id) {
                    this.movie_id = movie_id;
                }

                public void setPopcorn_index(double popcorn_index) {
                    this.popcorn_index = popcorn_index;
                }

                public void setUnworthy(int unworthy) {
                    this.unworthy = unworthy;
                }

                public void setWorthy(int worthy) {
                    this.worthy = worthy;
                }
            }
        }
    }
}
