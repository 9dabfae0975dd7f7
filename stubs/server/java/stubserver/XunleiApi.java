package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the two Xunlei playlist hosts: the playlists of a tag
 * (/xlppc.movie.recommend.api/get_movie_list_by_tag, by page) and the films of a playlist (POST
 * /sl/xlppc.playlist.api/v2/playlist/list, by offset and limit); also a film-review list on the
 * first host (/xlppc.movie.recommend.api/get_cinecism_list, by page) in the same envelope.
 * Playlists, films and reviews come from the data file.
 */
class XunleiApi {

    private final Store store;

    XunleiApi(Store store) {
        this.store = store;
    }

    Http.Response handle(Http.Request req) {
        switch (req.path) {
            case "/xlppc.movie.recommend.api/get_movie_list_by_tag":
                return listByTag(req);
            case "/sl/xlppc.playlist.api/v2/playlist/list":
                return playlist(req);
            case "/xlppc.movie.recommend.api/get_cinecism_list":
                return reviews(req);
            default:
                return envelope(404, "not found", null, "msg");
        }
    }

    private static Http.Response envelope(int code, String result, Object data, String resultKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put(resultKey, result);
        m.put("data", data);
        return Http.json(m);
    }

    private String poster(Http.Request req, Store.Film f) {
        return req.base() + "/img/poster/" + f.id + ".png";
    }

    /**
     * tag (全部: every playlist), sort (fav: most favourites; otherwise newest), page_index from
     * 1, page_size.
     */
    private Http.Response listByTag(Http.Request req) {
        String tag = req.q("tag");
        int pageIndex = req.qInt("page_index", 1);
        int pageSize = req.qInt("page_size", 24);
        if (pageIndex < 1 || pageSize < 1) {
            return envelope(400, "invalid page", null, "result");
        }
        List<Store.Playlist> list = new ArrayList<>();
        for (Store.Playlist p : store.data.playlists) {
            if (tag.isEmpty() || tag.equals("全部") || p.tags.contains(tag)) {
                list.add(p);
            }
        }
        if (req.q("sort").equals("fav")) {
            list.sort(Comparator.comparingInt((Store.Playlist p) -> p.fav).reversed());
        } else {
            list.sort(Comparator.comparingLong((Store.Playlist p) -> p.created_on).reversed());
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Playlist p : DoubanApi.page(list, (pageIndex - 1) * pageSize, pageSize)) {
            Map<String, Object> m = new LinkedHashMap<>();
            String[] covers = covers(req, p);
            m.put("cover_url1", covers[0]);
            m.put("cover_url2", covers[1]);
            m.put("cover_url3", covers[2]);
            m.put("created_on", p.created_on);
            m.put("movie_count", String.valueOf(p.films.size()));
            m.put("movie_list_id", p.id);
            m.put("movie_list_name", p.name);
            m.put("num_fav", p.fav);
            m.put("num_upvote", p.upvote);
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", list.size());
        data.put("item_list", items);
        return envelope(0, "ok", data, "result");
    }

    /**
     * The posters of the playlist's first three films.
     */
    private String[] covers(Http.Request req, Store.Playlist p) {
        String[] c = {"", "", ""};
        for (int i = 0; i < 3 && i < p.films.size(); i++) {
            Store.Film f = store.film(p.films.get(i));
            c[i] = f == null ? "" : poster(req, f);
        }
        return c;
    }

    /**
     * Body {id, offset, limit, type, passwd}: the playlist's info and the films from offset.
     */
    private Http.Response playlist(Http.Request req) {
        if (!req.method.equals("POST")) {
            return envelope(405, "POST only", null, "msg");
        }
        Map<String, String> f = req.fields();
        Store.Playlist p = null;
        for (Store.Playlist x : store.data.playlists) {
            if (x.id.equals(f.get("id"))) {
                p = x;
            }
        }
        if (p == null) {
            return envelope(4004, "playlist not found", null, "msg");
        }
        int offset = Http.parseInt(f.get("offset"), 0);
        int limit = Http.parseInt(f.get("limit"), 20);
        String[] covers = covers(req, p);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cover_url1", covers[0]);
        info.put("cover_url2", covers[1]);
        info.put("cover_url3", covers[2]);
        info.put("created_on", p.created_on);
        info.put("modified_on", p.created_on);
        info.put("updated_on", p.created_on);
        info.put("description", p.description);
        info.put("id", p.id);
        info.put("name", p.name);
        info.put("num", p.films.size());
        info.put("num_fav", p.fav);
        info.put("num_upvote", p.upvote);
        info.put("user_name", p.user_name);
        info.put("user_avatar", req.base() + "/img/avatar/" + Http.enc(p.user_name) + ".png");
        info.put("status", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : DoubanApi.page(p.films, offset, limit)) {
            Store.Film film = store.film(id);
            if (film == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", film.id);
            m.put("movie_id", Http.parseInt(film.id, 0));
            m.put("name", film.title);
            m.put("actors", DoubanApi.join(film.actors, "/"));
            m.put("directors", DoubanApi.join(film.directors, "/"));
            m.put("categories", DoubanApi.join(film.genres, "/"));
            m.put("areas", DoubanApi.join(film.countries, "/"));
            m.put("description", film.intro);
            m.put("release_time", film.pubdate);
            m.put("popcorn_index", film.rating);
            m.put("vertical_cover_url", poster(req, film));
            m.put("created_on", p.created_on);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        data.put("total", p.films.size());
        data.put("list", list);
        return envelope(0, "ok", data, "msg");
    }

    /**
     * Reviews, newest first, page_index from 1, page_size (default 10).
     */
    private Http.Response reviews(Http.Request req) {
        int pageIndex = Math.max(1, req.qInt("page_index", 1));
        int pageSize = Math.max(1, req.qInt("page_size", 10));
        List<Store.Review> all = new ArrayList<>(store.data.reviews);
        all.sort(Comparator.comparingLong((Store.Review r) -> r.create_time).reversed());
        List<Map<String, Object>> array = new ArrayList<>();
        for (Store.Review r : DoubanApi.page(all, (pageIndex - 1) * pageSize, pageSize)) {
            Store.Film film = store.film(r.film);
            if (film == null) {
                continue;
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("body_url", req.base() + "/cinecism/" + r.id + ".html");
            c.put("cover_url", poster(req, film));
            c.put("create_time", r.create_time);
            c.put("media_id", film.id);
            c.put("summary", r.summary);
            c.put("tag", r.tag);
            c.put("title", r.title);
            List<String> images = new ArrayList<>();
            images.add(poster(req, film));
            c.put("image_list", images);
            Map<String, Object> score = new LinkedHashMap<>();
            score.put("movie_id", Http.parseInt(film.id, 0));
            score.put("popcorn_index", film.rating);
            score.put("worthy", r.worthy);
            score.put("unworthy", r.unworthy);
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("name", film.title);
            media.put("release_time", film.pubdate);
            media.put("vertical_cover_url", poster(req, film));
            media.put("movie_score", score);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("cinecism", c);
            entry.put("media_info", media);
            array.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("array", array);
        return envelope(0, "ok", data, "result");
    }
}
