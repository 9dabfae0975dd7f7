package stubserver;

import com.google.gson.JsonElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data of the server stand-in (StubServer), read from its data file, and the state that
 * requests change (users, tokens, users' VIP parse APIs, nav submissions), kept in memory for the
 * server's lifetime. Passwords are kept only as salted SHA-256 digests.
 */
class Store {

    // ---- data file ----

    static class Data {
        List<String> secrets;
        String sign_key;
        int sign_window_seconds;
        List<User> users;
        Map<String, Integer> tokens;
        List<Config> configs;
        List<Version> versions;
        int apk_size_kb;
        List<Reward> rewards;
        List<VipApi> vip_apis;
        List<NavType> nav_types;
        List<NavSite> nav_sites;
        List<Plugin> plugins;
        Map<String, List<String>> tag_aliases;
        List<Film> films;
        List<Playlist> playlists;
        List<Review> reviews;
        List<BtSite> bt_sites;
        Map<String, Page> pages;
    }

    static class User {
        int id;
        String username;
        String password;
        String pwd_hash;
        String salt;
        String type;
        String expiryTime;
        String is_agent;
        String experience;
        String code;
        String created_at;
        int inviter;
        String version;
    }

    static class Config {
        int id;
        int code;
        String flag;
        String channel;
        JsonElement value;
        String extend_1;
        String extend_2;
        String extend_3;
    }

    static class Version {
        String flavor;
        int versionCode;
        String versionName;
        String updateContent;
        boolean force;
        boolean ignorable;
        int minForceCode;
    }

    static class Reward {
        String level;
        String text;
        String money;
    }

    static class VipApi {
        int id;
        String title;
        String url;
        int user_id;
    }

    static class NavType {
        String title;
        int value;
        String start_color;
        String end_color;
    }

    static class NavSite {
        int type;
        String title;
        String url;
        String extend2;
    }

    static class Plugin {
        int id;
        int type;
        String title;
        String host;
        String site;
        int version_code;
        int page_size;
        List<String> films;
    }

    static class Film {
        String id;
        String title;
        String original_title;
        String type;
        int year;
        String pubdate;
        String duration;
        List<String> genres;
        List<String> countries;
        List<String> tags;
        List<String> directors;
        List<String> actors;
        double rating;
        int rating_count;
        int wish_count;
        int hot;
        int episodes;
        String intro;
    }

    static class Playlist {
        String id;
        String name;
        String description;
        String user_name;
        List<String> tags;
        List<String> films;
        int fav;
        int upvote;
        long created_on;
    }

    static class Review {
        String id;
        String film;
        String title;
        String summary;
        String tag;
        long create_time;
        int worthy;
        int unworthy;
    }

    static class BtSite {
        String key;
        String title;
    }

    static class Page {
        String title;
        String body;
    }

    static class Submission {
        int userId;
        String title;
        String status;
        String time;
    }

    // ---- state ----

    final Data data;
    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final List<VipApi> vipApis = new ArrayList<>();
    final List<Submission> submissions = new ArrayList<>();
    private int nextUserId;
    private int nextVipId;
    private final SecureRandom random = new SecureRandom();

    private Store(Data data) {
        this.data = data;
        for (User u : data.users) {
            if (u.pwd_hash == null) {
                u.salt = newSalt();
                u.pwd_hash = hashPassword(u.salt, u.password);
            }
            u.password = null;
            users.add(u);
            nextUserId = Math.max(nextUserId, u.id);
        }
        tokens.putAll(data.tokens);
        for (VipApi v : data.vip_apis) {
            vipApis.add(v);
            nextVipId = Math.max(nextVipId, v.id);
        }
    }

    static String dataPath() {
        String p = System.getProperty("stub.data");
        return p != null && !p.isEmpty() ? p : "stubs/server/data.json";
    }

    static Store load(String path) throws IOException {
        InputStream in = new FileInputStream(new File(path));
        try {
            String json = new String(Http.readAll(in), StandardCharsets.UTF_8);
            return new Store(Http.GSON.fromJson(json, Data.class));
        } finally {
            in.close();
        }
    }

    // ---- users and tokens ----

    synchronized User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    synchronized User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    synchronized User userByName(String name) {
        for (User u : users) {
            if (u.username.equalsIgnoreCase(name)) {
                return u;
            }
        }
        return null;
    }

    synchronized User userByInviteCode(String code) {
        for (User u : users) {
            if (u.code.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /**
     * A new ordinary user: type "0", no membership, not an agent.
     */
    synchronized User register(String name, String password, User inviter) {
        User u = new User();
        u.id = ++nextUserId;
        u.username = name;
        u.salt = newSalt();
        u.pwd_hash = hashPassword(u.salt, password);
        u.type = "0";
        u.expiryTime = "";
        u.is_agent = "0";
        u.experience = "0";
        u.code = inviteCode(u.id);
        u.created_at = now();
        u.inviter = inviter == null ? 0 : inviter.id;
        users.add(u);
        return u;
    }

    boolean checkPassword(User u, String password) {
        return password != null && hashPassword(u.salt, password).equals(u.pwd_hash);
    }

    synchronized String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = hex(b);
        tokens.put(token, u.id);
        return token;
    }

    /**
     * Removes the user, every token of theirs and the parse APIs they added.
     */
    synchronized void cancel(User u) {
        users.remove(u);
        tokens.values().removeIf(id -> id == u.id);
        vipApis.removeIf(v -> v.user_id == u.id);
    }

    synchronized int invitedCount(User u) {
        int n = 0;
        for (User other : users) {
            if (other.inviter == u.id) {
                n++;
            }
        }
        return n;
    }

    // ---- VIP parse APIs ----

    synchronized List<VipApi> vipApisFor(int userId) {
        List<VipApi> list = new ArrayList<>();
        for (VipApi v : vipApis) {
            if (v.user_id == 0 || (userId != 0 && v.user_id == userId)) {
                list.add(v);
            }
        }
        list.sort((a, b) -> a.user_id != b.user_id ? Integer.compare(a.user_id, b.user_id) : Integer.compare(a.id, b.id));
        return list;
    }

    synchronized VipApi vipApi(int id) {
        for (VipApi v : vipApis) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }

    synchronized VipApi addVipApi(int userId, String title, String url) {
        VipApi v = new VipApi();
        v.id = ++nextVipId;
        v.user_id = userId;
        v.title = title;
        v.url = url;
        vipApis.add(v);
        return v;
    }

    synchronized void deleteVipApi(VipApi v) {
        vipApis.remove(v);
    }

    // ---- lookups over the data ----

    Film film(String id) {
        for (Film f : data.films) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        return null;
    }

    Plugin pluginBySite(String site) {
        for (Plugin p : data.plugins) {
            if (p.site.equals(site)) {
                return p;
            }
        }
        return null;
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private String newSalt() {
        byte[] b = new byte[8];
        random.nextBytes(b);
        return hex(b);
    }

    static String hashPassword(String salt, String password) {
        return hex(digest("SHA-256", (salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Six characters: the id in base 36 behind a letter per user, upper-case, e.g. "K00001".
     */
    static String inviteCode(int id) {
        String s = Integer.toString(id, 36).toUpperCase();
        StringBuilder sb = new StringBuilder("K");
        for (int i = s.length(); i < 5; i++) {
            sb.append('0');
        }
        return sb.append(s).toString();
    }

    static byte[] digest(String algorithm, byte[] input) {
        try {
            return MessageDigest.getInstance(algorithm).digest(input);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(String text) {
        return hex(digest("MD5", text.getBytes(StandardCharsets.UTF_8)));
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
