/*
 * Every answer is built from the local data file, and no apikey, signature or request timestamp is
 * checked, unlike Douban's frodo host, which refuses requests that lack them.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the two Douban hosts the app reads: the movie host (/j/search_subjects) and the
 * frodo API host (/api/v2/movie/tag, /api/v2/{movie|tv}/recommend, /api/v2/{type}/{id} and its
 * /rating). Films come from the data file; tags are matched against a film's genres, countries,
 * tags, people, type and year (with the data file's tag aliases), then sorted and paged.
 */
class DoubanApi {

    private final Store store;

    DoubanApi(Store store) {
        this.store = store;
    }

    Http.Response handle(Http.Request req) {
        if (req.path.equals("/j/search_subjects")) {
            return searchSubjects(req);
        }
        String[] parts = req.path.substring("/api/v2/".length()).split("/");
        if (parts.length == 2 && parts[0].equals("movie") && parts[1].equals("tag")) {
            return tagList(req);
        }
        if (parts.length == 2 && parts[1].equals("recommend")) {
            return recommend(req, parts[0]);
        }
        if (parts.length == 2 || (parts.length == 3 && parts[2].equals("rating"))) {
            Store.Film f = store.film(parts[1]);
            if (!isType(parts[0]) || f == null || !f.type.equals(parts[0])) {
                return error(404, "subject_not_found");
            }
            return parts.length == 2 ? Http.json(detail(req, f)) : Http.json(rating(f));
        }
        return error(404, "not_found");
    }

    private static boolean isType(String type) {
        return type.equals("movie") || type.equals("tv");
    }

    private static Http.Response error(int status, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", status);
        m.put("msg", msg);
        // The request field is left empty here, where Douban's error bodies name the method and
        // path of the failed call.
        m.put("request", "");
        return Http.json(status, m);
    }

    // ---- matching ----

    /**
     * The words a tag can name in this film.
     */
    Set<String> words(Store.Film f) {
        Set<String> w = new LinkedHashSet<>();
        w.addAll(f.genres);
        w.addAll(f.countries);
        w.addAll(f.tags);
        w.addAll(f.directors);
        w.addAll(f.actors);
        w.add(f.type.equals("movie") ? "电影" : "电视剧");
        w.add(String.valueOf(f.year));
        if (f.year >= 2000) {
            w.add((f.year / 10 * 10) + "年代");
        } else if (f.year >= 1960) {
            w.add((f.year % 100 / 10 * 10) + "年代");
        } else {
            w.add("更早");
        }
        return w;
    }

    /**
     * A tag matches if it is one of the film's words or its title; an alias matches through any
     * of its entries, where "a+b" needs both and "rating>=x" compares the score. "全部…" and the
     * list tags 热门/最新 take every film.
     */
    boolean matches(Store.Film f, String tag) {
        tag = tag.trim();
        if (tag.isEmpty() || tag.startsWith("全部") || tag.equals("热门") || tag.equals("最新")) {
            return true;
        }
        Set<String> w = words(f);
        if (w.contains(tag) || f.title.contains(tag)) {
            return true;
        }
        List<String> aliases = store.data.tag_aliases.get(tag);
        if (aliases == null) {
            return false;
        }
        for (String alias : aliases) {
            if (alias.startsWith("rating>=")) {
                if (f.rating >= Double.parseDouble(alias.substring(8))) {
                    return true;
                }
                continue;
            }
            boolean all = true;
            for (String part : alias.split("\\+")) {
                all &= w.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Films of the type (null: both) matching every tag and inside the score range "a,b".
     */
    List<Store.Film> select(String type, List<String> tags, String scoreRange) {
        double lo = 0;
        double hi = 10;
        String[] range = scoreRange == null ? new String[0] : scoreRange.split(",");
        if (range.length == 2) {
            lo = parseDouble(range[0], 0);
            hi = parseDouble(range[1], 10);
        }
        List<Store.Film> list = new ArrayList<>();
        for (Store.Film f : store.data.films) {
            if (type != null && !f.type.equals(type)) {
                continue;
            }
            if (f.rating < lo || f.rating > hi) {
                continue;
            }
            boolean ok = true;
            for (String t : tags) {
                ok &= matches(f, t);
            }
            if (ok) {
                list.add(f);
            }
        }
        return list;
    }

    private static double parseDouble(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static List<String> splitTags(String s) {
        List<String> list = new ArrayList<>();
        for (String t : s.split(",")) {
            if (!t.trim().isEmpty()) {
                list.add(t.trim());
            }
        }
        return list;
    }

    /**
     * recommend/U: popularity; time/R: release date; rank/S: score; T: number of ratings. Ties
     * keep the data file's order.
     */
    static void sort(List<Store.Film> list, String sort) {
        Comparator<Store.Film> c;
        switch (sort) {
            case "time":
            case "R":
                c = Comparator.comparing((Store.Film f) -> f.pubdate).reversed();
                break;
            case "rank":
            case "S":
                c = Comparator.comparingDouble((Store.Film f) -> f.rating).reversed();
                break;
            case "T":
                c = Comparator.comparingInt((Store.Film f) -> f.rating_count).reversed();
                break;
            default:
                c = Comparator.comparingInt((Store.Film f) -> f.hot).reversed();
                break;
        }
        list.sort(c);
    }

    static <T> List<T> page(List<T> list, int start, int count) {
        if (start < 0 || count <= 0 || start >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + count)));
    }

    String poster(Http.Request req, Store.Film f) {
        return req.base() + "/img/poster/" + f.id + ".png";
    }

    private static String rate(Store.Film f) {
        return String.format(java.util.Locale.US, "%.1f", f.rating);
    }

    // ---- movie host ----

    /**
     * type, tag, sort (recommend|time|rank), page_limit, page_start. 最新 lists by release date.
     */
    private Http.Response searchSubjects(Http.Request req) {
        String type = req.q("type").isEmpty() ? "movie" : req.q("type");
        if (!isType(type)) {
            return error(400, "invalid_type");
        }
        String tag = req.q("tag");
        List<Store.Film> list = select(type, Arrays.asList(tag), null);
        String sort = req.q("sort").isEmpty() ? "recommend" : req.q("sort");
        sort(list, tag.equals("最新") && sort.equals("recommend") ? "time" : sort);
        int latestYear = 0;
        for (Store.Film f : store.data.films) {
            latestYear = Math.max(latestYear, f.year);
        }
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (Store.Film f : page(list, req.qInt("page_start", 0), req.qInt("page_limit", 20))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("episodes_info", f.type.equals("tv") ? "全" + f.episodes + "集" : "");
            m.put("rate", rate(f));
            // The cover sizes are fixed at 270 by 400 for every film, where Douban reports each
            // cover image's own size.
            m.put("cover_x", 270);
            m.put("title", f.title);
            m.put("url", req.base() + "/subject/" + f.id + "/");
            // Every film is marked playable here, where Douban sets this per film.
            m.put("playable", true);
            m.put("cover", poster(req, f));
            m.put("id", f.id);
            m.put("cover_y", 400);
            m.put("is_new", f.year >= latestYear);
            subjects.add(m);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("subjects", subjects);
        return Http.json(res);
    }

    // ---- frodo host ----

    private Map<String, Object> item(Http.Request req, Store.Film f) {
        Map<String, Object> pic = new LinkedHashMap<>();
        pic.put("large", poster(req, f));
        pic.put("normal", poster(req, f));
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("count", f.rating_count);
        rating.put("max", 10);
        rating.put("star_count", Math.round(f.rating) / 2.0);
        rating.put("value", f.rating);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("title", f.title);
        m.put("type", f.type);
        m.put("year", String.valueOf(f.year));
        m.put("pic", pic);
        m.put("cover_url", poster(req, f));
        m.put("rating", rating);
        m.put("card_subtitle", subtitle(f));
        m.put("subtitle", subtitle(f));
        m.put("episodes_info", f.type.equals("tv") ? "全" + f.episodes + "集" : "");
        m.put("uri", "douban://douban.com/" + f.type + "/" + f.id);
        m.put("url", req.base() + "/subject/" + f.id + "/");
        m.put("sharing_url", req.base() + "/subject/" + f.id + "/");
        return m;
    }

    private static String subtitle(Store.Film f) {
        return f.year + " / " + join(f.countries, " ") + " / " + join(f.genres, " ")
                + " / " + join(f.directors, " ") + " / " + join(f.actors, " ");
    }

    static String join(List<String> list, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    private static int intParam(Http.Request req, String key, int def) {
        return req.qInt(key, def);
    }

    /**
     * /api/v2/movie/tag: start, count, sort (U/T/S/R), q (tags, comma-joined), score_range. The
     * filter rows come back with the list; a start or count that is not a number is a 400.
     */
    private Http.Response tagList(Http.Request req) {
        int start = intParam(req, "start", -1);
        int count = intParam(req, "count", -1);
        if ((!req.q("start").isEmpty() && start < 0) || (!req.q("count").isEmpty() && count < 0)) {
            return error(400, "invalid_request_error");
        }
        List<Store.Film> list = select(null, splitTags(req.q("q")), req.q("score_range"));
        sort(list, req.q("sort"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Film f : page(list, Math.max(start, 0), count < 0 ? 20 : count)) {
            data.add(item(req, f));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row("形式", false, "全部形式", "电影", "电视剧", "综艺", "动漫", "纪录片", "短片"));
        rows.add(row("类型", false, "全部类型", "剧情", "喜剧", "动作", "爱情", "科幻", "动画", "悬疑", "惊悚", "恐怖", "犯罪", "冒险", "奇幻", "战争", "历史", "武侠", "家庭"));
        rows.add(row("地区", false, "全部地区", "华语", "欧美", "韩国", "日本", "中国大陆", "美国", "中国香港", "中国台湾", "英国", "法国"));
        rows.add(row("年代", false, "全部年代", "2020年代", "2019", "2010年代", "2000年代", "90年代", "80年代", "70年代", "60年代", "更早"));
        rows.add(row("特色", true, "全部特色", "经典", "老电影", "豆瓣高分", "冷门佳片"));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("tags", rows);
        res.put("data", data);
        res.put("total", list.size());
        res.put("start", Math.max(start, 0));
        res.put("count", data.size());
        return Http.json(res);
    }

    private static Map<String, Object> row(String type, boolean editable, String... data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("editable", editable);
        m.put("data", new ArrayList<>(Arrays.asList(data)));
        return m;
    }

    /**
     * /api/v2/{movie|tv}/recommend: start, count, sort (U/T/R/S), tags, score_range.
     */
    private Http.Response recommend(Http.Request req, String type) {
        if (!isType(type)) {
            return error(400, "invalid_type");
        }
        List<String> tags = splitTags(req.q("tags"));
        List<Store.Film> list = select(type, tags, req.q("score_range"));
        String sort = req.q("sort").isEmpty() ? "U" : req.q("sort");
        sort(list, sort);
        int start = Math.max(0, req.qInt("start", 0));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Film f : page(list, start, req.qInt("count", 20))) {
            items.add(item(req, f));
        }
        // Tags the matching films carry that were not asked for, most frequent first.
        Map<String, Integer> freq = new LinkedHashMap<>();
        for (Store.Film f : list) {
            for (String g : f.genres) {
                if (!tags.contains(g)) {
                    freq.put(g, freq.getOrDefault(g, 0) + 1);
                }
            }
        }
        List<String> recommendTags = new ArrayList<>(freq.keySet());
        recommendTags.sort((a, b) -> freq.get(b) - freq.get(a));
        List<Map<String, Object>> sorts = new ArrayList<>();
        String[][] names = {{"U", "近期热门"}, {"T", "标记最多"}, {"S", "评分最高"}, {"R", "最新上映"}};
        for (String[] n : names) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("name", n[1]);
            s.put("text", n[0]);
            s.put("checked", n[0].equals(sort));
            sorts.add(s);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("count", items.size());
        res.put("start", start);
        res.put("total", list.size());
        res.put("items", items);
        res.put("recommend_tags", recommendTags);
        res.put("bottom_recommend_tags", new ArrayList<>());
        res.put("sorts", sorts);
        return Http.json(res);
    }

    /**
     * /api/v2/{type}/{id}: the film with a colour scheme worked out from its id.
     */
    private Map<String, Object> detail(Http.Request req, Store.Film f) {
        Map<String, Object> m = item(req, f);
        m.put("original_title", f.original_title == null ? "" : f.original_title);
        m.put("intro", f.intro);
        m.put("pubdate", new ArrayList<>(Arrays.asList(f.pubdate)));
        m.put("durations", new ArrayList<>(Arrays.asList(f.duration)));
        m.put("genres", new ArrayList<>(f.genres));
        m.put("countries", new ArrayList<>(f.countries));
        // The languages and aka lists are always empty here, where Douban's subject detail lists a
        // film's languages and its other titles.
        m.put("languages", new ArrayList<>());
        m.put("aka", new ArrayList<>());
        m.put("is_tv", f.type.equals("tv"));
        m.put("episodes_count", f.type.equals("tv") ? f.episodes : 0);
        // Every film is marked released here, whatever its pubdate, where Douban marks subjects
        // that are not yet out as unreleased.
        m.put("is_released", true);
        m.put("subtype", f.type);
        List<Map<String, Object>> directors = new ArrayList<>();
        for (String d : f.directors) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", d);
            directors.add(p);
        }
        List<Map<String, Object>> actors = new ArrayList<>();
        for (String a : f.actors) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", a);
            actors.add(p);
        }
        m.put("directors", directors);
        m.put("actors", actors);
        m.put("color_scheme", colorScheme(f.id));
        return m;
    }

    /**
     * A hue from the id's hash; dark and light shades of it, hex without '#'.
     */
    static Map<String, Object> colorScheme(String id) {
        float hue = (Math.abs(id.hashCode()) % 360) / 360f;
        int dark = java.awt.Color.HSBtoRGB(hue, 0.45f, 0.30f) & 0xffffff;
        int light = java.awt.Color.HSBtoRGB(hue, 0.35f, 0.55f) & 0xffffff;
        int secondary = java.awt.Color.HSBtoRGB(hue, 0.15f, 0.90f) & 0xffffff;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_dark", luminance(light) < 0.5);
        m.put("primary_color_dark", String.format("%06x", dark));
        m.put("primary_color_light", String.format("%06x", light));
        m.put("secondary_color", String.format("%06x", secondary));
        return m;
    }

    private static double luminance(int rgb) {
        return (0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff)) / 255.0;
    }

    /**
     * The share of 5..1-star ratings, centred on the film's score, and the counts.
     */
    static Map<String, Object> rating(Store.Film f) {
        double centre = f.rating / 2.0;
        double[] w = new double[5];
        double sum = 0;
        for (int i = 0; i < 5; i++) {
            int stars = 5 - i;
            w[i] = Math.exp(-(stars - centre) * (stars - centre));
            sum += w[i];
        }
        List<Double> stats = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stats.add(Math.round(w[i] / sum * 1000) / 1000.0);
        }
        Map<String, Object> wishFriends = new LinkedHashMap<>();
        wishFriends.put("total", 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stats", stats);
        m.put("done_count", f.rating_count);
        m.put("wish_count", f.wish_count);
        m.put("doing_count", f.type.equals("tv") ? f.wish_count / 10 : 0);
        m.put("wish_friends", wishFriends);
        m.put("type_ranks", new ArrayList<>());
        return m;
    }
}
