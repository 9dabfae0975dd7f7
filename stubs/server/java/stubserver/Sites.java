/*
 * Every page and file is made from the data file and from hashes of names. The media, torrent and
 * APK answers therefore look like the real formats only at their start, and they hold nothing that
 * a real player, BitTorrent client or installer could use.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stands in for the web sites the app opens or reads: the plugin sites (search result and detail
 * pages that the plugin rules' scripts read), the BT search sites, plain pages (help, net-disk,
 * live, sniffing test page...), the game-centre and pay pages, Douban subject pages, review
 * pages, and resource URLs: posters (PNG), video files (video/mp4), HLS playlists
 * (application/vnd.apple.mpegurl, also without an extension) with their segments, scripts,
 * styles, and the APK file of an update.
 */
class Sites {

    /**
     * The plugin search script (PluginJsBeen.searchVideosPlugin.videosJS): reads a search page
     * into {title, page, total, videos:[{url, title, subtitle, type, time}]}.
     */
    static final String VIDEOS_JS = "(function(){var b=document.body;"
            + "var r={title:b.getAttribute('data-source'),page:parseInt(b.getAttribute('data-page'),10),"
            + "total:parseInt(b.getAttribute('data-total'),10),videos:[]};"
            + "var li=document.querySelectorAll('#results li.video');"
            + "for(var i=0;i<li.length;i++){var a=li[i].querySelector('a');"
            + "r.videos.push({url:a.href,title:a.textContent,subtitle:li[i].getAttribute('data-quality'),"
            + "type:li[i].getAttribute('data-type'),time:li[i].getAttribute('data-time')});}"
            + "return r;})()";

    /**
     * The detail script (videoInfoJS): {title, imgUrl, info, data:[lines]}.
     */
    static final String VIDEO_INFO_JS = "(function(){var d=[];var li=document.querySelectorAll('ul.data li');"
            + "for(var i=0;i<li.length;i++){d.push(li[i].textContent);}"
            + "var img=document.querySelector('img.poster');"
            + "return {title:document.querySelector('h1.title').textContent,imgUrl:img?img.getAttribute('src'):'',"
            + "info:document.querySelector('div.intro').textContent,data:d};})()";

    /**
     * The episodes script (playersJS): [{title, list:[{title, url}]}] per play group.
     */
    static final String PLAYERS_JS = "(function(){var g=document.querySelectorAll('div.players div.group');var r=[];"
            + "for(var i=0;i<g.length;i++){var a=g[i].querySelectorAll('a.ep');var l=[];"
            + "for(var j=0;j<a.length;j++){l.push({title:a[j].textContent,url:a[j].getAttribute('href')});}"
            + "r.push({title:g[i].getAttribute('data-title'),list:l});}return r;})()";

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private final Store store;

    Sites(Store store) {
        this.store = store;
    }

    Http.Response handle(Http.Request req) {
        String p = req.path;
        String[] s = p.substring(1).split("/");
        if (p.equals("/")) {
            return Http.html(200, home(req));
        }
        if (s[0].equals("site") && s.length >= 3) {
            return pluginSite(req, s);
        }
        if (s[0].equals("bt") && s.length >= 3) {
            return btSite(req, s);
        }
        if (s[0].equals("media") || s[0].equals("stream")) {
            return media(req, s);
        }
        if (s[0].equals("img") && s.length == 3 && s[2].endsWith(".png")) {
            return Http.bytes("image/png", png(s[1], s[2]));
        }
        if (s[0].equals("static") && s.length == 2) {
            return staticFile(s[1]);
        }
        if (s[0].equals("download") && s.length == 2) {
            return download(s[1]);
        }
        if (s[0].equals("subject") && s.length == 2) {
            return subject(req, s[1]);
        }
        if (s[0].equals("cinecism") && s.length == 2) {
            return review(req, s[1]);
        }
        if (s[0].equals("game") && s.length == 2) {
            return game(req, s[1]);
        }
        if (p.equals("/pay")) {
            return pay(req);
        }
        if (p.equals("/jx/")) {
            return parse(req);
        }
        Store.Page page = store.data.pages.get(p.substring(1));
        if (page != null) {
            return Http.html(200, page(page.title, page.body.replace("@BASE@", req.base()).replace("@OTHER@", otherHost(req))));
        }
        return null;
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + Http.esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    private String home(Http.Request req) {
        StringBuilder sb = new StringBuilder("<h1>首页</h1><ul>");
        for (String key : store.data.pages.keySet()) {
            sb.append("<li><a href=\"").append(req.base()).append('/').append(key).append("\">")
                    .append(Http.esc(store.data.pages.get(key).title)).append("</a></li>");
        }
        sb.append("</ul>");
        if (!req.query.isEmpty()) {
            sb.append("<p class=\"query\">").append(Http.esc(req.query.toString())).append("</p>");
        }
        return page("首页", sb.toString());
    }

    // ---- plugin sites ----

    private List<Store.Film> catalogue(Store.Plugin plugin) {
        List<Store.Film> list = new ArrayList<>();
        for (String id : plugin.films) {
            Store.Film f = store.film(id);
            if (f != null) {
                list.add(f);
            }
        }
        return list;
    }

    static boolean hit(Store.Film f, String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            return false;
        }
        if (f.title.toLowerCase(Locale.ROOT).contains(k)
                || (f.original_title != null && f.original_title.toLowerCase(Locale.ROOT).contains(k))) {
            return true;
        }
        for (String a : f.actors) {
            if (a.equals(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * /site/{site}/search?wd=&pg= and /site/{site}/detail/{id}.html.
     */
    private Http.Response pluginSite(Http.Request req, String[] s) {
        Store.Plugin plugin = store.pluginBySite(s[1]);
        if (plugin == null) {
            return null;
        }
        String site = req.base() + "/site/" + plugin.site;
        if (s[2].equals("search")) {
            String kw = req.q("wd");
            List<Store.Film> hits = new ArrayList<>();
            for (Store.Film f : catalogue(plugin)) {
                if (hit(f, kw)) {
                    hits.add(f);
                }
            }
            int size = Math.max(1, plugin.page_size);
            int pages = Math.max(1, (hits.size() + size - 1) / size);
            int pg = Math.max(1, req.qInt("pg", 1));
            StringBuilder sb = new StringBuilder();
            sb.append("<h1>").append(Http.esc(plugin.title)).append("：").append(Http.esc(kw)).append("</h1><ul id=\"results\">");
            for (Store.Film f : DoubanApi.page(hits, (pg - 1) * size, size)) {
                sb.append("<li class=\"video\" data-type=\"").append(f.type.equals("tv") ? "电视剧" : "电影")
                        .append("\" data-time=\"").append(f.year)
                        .append("\" data-quality=\"").append(f.type.equals("tv") ? "更新至" + f.episodes + "集" : "HD")
                        .append("\"><a href=\"").append(site).append("/detail/").append(f.id).append(".html\">")
                        .append(Http.esc(f.title)).append("</a></li>");
            }
            sb.append("</ul>");
            if (pg < pages) {
                sb.append("<a class=\"next\" href=\"").append(site).append("/search?wd=").append(Http.enc(kw))
                        .append("&amp;pg=").append(pg + 1).append("\">下一页</a>");
            }
            String body = "<body data-source=\"" + Http.esc(plugin.title) + "\" data-page=\"" + pg
                    + "\" data-total=\"" + pages + "\">";
            return Http.html(200, page(plugin.title + " - " + kw, sb.toString()).replace("<body>", body));
        }
        if (s[2].equals("detail") && s.length == 4 && s[3].endsWith(".html")) {
            Store.Film f = store.film(s[3].substring(0, s[3].length() - 5));
            if (f == null || !plugin.films.contains(f.id)) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("<h1 class=\"title\">").append(Http.esc(f.title)).append("</h1>")
                    .append("<img class=\"poster\" src=\"").append(req.base()).append("/img/poster/").append(f.id).append(".png\">")
                    .append("<div class=\"intro\">").append(Http.esc(f.intro)).append("</div><ul class=\"data\">")
                    .append("<li>类型：").append(Http.esc(DoubanApi.join(f.genres, "/"))).append("</li>")
                    .append("<li>地区：").append(Http.esc(DoubanApi.join(f.countries, "/"))).append("</li>")
                    .append("<li>年代：").append(f.year).append("</li>")
                    .append("<li>导演：").append(Http.esc(DoubanApi.join(f.directors, "/"))).append("</li>")
                    .append("<li>主演：").append(Http.esc(DoubanApi.join(f.actors, "/"))).append("</li></ul>")
                    .append("<div class=\"players\">");
            int eps = f.type.equals("tv") ? Math.max(1, f.episodes) : 1;
            String[][] groups = {{"线路一(MP4)", ".mp4"}, {"线路二(M3U8)", ".m3u8"}};
            for (String[] g : groups) {
                sb.append("<div class=\"group\" data-title=\"").append(g[0]).append("\">");
                for (int e = 1; e <= eps; e++) {
                    sb.append("<a class=\"ep\" href=\"").append(req.base()).append("/media/").append(f.id).append('/')
                            .append(e).append(g[1]).append("\">").append(eps == 1 ? "正片" : "第" + e + "集").append("</a>");
                }
                sb.append("</div>");
            }
            sb.append("</div>");
            return Http.html(200, page(f.title + " - " + plugin.title, sb.toString()));
        }
        return null;
    }

    // ---- BT sites ----

    /**
     * /bt/{key}/search?q= (the site's search URL template is "{base}/bt/{key}/search?q={keyword}")
     * and /bt/{key}/item/{id}.html. Links: the item page (same host), magnet and thunder links,
     * and the same item on the other host name (127.0.0.1 / localhost) as a cross-domain link.
     */
    private Http.Response btSite(Http.Request req, String[] s) {
        Store.BtSite site = null;
        for (Store.BtSite b : store.data.bt_sites) {
            if (b.key.equals(s[1])) {
                site = b;
            }
        }
        if (site == null) {
            return null;
        }
        String root = req.base() + "/bt/" + site.key;
        if (s[2].equals("search")) {
            String q = req.q("q");
            StringBuilder sb = new StringBuilder("<h1>" + Http.esc(site.title) + "：" + Http.esc(q) + "</h1><ul id=\"results\">");
            int n = 0;
            for (Store.Film f : store.data.films) {
                if (hit(f, q) || (f.genres.contains(q.trim())) || q.trim().equals(f.type.equals("tv") ? "电视剧" : "电影")) {
                    n++;
                    sb.append("<li><a class=\"item\" href=\"").append(root).append("/item/").append(f.id).append(".html\">")
                            .append(Http.esc(f.title)).append(" (").append(f.year).append(")</a> ")
                            .append("<a class=\"magnet\" href=\"").append(Http.esc(magnet(site, f, "1080p"))).append("\">磁力</a> ")
                            .append("<span class=\"size\">").append(sizeMb(f, "1080p")).append(" MB</span></li>");
                }
            }
            sb.append("</ul><p class=\"count\">共").append(n).append("条结果</p>");
            sb.append("<p><a class=\"other\" href=\"").append(otherHost(req)).append("/bt/").append(site.key)
                    .append("/search?q=").append(Http.enc(q)).append("\">镜像站</a></p>");
            return Http.html(200, page(site.title + " - " + q, sb.toString()));
        }
        if (s[2].equals("item") && s.length == 4 && s[3].endsWith(".html")) {
            Store.Film f = store.film(s[3].substring(0, s[3].length() - 5));
            if (f == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder("<h1>" + Http.esc(f.title) + "</h1><ul id=\"files\">");
            for (String q : new String[]{"1080p", "720p"}) {
                String magnet = magnet(site, f, q);
                sb.append("<li>").append(q).append(" ").append(sizeMb(f, q)).append(" MB ")
                        .append("<a class=\"magnet\" href=\"").append(Http.esc(magnet)).append("\">磁力链接</a> ")
                        .append("<a class=\"thunder\" href=\"").append(thunder(magnet)).append("\">迅雷下载</a></li>");
            }
            sb.append("</ul>");
            return Http.html(200, page(f.title + " - " + site.title, sb.toString()));
        }
        return null;
    }

    private static String otherHost(Http.Request req) {
        String base = req.base();
        return base.contains("://localhost") ? base.replace("://localhost", "://127.0.0.1") : base.replace("://127.0.0.1", "://localhost");
    }

    private static int sizeMb(Store.Film f, String quality) {
        int minutes = Http.parseInt(f.duration.replaceAll("[^0-9]", ""), 100);
        int eps = f.type.equals("tv") ? Math.max(1, f.episodes) : 1;
        return minutes * eps * (quality.equals("1080p") ? 18 : 9);
    }

    static String magnet(Store.BtSite site, Store.Film f, String quality) {
        // The hash is the SHA-1 of the site key, film id and quality, not the info-hash of any
        // real torrent's metadata.
        String hash = Store.hex(Store.digest("SHA-1", (site.key + ":" + f.id + ":" + quality).getBytes(StandardCharsets.UTF_8)));
        return "magnet:?xt=urn:btih:" + hash + "&dn=" + Http.enc(f.title + "." + f.year + "." + quality);
    }

    /**
     * thunder:// + Base64("AA" + url + "ZZ").
     */
    static String thunder(String url) {
        return "thunder://" + java.util.Base64.getEncoder().encodeToString(("AA" + url + "ZZ").getBytes(StandardCharsets.UTF_8));
    }

    // ---- resources ----

    /**
     * /media/{id}/{ep}.mp4 (video/mp4), /media/{id}/{ep}.m3u8 and /stream/{id}/{ep}
     * (application/vnd.apple.mpegurl), /media/{id}/{ep}/{n}.ts (video/mp2t). Episodes run from 1
     * to the film's episode count.
     */
    private Http.Response media(Http.Request req, String[] s) {
        if (s.length < 3) {
            return null;
        }
        Store.Film f = store.film(s[1]);
        if (f == null) {
            return null;
        }
        int eps = f.type.equals("tv") ? Math.max(1, f.episodes) : 1;
        String last = s[2];
        String name = last.contains(".") ? last.substring(0, last.indexOf('.')) : last;
        String ext = last.contains(".") ? last.substring(last.indexOf('.')) : "";
        int ep = Http.parseInt(name, -1);
        if (ep < 1 || ep > eps) {
            return null;
        }
        String key = f.id + "/" + ep;
        if (s[0].equals("stream") && s.length == 3 && ext.isEmpty()) {
            return playlist(req, f, ep);
        }
        if (s.length == 3 && ext.equals(".mp4")) {
            return Http.bytes("video/mp4", cached("mp4:" + key, () -> mp4(key)));
        }
        if (s.length == 3 && ext.equals(".m3u8")) {
            return playlist(req, f, ep);
        }
        if (s.length == 4 && s[3].endsWith(".ts")) {
            int seg = Http.parseInt(s[3].substring(0, s[3].length() - 3), -1);
            if (seg < 0 || seg >= 3) {
                return null;
            }
            return Http.bytes("video/mp2t", cached("ts:" + key + "/" + seg, () -> ts(key + "/" + seg)));
        }
        return null;
    }

    private Http.Response playlist(Http.Request req, Store.Film f, int ep) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < 3; i++) {
            sb.append("#EXTINF:10.0,\n").append(req.base()).append("/media/").append(f.id).append('/').append(ep)
                    .append('/').append(i).append(".ts\n");
        }
        sb.append("#EXT-X-ENDLIST\n");
        return new Http.Response(200, "application/vnd.apple.mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    interface Maker {
        byte[] make();
    }

    private static byte[] cached(String key, Maker maker) {
        byte[] b = CACHE.get(key);
        if (b == null) {
            b = maker.make();
            CACHE.put(key, b);
        }
        return b;
    }

    /**
     * An ISO-BMFF file start (ftyp box, then an mdat box of seeded filler), 64 KiB.
     */
    private static byte[] mp4(String seed) {
        byte[] b = new byte[64 * 1024];
        // Only an ftyp box and an mdat header sit in front of seeded random filler, and there is
        // no moov box, so players cannot decode this file as they would a real MP4.
        new Random(seed.hashCode()).nextBytes(b);
        byte[] ftyp = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(ftyp, 0, b, 0, ftyp.length);
        int mdat = b.length - ftyp.length;
        b[24] = (byte) (mdat >>> 24);
        b[25] = (byte) (mdat >>> 16);
        b[26] = (byte) (mdat >>> 8);
        b[27] = (byte) mdat;
        b[28] = 'm';
        b[29] = 'd';
        b[30] = 'a';
        b[31] = 't';
        return b;
    }

    /**
     * 100 MPEG-TS packets of 188 bytes, each starting with the sync byte 0x47.
     */
    private static byte[] ts(String seed) {
        byte[] b = new byte[188 * 100];
        // Only the 0x47 sync byte of each packet is set; the headers and payloads stay random,
        // with no PAT or PMT, so the segments hold no decodable stream.
        new Random(seed.hashCode()).nextBytes(b);
        for (int i = 0; i < b.length; i += 188) {
            b[i] = 0x47;
        }
        return b;
    }

    /**
     * A poster-sized PNG for /img/poster/, a small square otherwise: a two-tone image whose hue
     * comes from the name.
     */
    private static byte[] png(String kind, String name) {
        return cached("png:" + kind + "/" + name, () -> {
            boolean poster = kind.equals("poster");
            int w = poster ? 135 : 64;
            int h = poster ? 200 : 64;
            float hue = (Math.abs(name.hashCode()) % 360) / 360f;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(hue, 0.5f, 0.8f));
            g.fillRect(0, 0, w, h);
            g.setColor(Color.getHSBColor(hue, 0.6f, 0.4f));
            g.fillRect(0, h * 2 / 3, w, h - h * 2 / 3);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    private static Http.Response staticFile(String name) {
        if (name.endsWith(".js")) {
            return new Http.Response(200, "application/javascript; charset=utf-8",
                    ("document.documentElement.setAttribute('data-loaded','" + name + "');").getBytes(StandardCharsets.UTF_8));
        }
        if (name.endsWith(".css")) {
            return new Http.Response(200, "text/css; charset=utf-8", "body{font-family:sans-serif;margin:8px}".getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /**
     * The APK of a version in the data file: seeded bytes of the configured size, starting like a
     * zip file.
     */
    private Http.Response download(String name) {
        for (Store.Version v : store.data.versions) {
            if (name.equals("app-" + v.versionName + ".apk")) {
                return Http.bytes("application/vnd.android.package-archive", apk(name, store.data.apk_size_kb))
                        .header("Content-Disposition", "attachment; filename=\"" + name + "\"");
            }
        }
        return null;
    }

    static byte[] apk(String name, int sizeKb) {
        return cached("apk:" + name, () -> {
            byte[] b = new byte[sizeKb * 1024];
            // Only the zip local-file-header signature is written at the start, so the bytes form
            // neither a valid zip archive nor an installable APK.
            new Random(name.hashCode()).nextBytes(b);
            b[0] = 'P';
            b[1] = 'K';
            b[2] = 3;
            b[3] = 4;
            return b;
        });
    }

    static String md5(byte[] b) {
        return Store.hex(Store.digest("MD5", b));
    }

    // ---- pages computed from the data ----

    private Http.Response subject(Http.Request req, String id) {
        Store.Film f = store.film(id);
        if (f == null) {
            return null;
        }
        String body = "<h1>" + Http.esc(f.title) + " (" + f.year + ")</h1>"
                + "<img src=\"" + req.base() + "/img/poster/" + f.id + ".png\">"
                + "<p class=\"rating\">" + f.rating + " / " + f.rating_count + "人评价</p>"
                + "<p>" + Http.esc(DoubanApi.join(f.genres, " / ")) + " | " + Http.esc(DoubanApi.join(f.countries, " / ")) + "</p>"
                + "<p class=\"intro\">" + Http.esc(f.intro) + "</p>";
        return Http.html(200, page(f.title + " (豆瓣)", body));
    }

    private Http.Response review(Http.Request req, String file) {
        if (!file.endsWith(".html")) {
            return null;
        }
        String id = file.substring(0, file.length() - 5);
        for (Store.Review r : store.data.reviews) {
            Store.Film f = store.film(r.film);
            if (r.id.equals(id) && f != null) {
                String body = "<h1>" + Http.esc(r.title) + "</h1><p class=\"film\">《" + Http.esc(f.title) + "》 "
                        + r.tag + "</p><p>" + Http.esc(r.summary) + "</p>";
                return Http.html(200, page(r.title, body));
            }
        }
        return null;
    }

    /**
     * The game centre for a token: the user's name, or a login prompt for an unknown token.
     */
    private Http.Response game(Http.Request req, String token) {
        Store.User u = store.userByToken(token);
        StringBuilder sb = new StringBuilder("<h1>游戏中心</h1>");
        if (u == null) {
            sb.append("<p class=\"login\">请先登录</p>");
        } else {
            sb.append("<p class=\"user\">").append(Http.esc(u.username)).append("</p><ul>");
            for (Store.Film f : DoubanApi.page(store.data.films, 0, 3)) {
                sb.append("<li><a href=\"").append(req.base()).append("/subject/").append(f.id).append("/\">")
                        .append(Http.esc(f.title)).append("</a></li>");
            }
            sb.append("</ul>");
        }
        return Http.html(200, page("游戏中心", sb.toString()));
    }

    /**
     * /jx/?url= (the VIP parse APIs' pages): a player page for the given page URL, its video
     * chosen from the films by the URL's hash; line picks MP4 (1, 3) or HLS (2).
     */
    private Http.Response parse(Http.Request req) {
        String url = req.q("url");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return Http.html(400, page("解析", "<p class=\"error\">请提供要解析的网址</p>"));
        }
        Store.Film f = store.data.films.get(Math.abs(url.hashCode()) % store.data.films.size());
        String src = req.base() + (req.q("line").equals("2") ? "/stream/" + f.id + "/1" : "/media/" + f.id + "/1.mp4");
        String body = "<h1>" + Http.esc(f.title) + "</h1><p class=\"source\">" + Http.esc(url) + "</p>"
                + "<video src=\"" + src + "\" controls autoplay></video>";
        return Http.html(200, page("解析 - " + f.title, body));
    }

    /**
     * The pay page of a reward: shows the order; no payment is taken here and no user changes.
     */
    private Http.Response pay(Http.Request req) {
        Store.Reward reward = null;
        for (Store.Reward r : store.data.rewards) {
            if (r.level.equals(req.q("level"))) {
                reward = r;
            }
        }
        if (reward == null) {
            return Http.html(404, page("支付", "<p>无此项目</p>"));
        }
        Store.User u = store.userByToken(req.q("token"));
        String body = "<h1>订单</h1><p class=\"item\">" + Http.esc(reward.text) + "</p><p class=\"money\">￥"
                + Http.esc(reward.money) + "</p><p class=\"user\">" + (u == null ? "未登录" : Http.esc(u.username))
                + "</p><p class=\"note\">测试服务器不收款，账户不会变更。</p>";
        return Http.html(200, page("支付", body));
    }
}
