/*
 * Holds one parsed detail record as a tree of plain public-field objects: a top-level class with
 * scalar fields and lists, plus nested static classes for the rating, images, video, trailer,
 * cover, vendors, cast, crew, tags and honors. It imports Gson's SerializedName, and under Gson's
 * default naming each Java field name is matched verbatim to a JSON key unless that annotation
 * overrides it, so the field names are the wire format. Nothing here validates, copies or derives
 * data. Getters and setters only read and replace fields, and toString flattens the top level into
 * one line.
 */
package com.movie.heaven.been.douban;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-arg constructor is what a reflective
 * binder such as Gson uses to create instances. equals and hashCode are not overridden, so two
 * instances parsed from identical JSON still compare unequal and hash apart. Lists, sets and map
 * keys therefore treat these beans by identity.
 */
public class DoubanDetailDataBeen {

    /**
     * This is null when the response has no rating object or sends null. Nothing here supplies a
     * default RatingBean, so check for null before reading rating.value or rating.count.
     */
    public RatingBean rating;
    public String lineticket_url;
    /**
     * This primitive count, like vendor_count, review_count, forum_topic_count, episodes_count,
     * comment_count and webisode_count, stays 0 when its key is missing or null. A 0 therefore
     * cannot tell an absent count from a real zero.
     */
    public int gallery_topic_count;
    /**
     * This field is typed as Object, as are head_info, forum_info, webisode, interest,
     * release_date and pre_playable_date. Gson fills such a field with whatever JSON shape
     * arrives: a string stays String, a number becomes Double, an object becomes a LinkedTreeMap,
     * an array becomes an ArrayList, and null stays null. For example, a sent 12 arrives as Double
     * 12.0, so cast only after an instanceof check.
     */
    public Object last_episode_number;
    public PicBean pic;
    public int vendor_count;
    public String body_bg_color;
    /**
     * Gson's boolean reader also accepts a JSON string: "true" in any letter case becomes true and
     * any other text becomes false. A missing key leaves false, the same as a sent false.
     */
    public boolean is_tv;
    public Object head_info;
    public String intro;
    public VideoBean video;
    /**
     * The year is kept as text, so sorting or comparing years compares strings unless the caller
     * parses them first.
     */
    public String year;
    public String card_subtitle;
    public Object forum_info;
    public Object webisode;
    /**
     * Gson's string reader also takes a bare JSON number as its text, so an id sent as 1292052
     * without quotes arrives as "1292052". Compare ids with equals, not ==.
     */
    public String id;
    public boolean is_restrictive;
    public boolean can_interact;
    public int review_count;
    public String title;
    public boolean has_linewatch;
    public int forum_topic_count;
    /**
     * WebviewInfoBean declares no fields, so any JSON object under this key parses into an empty
     * instance and its content is dropped. A JSON array or plain value under this key makes Gson's
     * parse fail instead.
     */
    public WebviewInfoBean webview_info;
    public boolean is_released;
    public Object interest;
    public int episodes_count;
    public ColorSchemeBean color_scheme;
    public String type;
    public String mini_program_name;
    /**
     * This text sits beside rating, but nothing in this class keeps the two consistent, so a
     * record may carry both a rating and a reason or neither.
     */
    public String null_rating_reason;
    public String info_url;
    public int comment_count;
    public CoverBean cover;
    public String restrictive_icon_url;
    public String header_bg_color;
    public boolean is_douban_intro;
    public String sharing_url;
    public String wechat_timeline_share;
    public String url;
    public Object release_date;
    public String original_title;
    public String uri;
    public Object pre_playable_date;
    public String mini_program_page;
    public String subtype;
    public boolean is_show;
    public boolean in_blacklist;
    public String pre_release_desc;
    public int webisode_count;
    public TrailerBean trailer;
    /**
     * Each list field has three states: null when the key is missing or null, an empty list for
     * [], and a filled list otherwise. Iterate only after a null check. The List<String> fields,
     * such as pubdate and durations, keep each element's raw text unparsed.
     */
    public List<String> pubdate;
    public List<String> vendor_icons;
    public List<String> languages;
    public List<String> genres;
    public List<UgcTabsBean> ugc_tabs;
    public List<VendorsBean> vendors;
    /**
     * Gson picks each element's class from the declared generic type, so actors become ActorsBean
     * objects. Changing this to a raw List would give LinkedTreeMap elements instead.
     */
    public List<ActorsBean> actors;
    public List<LinewatchesBean> linewatches;
    public List<TagsBean> tags;
    public List<String> durations;
    public List<HonorInfosBean> honor_infos;
    public List<String> countries;
    /**
     * The JSON shape matches actors, but the entries bind to DirectorsBean, whose avatar is
     * AvatarBeanX. An ActorsBean therefore cannot go into this list without copying it field by
     * field.
     */
    public List<DirectorsBean> directors;
    public List<String> aka;


    /**
     * This returns the field itself, not a copy. Adding to or removing from the returned list
     * changes this bean and what toString prints, and the result is null whenever actors was never
     * filled.
     */
    public List<ActorsBean> getActors() {
        return actors;
    }

    public List<String> getAka() {
        return aka;
    }

    public String getBody_bg_color() {
        return body_bg_color;
    }

    public String getCard_subtitle() {
        return card_subtitle;
    }

    public ColorSchemeBean getColor_scheme() {
        return color_scheme;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<String> getCountries() {
        return countries;
    }

    public CoverBean getCover() {
        return cover;
    }

    public List<DirectorsBean> getDirectors() {
        return directors;
    }

    public List<String> getDurations() {
        return durations;
    }

    public int getEpisodes_count() {
        return episodes_count;
    }

    /**
     * This returns the raw value the parse built. A JSON object arrives as a map keyed by its
     * member names, with nested numbers as Double, and nothing here checks its shape.
     */
    public Object getForum_info() {
        return forum_info;
    }

    public int getForum_topic_count() {
        return forum_topic_count;
    }

    public int getGallery_topic_count() {
        return gallery_topic_count;
    }

    public List<String> getGenres() {
        return genres;
    }

    public Object getHead_info() {
        return head_info;
    }

    public String getHeader_bg_color() {
        return header_bg_color;
    }

    public List<HonorInfosBean> getHonor_infos() {
        return honor_infos;
    }

    public String getId() {
        return id;
    }

    public String getInfo_url() {
        return info_url;
    }

    public Object getInterest() {
        return interest;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getLanguages() {
        return languages;
    }

    /**
     * Whatever type the parse produced is handed back unchanged. A caller needing an int must test
     * for Number and call intValue, because casting the Double that Gson makes from a number to
     * Integer throws ClassCastException.
     */
    public Object getLast_episode_number() {
        return last_episode_number;
    }

    public String getLineticket_url() {
        return lineticket_url;
    }

    public List<LinewatchesBean> getLinewatches() {
        return linewatches;
    }

    public String getMini_program_name() {
        return mini_program_name;
    }

    public String getMini_program_page() {
        return mini_program_page;
    }

    public String getNull_rating_reason() {
        return null_rating_reason;
    }

    public String getOriginal_title() {
        return original_title;
    }

    public PicBean getPic() {
        return pic;
    }

    public Object getPre_playable_date() {
        return pre_playable_date;
    }

    public String getPre_release_desc() {
        return pre_release_desc;
    }

    public List<String> getPubdate() {
        return pubdate;
    }

    /**
     * This may return null; read the fields of the returned RatingBean only after checking.
     */
    public RatingBean getRating() {
        return rating;
    }

    public Object getRelease_date() {
        return release_date;
    }

    public String getRestrictive_icon_url() {
        return restrictive_icon_url;
    }

    public int getReview_count() {
        return review_count;
    }

    public String getSharing_url() {
        return sharing_url;
    }

    public String getSubtype() {
        return subtype;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This may return null when no trailer object was sent. Its fields are separate from video's
     * even where the names match.
     */
    public TrailerBean getTrailer() {
        return trailer;
    }

    public String getType() {
        return type;
    }

    public List<UgcTabsBean> getUgc_tabs() {
        return ugc_tabs;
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

    public List<String> getVendor_icons() {
        return vendor_icons;
    }

    public List<VendorsBean> getVendors() {
        return vendors;
    }

    public VideoBean getVideo() {
        return video;
    }

    public Object getWebisode() {
        return webisode;
    }

    public int getWebisode_count() {
        return webisode_count;
    }

    public WebviewInfoBean getWebview_info() {
        return webview_info;
    }

    public String getWechat_timeline_share() {
        return wechat_timeline_share;
    }

    public String getYear() {
        return year;
    }

    /**
     * Each boolean accessor is named "is" plus the field name, so a field that already starts with
     * is_ gets a doubled isIs_ prefix. JavaBeans tooling sees the properties under the field
     * names, such as can_interact or is_released.
     */
    public boolean isCan_interact() {
        return can_interact;
    }

    public boolean isHas_linewatch() {
        return has_linewatch;
    }

    public boolean isIn_blacklist() {
        return in_blacklist;
    }

    public boolean isIs_douban_intro() {
        return is_douban_intro;
    }

    public boolean isIs_released() {
        return is_released;
    }

    public boolean isIs_restrictive() {
        return is_restrictive;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public boolean isIs_tv() {
        return is_tv;
    }

    /**
     * The caller's list is stored by reference, so later changes the caller makes to that list
     * show up in this bean. Passing null restores the missing-list state.
     */
    public void setActors(List<ActorsBean> actors) {
        this.actors = actors;
    }

    public void setAka(List<String> aka) {
        this.aka = aka;
    }

    public void setBody_bg_color(String body_bg_color) {
        this.body_bg_color = body_bg_color;
    }

    public void setCan_interact(boolean can_interact) {
        this.can_interact = can_interact;
    }

    public void setCard_subtitle(String card_subtitle) {
        this.card_subtitle = card_subtitle;
    }

    public void setColor_scheme(ColorSchemeBean color_scheme) {
        this.color_scheme = color_scheme;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setDirectors(List<DirectorsBean> directors) {
        this.directors = directors;
    }

    public void setDurations(List<String> durations) {
        this.durations = durations;
    }

    public void setEpisodes_count(int episodes_count) {
        this.episodes_count = episodes_count;
    }

    public void setForum_info(Object forum_info) {
        this.forum_info = forum_info;
    }

    public void setForum_topic_count(int forum_topic_count) {
        this.forum_topic_count = forum_topic_count;
    }

    public void setGallery_topic_count(int gallery_topic_count) {
        this.gallery_topic_count = gallery_topic_count;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setHas_linewatch(boolean has_linewatch) {
        this.has_linewatch = has_linewatch;
    }

    public void setHead_info(Object head_info) {
        this.head_info = head_info;
    }

    public void setHeader_bg_color(String header_bg_color) {
        this.header_bg_color = header_bg_color;
    }

    public void setHonor_infos(List<HonorInfosBean> honor_infos) {
        this.honor_infos = honor_infos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIn_blacklist(boolean in_blacklist) {
        this.in_blacklist = in_blacklist;
    }

    public void setInfo_url(String info_url) {
        this.info_url = info_url;
    }

    public void setInterest(Object interest) {
        this.interest = interest;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_douban_intro(boolean is_douban_intro) {
        this.is_douban_intro = is_douban_intro;
    }

    public void setIs_released(boolean is_released) {
        this.is_released = is_released;
    }

    public void setIs_restrictive(boolean is_restrictive) {
        this.is_restrictive = is_restrictive;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setIs_tv(boolean is_tv) {
        this.is_tv = is_tv;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    /**
     * Any Object is accepted with no check, so a value set here need not match what a parse would
     * produce. Code reading it back must handle whatever type was stored, and toString prints it
     * through that type's own toString.
     */
    public void setLast_episode_number(Object last_episode_number) {
        this.last_episode_number = last_episode_number;
    }

    public void setLineticket_url(String lineticket_url) {
        this.lineticket_url = lineticket_url;
    }

    public void setLinewatches(List<LinewatchesBean> linewatches) {
        this.linewatches = linewatches;
    }

    public void setMini_program_name(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }

    public void setMini_program_page(String mini_program_page) {
        this.mini_program_page = mini_program_page;
    }

    public void setNull_rating_reason(String null_rating_reason) {
        this.null_rating_reason = null_rating_reason;
    }

    public void setOriginal_title(String original_title) {
        this.original_title = original_title;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public void setPre_playable_date(Object pre_playable_date) {
        this.pre_playable_date = pre_playable_date;
    }

    public void setPre_release_desc(String pre_release_desc) {
        this.pre_release_desc = pre_release_desc;
    }

    public void setPubdate(List<String> pubdate) {
        this.pubdate = pubdate;
    }

    public void setRating(RatingBean rating) {
        this.rating = rating;
    }

    public void setRelease_date(Object release_date) {
        this.release_date = release_date;
    }

    public void setRestrictive_icon_url(String restrictive_icon_url) {
        this.restrictive_icon_url = restrictive_icon_url;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public void setSharing_url(String sharing_url) {
        this.sharing_url = sharing_url;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer(TrailerBean trailer) {
        this.trailer = trailer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUgc_tabs(List<UgcTabsBean> ugc_tabs) {
        this.ugc_tabs = ugc_tabs;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVendor_count(int vendor_count) {
        this.vendor_count = vendor_count;
    }

    public void setVendor_icons(List<String> vendor_icons) {
        this.vendor_icons = vendor_icons;
    }

    public void setVendors(List<VendorsBean> vendors) {
        this.vendors = vendors;
    }

    /**
     * The same VideoBean is stored without copying, so edits made through another reference to it
     * also change this record.
     */
    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setWebisode(Object webisode) {
        this.webisode = webisode;
    }

    public void setWebisode_count(int webisode_count) {
        this.webisode_count = webisode_count;
    }

    public void setWebview_info(WebviewInfoBean webview_info) {
        this.webview_info = webview_info;
    }

    public void setWechat_timeline_share(String wechat_timeline_share) {
        this.wechat_timeline_share = wechat_timeline_share;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * This builds one line from each top-level field in declaration order, nesting nothing deeper
     * than each value's own toString.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null title
        // prints as title='null', which looks the same as the text "null". The nested beans do not
        // override toString, so they print as class name plus hash, such as
        // rating=com.movie.heaven.been.douban.DoubanDetailDataBeen$RatingBean@ followed by hex
        // digits. Lists of strings print their contents, such as genres=[A, B]. A new field
        // appears here only if a clause is added for it.
        return "DoubanDetailBeen{" +
                "rating=" + rating +
                ", lineticket_url='" + lineticket_url + '\'' +
                ", gallery_topic_count=" + gallery_topic_count +
                ", last_episode_number=" + last_episode_number +
                ", pic=" + pic +
                ", vendor_count=" + vendor_count +
                ", body_bg_color='" + body_bg_color + '\'' +
                ", is_tv=" + is_tv +
                ", head_info=" + head_info +
                ", intro='" + intro + '\'' +
                ", video=" + video +
                ", year='" + year + '\'' +
                ", card_subtitle='" + card_subtitle + '\'' +
                ", forum_info=" + forum_info +
                ", webisode=" + webisode +
                ", id='" + id + '\'' +
                ", is_restrictive=" + is_restrictive +
                ", can_interact=" + can_interact +
                ", review_count=" + review_count +
                ", title='" + title + '\'' +
                ", has_linewatch=" + has_linewatch +
                ", forum_topic_count=" + forum_topic_count +
                ", webview_info=" + webview_info +
                ", is_released=" + is_released +
                ", interest=" + interest +
                ", episodes_count=" + episodes_count +
                ", color_scheme=" + color_scheme +
                ", type='" + type + '\'' +
                ", mini_program_name='" + mini_program_name + '\'' +
                ", null_rating_reason='" + null_rating_reason + '\'' +
                ", info_url='" + info_url + '\'' +
                ", comment_count=" + comment_count +
                ", cover=" + cover +
                ", restrictive_icon_url='" + restrictive_icon_url + '\'' +
                ", header_bg_color='" + header_bg_color + '\'' +
                ", is_douban_intro=" + is_douban_intro +
                ", sharing_url='" + sharing_url + '\'' +
                ", wechat_timeline_share='" + wechat_timeline_share + '\'' +
                ", url='" + url + '\'' +
                ", release_date=" + release_date +
                ", original_title='" + original_title + '\'' +
                ", uri='" + uri + '\'' +
                ", pre_playable_date=" + pre_playable_date +
                ", mini_program_page='" + mini_program_page + '\'' +
                ", subtype='" + subtype + '\'' +
                ", is_show=" + is_show +
                ", in_blacklist=" + in_blacklist +
                ", pre_release_desc='" + pre_release_desc + '\'' +
                ", webisode_count=" + webisode_count +
                ", trailer=" + trailer +
                ", pubdate=" + pubdate +
                ", vendor_icons=" + vendor_icons +
                ", languages=" + languages +
                ", genres=" + genres +
                ", ugc_tabs=" + ugc_tabs +
                ", vendors=" + vendors +
                ", actors=" + actors +
                ", linewatches=" + linewatches +
                ", tags=" + tags +
                ", durations=" + durations +
                ", honor_infos=" + honor_infos +
                ", countries=" + countries +
                ", directors=" + directors +
                ", aka=" + aka +
                '}';
    }

    /**
     * This class holds four numbers read straight from the rating object with no range check.
     * Nothing ties value to max, or star_count to value, so any relation between them holds only
     * if the source keeps it.
     */
    public static class RatingBean {

        /**
         * This is an int, so a JSON value of 12.0 is accepted as 12. A value such as 12.5, or one
         * above 2147483647, makes Gson throw and abort the whole enclosing parse.
         */
        public int count;
        public int max;
        /**
         * Double fields take any JSON number, so 4.5 stays 4.5 and 4 becomes 4.0. A missing key
         * leaves 0.0, the same as a sent zero.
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
     * This class holds two image URL strings, each of which can be null independently. Code
     * picking a size must check the one it wants before falling back to the other.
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
     * VideoBean shares most field names with TrailerBean but adds author and lacks subject_title
     * and term_num. The two are unrelated types, so one cannot be passed where the other is
     * expected.
     */
    public static class VideoBean {

        /**
         * This is null when the video has no author object. Its class nests a LocBean, giving the
         * chain video.author.loc, where each link can be null.
         */
        public AuthorBean author;
        public String cover_url;
        /**
         * The creation time is kept as raw text; no parsing or time zone handling happens here.
         */
        public String create_time;
        public String desc;
        /**
         * This is read as an int, so a size above 2147483647 in the JSON makes Gson throw instead
         * of wrapping or truncating it, which fails the enclosing parse.
         */
        public int file_size;
        public String id;
        public int n_comments;
        /**
         * The runtime is text in whatever format the source sends; no conversion to a number
         * happens here.
         */
        public String runtime;
        public String sharing_url;
        public String title;
        public String type;
        public String uri;
        public String video_url;

        public AuthorBean getAuthor() {
            return author;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public int getFile_size() {
            return file_size;
        }

        public String getId() {
            return id;
        }

        public int getN_comments() {
            return n_comments;
        }

        public String getRuntime() {
            return runtime;
        }

        public String getSharing_url() {
            return sharing_url;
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

        public String getVideo_url() {
            return video_url;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setN_comments(int n_comments) {
            this.n_comments = n_comments;
        }

        public void setRuntime(String runtime) {
            this.runtime = runtime;
        }

        public void setSharing_url(String sharing_url) {
            this.sharing_url = sharing_url;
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

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        /**
         * AuthorBean is static, so Gson can create it without an enclosing VideoBean instance. It
         * carries gender, remark, in_blacklist and followed, which the cover's AuthorBeanX lacks.
         */
        public static class AuthorBean {

            public String avatar;
            public String gender;
            public String id;
            public String kind;
            public LocBean loc;
            public String name;
            public String reg_time;
            public String remark;
            public String type;
            public String uid;
            public String uri;
            public String url;
            /**
             * These two booleans default to false when absent, so false may mean either not sent
             * or really false.
             */
            public boolean in_blacklist;
            public boolean followed;

            public String getAvatar() {
                return avatar;
            }

            public String getGender() {
                return gender;
            }

            public String getId() {
                return id;
            }

            public String getKind() {
                return kind;
            }

            public LocBean getLoc() {
                return loc;
            }

            public String getName() {
                return name;
            }

            public String getReg_time() {
                return reg_time;
            }

            public String getRemark() {
                return remark;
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

            public boolean isFollowed() {
                return followed;
            }

            public boolean isIn_blacklist() {
                return in_blacklist;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFollowed(boolean followed) {
                this.followed = followed;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIn_blacklist(boolean in_blacklist) {
                this.in_blacklist = in_blacklist;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public void setLoc(LocBean loc) {
                this.loc = loc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            /**
             * LocBean holds three location strings. It has the same fields as LocBeanX under the
             * cover author but is a distinct type, so values cannot be assigned across without
             * copying id, name and uid.
             */
            public static class LocBean {

                public String id;
                public String name;
                public String uid;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getUid() {
                    return uid;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }
        }
    }

    /**
     * This class has no fields or methods, so an instance holds no data and prints as class name
     * plus hash. A field added here would start receiving the matching JSON key with no other
     * change.
     */
    public static class WebviewInfoBean {
    }

    /**
     * The colour strings are stored exactly as sent, with no parsing into colour ints, while the
     * two lists hold numeric components.
     */
    public static class ColorSchemeBean {

        public boolean is_dark;
        public String primary_color_dark;
        public String primary_color_light;
        public String secondary_color;
        /**
         * Each JSON number in this array becomes a Double element. A null inside the array stays
         * null in the list, so check elements before unboxing them. The leading underscore is part
         * of the JSON key that Gson matches.
         */
        public List<Double> _avg_color;
        public List<Double> _base_color;

        public String getPrimary_color_dark() {
            return primary_color_dark;
        }

        public String getPrimary_color_light() {
            return primary_color_light;
        }

        public String getSecondary_color() {
            return secondary_color;
        }

        /**
         * The accessors keep the underscore, giving get_avg_color and get_base_color. is_dark
         * follows the same doubled pattern as the top-level booleans, with isIs_dark.
         */
        public List<Double> get_avg_color() {
            return _avg_color;
        }

        public List<Double> get_base_color() {
            return _base_color;
        }

        public boolean isIs_dark() {
            return is_dark;
        }

        public void setIs_dark(boolean is_dark) {
            this.is_dark = is_dark;
        }

        public void setPrimary_color_dark(String primary_color_dark) {
            this.primary_color_dark = primary_color_dark;
        }

        public void setPrimary_color_light(String primary_color_light) {
            this.primary_color_light = primary_color_light;
        }

        public void setSecondary_color(String secondary_color) {
            this.secondary_color = secondary_color;
        }

        public void set_avg_color(List<Double> _avg_color) {
            this._avg_color = _avg_color;
        }

        public void set_base_color(List<Double> _base_color) {
            this._base_color = _base_color;
        }
    }

    /**
     * CoverBean describes the cover as a nested record: an author, an ImageBean with three size
     * variants and a raw value, and string ids and links. Each object member can be null on its
     * own.
     */
    public static class CoverBean {

        public AuthorBeanX author;
        public String create_time;
        public String description;
        public String id;
        public ImageBean image;
        public String owner_uri;
        /**
         * The position defaults to 0 when absent, so a missing position reads the same as a sent
         * 0.
         */
        public int position;
        public String sharing_url;
        public String type;
        public String uri;
        public String url;

        public AuthorBeanX getAuthor() {
            return author;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public ImageBean getImage() {
            return image;
        }

        public String getOwner_uri() {
            return owner_uri;
        }

        public int getPosition() {
            return position;
        }

        public String getSharing_url() {
            return sharing_url;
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

        public void setAuthor(AuthorBeanX author) {
            this.author = author;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public void setOwner_uri(String owner_uri) {
            this.owner_uri = owner_uri;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSharing_url(String sharing_url) {
            this.sharing_url = sharing_url;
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

        /**
         * This class has the same role as VideoBean.AuthorBean but fewer fields: it has no gender,
         * remark, in_blacklist or followed. Gson skips JSON keys with those names under the cover
         * author.
         */
        public static class AuthorBeanX {

            public String avatar;
            public String id;
            public String kind;
            public String name;
            public String type;
            public String uid;
            public String uri;
            public String url;
            public LocBeanX loc;
            public String reg_time;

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

            public LocBeanX getLoc() {
                return loc;
            }

            public String getReg_time() {
                return reg_time;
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

            public void setLoc(LocBeanX loc) {
                this.loc = loc;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            /**
             * LocBeanX matches LocBean field for field; converting between them means copying id,
             * name and uid by hand.
             */
            public static class LocBeanX {

                public String id;
                public String name;
                public String uid;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getUid() {
                    return uid;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }
        }

        /**
         * ImageBean holds three size variants, each its own class with identical fields, plus raw
         * typed as Object. Any of large, normal, small and raw can be null independently.
         */
        public static class ImageBean {

            /**
             * This defaults to false when absent, like every primitive boolean here.
             */
            public boolean is_animated;
            public LargeBean large;
            public NormalBean normal;
            /**
             * Because this is typed Object, a JSON object here arrives as a LinkedTreeMap, not a
             * size bean. Read its width or url by map lookup, and expect numbers as Double.
             */
            public Object raw;
            public SmallBean small;

            public boolean isIs_animated() {
                return is_animated;
            }

            public LargeBean getLarge() {
                return large;
            }

            public NormalBean getNormal() {
                return normal;
            }

            public Object getRaw() {
                return raw;
            }

            public SmallBean getSmall() {
                return small;
            }

            public void setIs_animated(boolean is_animated) {
                this.is_animated = is_animated;
            }

            public void setLarge(LargeBean large) {
                this.large = large;
            }

            public void setNormal(NormalBean normal) {
                this.normal = normal;
            }

            public void setRaw(Object raw) {
                this.raw = raw;
            }

            public void setSmall(SmallBean small) {
                this.small = small;
            }

            /**
             * Height, size and width are ints that stay 0 when absent. Dividing by an int width of
             * 0 throws ArithmeticException. Even with both set, 600 / 400 in int arithmetic gives
             * 1, so cast to double first to get 1.5.
             */
            public static class LargeBean {

                public int height;
                public int size;
                public String url;
                public int width;

                public int getHeight() {
                    return height;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * NormalBean has the same four fields as LargeBean and SmallBean but is a distinct
             * class, so one helper method cannot take all three without separate overloads.
             */
            public static class NormalBean {

                public int height;
                public int size;
                public String url;
                public int width;

                public int getHeight() {
                    return height;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * SmallBean has the same four fields again. size and the two dimensions are ints, so a
             * JSON value with a fraction or above int range makes the parse fail.
             */
            public static class SmallBean {

                public int height;
                public int size;
                public String url;
                public int width;

                public int getHeight() {
                    return height;
                }

                public int getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }

    /**
     * TrailerBean carries subject_title and term_num on top of the VideoBean-like fields and has
     * no author. Its file_size is an int with the same range limit as VideoBean's.
     */
    public static class TrailerBean {

        public String cover_url;
        public String create_time;
        public String desc;
        public int file_size;
        public String id;
        public int n_comments;
        public String runtime;
        public String sharing_url;
        public String subject_title;
        public String title;
        /**
         * This is 0 when the key is absent, the same as a sent 0.
         */
        public int term_num;
        public String type;
        public String uri;
        public String video_url;

        public String getCover_url() {
            return cover_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public int getFile_size() {
            return file_size;
        }

        public String getId() {
            return id;
        }

        public int getN_comments() {
            return n_comments;
        }

        public String getRuntime() {
            return runtime;
        }

        public String getSharing_url() {
            return sharing_url;
        }

        public String getSubject_title() {
            return subject_title;
        }

        public int getTerm_num() {
            return term_num;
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

        public String getVideo_url() {
            return video_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFile_size(int file_size) {
            this.file_size = file_size;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setN_comments(int n_comments) {
            this.n_comments = n_comments;
        }

        public void setRuntime(String runtime) {
            this.runtime = runtime;
        }

        public void setSharing_url(String sharing_url) {
            this.sharing_url = sharing_url;
        }

        public void setSubject_title(String subject_title) {
            this.subject_title = subject_title;
        }

        public void setTerm_num(int term_num) {
            this.term_num = term_num;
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

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * Each tab entry holds three strings, in the order of the ugc_tabs JSON array. Nothing here
     * sorts or removes duplicate tabs.
     */
    public static class UgcTabsBean {

        public String source;
        public String title;
        public String type;

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * VendorsBean is one entry of the top-level vendors list. The top-level vendor_count is a
     * separate number that nothing here checks against vendors.size().
     */
    public static class VendorsBean {

        public String app_bundle_id;
        public String app_uri;
        public String grey_icon;
        public String icon;
        public String id;
        /**
         * This defaults to false when absent.
         */
        public boolean is_ad;
        public String payment_desc;
        public String pre_release_desc;
        public String title;
        public String uri;
        public String url;
        /**
         * With a wildcard element type, Gson builds each element as its natural JSON type: String,
         * Double, Boolean, LinkedTreeMap or ArrayList. Through List<?> a caller can add only null.
         */
        public List<?> labels;
        /**
         * This is null when absent. Each element is a PaymentsBean whose strings are kept as sent.
         */
        public List<PaymentsBean> payments;

        public String getApp_bundle_id() {
            return app_bundle_id;
        }

        public String getApp_uri() {
            return app_uri;
        }

        public String getGrey_icon() {
            return grey_icon;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public List<?> getLabels() {
            return labels;
        }

        public String getPayment_desc() {
            return payment_desc;
        }

        public List<PaymentsBean> getPayments() {
            return payments;
        }

        public String getPre_release_desc() {
            return pre_release_desc;
        }

        public String getTitle() {
            return title;
        }

        public String getUri() {
            return uri;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_ad() {
            return is_ad;
        }

        public void setApp_bundle_id(String app_bundle_id) {
            this.app_bundle_id = app_bundle_id;
        }

        public void setApp_uri(String app_uri) {
            this.app_uri = app_uri;
        }

        public void setGrey_icon(String grey_icon) {
            this.grey_icon = grey_icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_ad(boolean is_ad) {
            this.is_ad = is_ad;
        }

        public void setLabels(List<?> labels) {
            this.labels = labels;
        }

        public void setPayment_desc(String payment_desc) {
            this.payment_desc = payment_desc;
        }

        public void setPayments(List<PaymentsBean> payments) {
            this.payments = payments;
        }

        public void setPre_release_desc(String pre_release_desc) {
            this.pre_release_desc = pre_release_desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The price is text as sent, with no numeric parsing here, so sums or comparisons need an
         * explicit parse that handles a NumberFormatException. method and description are also
         * free text.
         */
        public static class PaymentsBean {

            public String description;
            public String method;
            public String price;

            public String getDescription() {
                return description;
            }

            public String getMethod() {
                return method;
            }

            public String getPrice() {
                return price;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    /**
     * ActorsBean is one person entry in the actors list. Its fields match DirectorsBean, except
     * that avatar is an AvatarBean rather than an AvatarBeanX.
     */
    public static class ActorsBean {

        /**
         * abstract is a Java keyword and cannot name a field, so the field is abstractX and this
         * annotation maps it to the JSON key abstract in both directions. Without the annotation,
         * Gson would look for a key named abstractX and leave the field null. Renaming the Java
         * field is harmless while the annotation stays.
         */
        @SerializedName("abstract")
        public String abstractX;
        /**
         * Because this is Object, a JSON object arrives as a map and null stays null. Cast only
         * after an instanceof check.
         */
        public Object author;
        public AvatarBean avatar;
        public String cover_url;
        public String id;
        public String name;
        public String sharing_url;
        public String title;
        public String type;
        public String uri;
        public String url;
        /**
         * These role strings keep the order of the JSON array. The list is null when the key is
         * absent and empty for [].
         */
        public List<String> roles;

        public String getAbstractX() {
            return abstractX;
        }

        public Object getAuthor() {
            return author;
        }

        public AvatarBean getAvatar() {
            return avatar;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getRoles() {
            return roles;
        }

        public String getSharing_url() {
            return sharing_url;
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

        /**
         * The setter and getter use the Java name abstractX; only the serialized key is abstract.
         */
        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public void setAvatar(AvatarBean avatar) {
            this.avatar = avatar;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoles(List<String> roles) {
            this.roles = roles;
        }

        public void setSharing_url(String sharing_url) {
            this.sharing_url = sharing_url;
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

        /**
         * AvatarBean holds two URL strings. It has the same fields as PicBean and AvatarBeanX but
         * is a separate type, so instances cannot be swapped between them.
         */
        public static class AvatarBean {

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
    }

    /**
     * LinewatchesBean pairs a SourceBean with a url and a free flag. The top-level has_linewatch
     * is a separate boolean, not derived from whether this list is empty.
     */
    public static class LinewatchesBean {

        public SourceBean source;
        public String source_uri;
        public String url;
        /**
         * This is false both when the JSON says false and when the key is missing.
         */
        public boolean free;

        public SourceBean getSource() {
            return source;
        }

        public String getSource_uri() {
            return source_uri;
        }

        public String getUrl() {
            return url;
        }

        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public void setSource(SourceBean source) {
            this.source = source;
        }

        public void setSource_uri(String source_uri) {
            this.source_uri = source_uri;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * SourceBean holds three strings. pic is text as sent, and nothing checks that it is a
         * well-formed URL.
         */
        public static class SourceBean {

            public String literal;
            public String name;
            public String pic;

            public String getLiteral() {
                return literal;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public void setLiteral(String literal) {
                this.literal = literal;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }

    /**
     * TagsBean holds a tag's id, name and links. is_channel defaults to false when absent, and
     * list order follows the JSON array.
     */
    public static class TagsBean {

        public String id;
        public boolean is_channel;
        public String name;
        public String uri;
        public String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUri() {
            return uri;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_channel() {
            return is_channel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_channel(boolean is_channel) {
            this.is_channel = is_channel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * rank is stored as sent, with no sorting: honor_infos keeps the JSON array's order, not rank
     * order. An absent rank reads as 0, which nothing here tells apart from a sent 0.
     */
    public static class HonorInfosBean {

        public String kind;
        public int rank;
        public String title;
        public String uri;

        public String getKind() {
            return kind;
        }

        public int getRank() {
            return rank;
        }

        public String getTitle() {
            return title;
        }

        public String getUri() {
            return uri;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * DirectorsBean is one person entry in the directors list. Its fields match ActorsBean, except
     * that avatar is an AvatarBeanX, so the two classes share no type.
     */
    public static class DirectorsBean {

        /**
         * This annotation maps the keyword key abstract onto abstractX exactly as in ActorsBean.
         * Without it the field would stay null after parsing.
         */
        @SerializedName("abstract")
        public String abstractX;
        /**
         * This is an Object field, filled with a map, list, string, Double, Boolean or null
         * depending on the JSON.
         */
        public Object author;
        public AvatarBeanX avatar;
        public String cover_url;
        public String id;
        public String name;
        public String sharing_url;
        public String title;
        public String type;
        public String uri;
        public String url;
        /**
         * These role strings keep the JSON array's order; the list is null if the key is missing.
         */
        public List<String> roles;

        public String getAbstractX() {
            return abstractX;
        }

        public Object getAuthor() {
            return author;
        }

        public AvatarBeanX getAvatar() {
            return avatar;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getRoles() {
            return roles;
        }

        public String getSharing_url() {
            return sharing_url;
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

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }

        public void setAvatar(AvatarBeanX avatar) {
            this.avatar = avatar;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoles(List<String> roles) {
            this.roles = roles;
        }

        public void setSharing_url(String sharing_url) {
            this.sharing_url = sharing_url;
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

        /**
         * AvatarBeanX holds two URL strings, like ActorsBean.AvatarBean. Both can be null
         * independently, and neither is checked as a URL.
         */
        public static class AvatarBeanX {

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
    }
}
