/*
 * Data holder for a paged listing: int counters start, count and total, lists of items, sort
 * options and tag strings, and nested bean classes for each item's rating, picture and comment.
 * Every class is a set of public fields with matching getters and setters. None computes a value
 * or checks one field against another. Values go in through setters or direct field writes and
 * come out the same way, and an unset field stays at its Java default of 0, false or null.
 */
package com.movie.heaven.been.douban;

import java.util.List;

public class DoubanFindVideoTagsData {


    /**
     * count, start and total are independent ints. Nothing keeps count equal to items.size() or
     * start plus count within total. With count 20, start 40 and total 35, the object still holds
     * all three unchanged.
     */
    public int count;
    /**
     * The tag lists hold plain strings and are null until set. Iterating an unset list without a
     * check throws a NullPointerException.
     */
    public List<String> bottom_recommend_tags;

    /**
     * items is null until set and may also be empty. An empty list and a missing one are different
     * states here.
     */
    public List<ItemsBean> items;

    public List<String> recommend_tags;
    /**
     * Each SortsBean carries its own checked flag. Nothing here limits how many options are
     * checked at once.
     */
    public List<SortsBean> sorts;

    public int start;

    public int total;


    public List<String> getBottom_recommend_tags() {
        return bottom_recommend_tags;
    }

    public int getCount() {
        return count;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<String> getRecommend_tags() {
        return recommend_tags;
    }

    public List<SortsBean> getSorts() {
        return sorts;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public void setBottom_recommend_tags(List<String> bottom_recommend_tags) {
        this.bottom_recommend_tags = bottom_recommend_tags;
    }

    /**
     * Setters assign directly with no validation, so setCount(-1) stores -1.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Like every list setter in this file, this stores the caller's list reference as it is. Later
     * changes to that list show through getItems.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setRecommend_tags(List<String> recommend_tags) {
        this.recommend_tags = recommend_tags;
    }

    public void setSorts(List<SortsBean> sorts) {
        this.sorts = sorts;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of items. Text, numbers and flags sit beside three nested objects, comment, pic
     * and rating, and any of them may be null. A chain such as getComment().getUser().getName()
     * therefore needs a null check at each step.
     */
    public static class ItemsBean {
        /**
         * Kept as a raw string; no code here parses it.
         */
        public String alg_json;
        public String bg_image;
        public String card;
        public String category;
        /**
         * comment is a CommentBean whose user is in turn a UserBean, so the user data sits two
         * levels below the item.
         */
        public CommentBean comment;
        public String cover_url;
        public String episodes_info;
        /**
         * Int counts default to 0 when unset, which cannot be told apart from a real zero.
         */
        public int followers_count;
        /**
         * Boolean flags default to false when unset. Their getters follow the is-prefix
         * convention, which gives names such as isHas_linewatch and isIs_follow.
         */
        public boolean has_linewatch;
        public String id;
        public boolean is_follow;
        public String item_type;
        /**
         * items_count and vendor_count are further ints with no checked range; a negative value is
         * stored as it is.
         */
        public int items_count;
        public String list_type;

        /**
         * List of photo strings, null until set.
         */
        public List<String> photos;
        public PicBean pic;
        public String playable_date_info;
        public RatingBean rating;
        /**
         * sharing_url, uri and url are plain strings; nothing here checks their form.
         */
        public String sharing_url;
        public String subtitle;
        public boolean tile_cover;
        public String title;
        public String type;
        public String uri;
        public String url;
        public boolean use_image_cover;
        public int vendor_count;
        /**
         * year is held as a String, so sorting by it compares text: "2009" comes before "2010",
         * but "999" would come after "2010".
         */
        public String year;

        public String getAlg_json() {
            return alg_json;
        }

        public String getBg_image() {
            return bg_image;
        }

        public String getCard() {
            return card;
        }

        public String getCategory() {
            return category;
        }

        public CommentBean getComment() {
            return comment;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getEpisodes_info() {
            return episodes_info;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public String getId() {
            return id;
        }

        public String getItem_type() {
            return item_type;
        }

        public int getItems_count() {
            return items_count;
        }

        public String getList_type() {
            return list_type;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public PicBean getPic() {
            return pic;
        }

        public String getPlayable_date_info() {
            return playable_date_info;
        }

        public RatingBean getRating() {
            return rating;
        }

        public String getSharing_url() {
            return sharing_url;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }

        public String getUrl() {
            return url;
        }

        public int getVendor_count() {
            return vendor_count;
        }

        public String getYear() {
            return year;
        }

        public boolean isHas_linewatch() {
            return has_linewatch;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public boolean isTile_cover() {
            return tile_cover;
        }

        public boolean isUse_image_cover() {
            return use_image_cover;
        }

        public void setAlg_json(String alg_json) {
            this.alg_json = alg_json;
        }

        public void setBg_image(String bg_image) {
            this.bg_image = bg_image;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setEpisodes_info(String episodes_info) {
            this.episodes_info = episodes_info;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public void setHas_linewatch(boolean has_linewatch) {
            this.has_linewatch = has_linewatch;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public void setItems_count(int items_count) {
            this.items_count = items_count;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setPic(PicBean pic) {
            this.pic = pic;
        }

        public void setPlayable_date_info(String playable_date_info) {
            this.playable_date_info = playable_date_info;
        }

        public void setRating(RatingBean rating) {
            this.rating = rating;
        }

        public void setSharing_url(String sharing_url) {
            this.sharing_url = sharing_url;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTile_cover(boolean tile_cover) {
            this.tile_cover = tile_cover;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUse_image_cover(boolean use_image_cover) {
            this.use_image_cover = use_image_cover;
        }

        public void setVendor_count(int vendor_count) {
            this.vendor_count = vendor_count;
        }

        public void setYear(String year) {
            this.year = year;
        }


        /**
         * Rating figures: count and max are ints, star_count and value are doubles. No bound ties
         * them together, so value 8.5 with max 10 is kept as given, and so is value 12 with max
         * 10.
         */
        public static class RatingBean {

            public int count;
            /**
             * max is an int, so a fractional top value such as 9.5 cannot be held, while value and
             * star_count can hold one.
             */
            public int max;
            /**
             * star_count is a double, so half values such as 3.5 are held exactly.
             */
            public double star_count;
            public double value;

            public int getCount() {
                return count;
            }

            public int getMax() {
                return max;
            }

            public double getStar_count() {
                return star_count;
            }

            public double getValue() {
                return value;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setStar_count(double star_count) {
                this.star_count = star_count;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        /**
         * large and normal are two image strings set independently; either may be null while the
         * other is set.
         */
        public static class PicBean {
            public String large;
            public String normal;

            public String getLarge() {
                return large;
            }

            public String getNormal() {
                return normal;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public void setNormal(String normal) {
                this.normal = normal;
            }
        }

        /**
         * A comment's text and id plus a nested UserBean; user is null until set.
         */
        public static class CommentBean {

            public String comment;
            public String id;
            public UserBean user;

            public String getComment() {
                return comment;
            }

            public String getId() {
                return id;
            }

            public UserBean getUser() {
                return user;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Eight string fields set independently. None is required, so any of them may be null.
             */
            public static class UserBean {
                public String avatar;
                public String id;
                public String kind;
                public String name;
                public String type;
                public String uid;
                public String uri;
                public String url;

                public String getAvatar() {
                    return avatar;
                }

                public String getId() {
                    return id;
                }

                public String getKind() {
                    return kind;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public String getUid() {
                    return uid;
                }

                public String getUri() {
                    return uri;
                }

                public String getUrl() {
                    return url;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setKind(String kind) {
                    this.kind = kind;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUri(String uri) {
                    this.uri = uri;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Name and uri string pair, each null until set.
         */
        public static class TagsBean {
            public String name;
            public String uri;

            public String getName() {
                return name;
            }

            public String getUri() {
                return uri;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }
        }
    }

    /**
     * Sort option: name and text are strings, and checked is a mutable flag that defaults to
     * false.
     */
    public static class SortsBean {
        public String name;
        public String text;
        public boolean checked;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * This changes only this option. Other SortsBean entries in sorts keep their flags, so a
         * single-choice list needs the caller to clear them.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
