package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's own API server (SettingsPrefs' base URL and its mirrors): /heartbeat,
 * /group/app/api/get_configs and get_version (parameters encrypted as EncryptInterceptor writes
 * them), every /api/v3/* route of HeavenService, and the plugin files that get_cloud_lists points
 * at. Answers use the app's envelope {code, message, data}; code 200 is success.
 */
class AppApi {

    private final Store store;

    AppApi(Store store) {
        this.store = store;
    }

    Http.Response handle(Http.Request req) {
        switch (req.path) {
            case "/heartbeat":
                return Http.text(200, "ok " + Store.now());
            case "/group/app/api/get_configs":
                return getConfigs(req);
            case "/group/app/api/get_version":
                return getVersion(req);
            case "/api/v3/home/login":
                return login(req);
            case "/api/v3/register":
                return register(req);
            case "/api/v3/get_user_info":
                return userInfo(req);
            case "/api/v3/cancel":
                return cancel(req);
            case "/api/v3/set_agent":
                return setAgent(req);
            case "/api/v3/get_upgrade_money":
                return upgradeMoney(req);
            case "/api/v3/get_chanel_type":
                return Http.code(200, "success", store.data.nav_types);
            case "/api/v3/get_chanel_info":
                return channelInfo(req);
            case "/api/v3/broad":
                return broad(req);
            case "/api/v3/get_analysis":
                return getAnalysis(req);
            case "/api/v3/save_analysis":
                return saveAnalysis(req);
            case "/api/v3/delete_analysis":
                return deleteAnalysis(req);
            case "/api/v3/get_cloud_lists":
                return cloudLists(req);
            default:
                return Http.code(404, "no such api: " + req.path, null);
        }
    }

    // ---- encrypted requests ----

    /**
     * Decodes the app/hash/data parameters (wire format: app.network.EncryptInterceptor): hash
     * names the secret (hex MD5 of it), data is URL-safe Base64 of IV || AES-128-CBC/PKCS5
     * ciphertext under the first 16 bytes of the SHA-256 of the secret. Returns the JSON
     * parameters, or null.
     */
    JsonObject decrypt(Http.Request req) {
        String hash = req.q("hash");
        String secret = null;
        for (String s : store.data.secrets) {
            if (Store.md5Hex(s).equalsIgnoreCase(hash)) {
                secret = s;
            }
        }
        if (secret == null) {
            return null;
        }
        try {
            String data = req.q("data").trim().replace(' ', '+').replace('+', '-').replace('/', '_').replace("=", "");
            byte[] all = Base64.getUrlDecoder().decode(data);
            if (all.length < 32) {
                return null;
            }
            byte[] key = Store.digest("SHA-256", secret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(Arrays.copyOf(all, 16)));
            byte[] plain = cipher.doFinal(all, 16, all.length - 16);
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * The requested keys ("k1||k2||"), each answered by the entry for the request's channel or
     * else the entry without a channel; unknown keys are left out.
     */
    private Http.Response getConfigs(Http.Request req) {
        JsonObject params = decrypt(req);
        if (params == null) {
            return Http.code(403, "参数校验失败", null);
        }
        String channel = str(params, "channel");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : str(params, "configs").split("\\|\\|")) {
            key = key.trim();
            if (key.isEmpty()) {
                continue;
            }
            Store.Config chosen = null;
            for (Store.Config c : store.data.configs) {
                if (!c.flag.equals(key)) {
                    continue;
                }
                if (c.channel != null && c.channel.equals(channel)) {
                    chosen = c;
                    break;
                }
                if (c.channel == null && chosen == null) {
                    chosen = c;
                }
            }
            if (chosen != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", chosen.id);
                m.put("code", chosen.code);
                m.put("flag", chosen.flag);
                String value = chosen.value == null ? null
                        : chosen.value.isJsonPrimitive() ? chosen.value.getAsString() : Http.GSON.toJson(chosen.value);
                m.put("value", value == null ? null : value.replace("@BASE@", req.base()));
                m.put("extend_1", chosen.extend_1);
                m.put("extend_2", chosen.extend_2);
                m.put("extend_3", chosen.extend_3);
                list.add(m);
            }
        }
        return Http.code(200, "success", list);
    }

    /**
     * The update JSON for the caller's version code and channel.
     */
    private Http.Response getVersion(Http.Request req) {
        JsonObject params = decrypt(req);
        if (params == null) {
            return Http.code(403, "参数校验失败", null);
        }
        int code = Http.parseInt(str(params, "code"), 0);
        Store.Version v = versionFor(str(params, "channel"));
        if (v == null) {
            return Http.code(404, "no version", null);
        }
        return Http.json(updateEntity(req, v, code));
    }

    Store.Version versionFor(String flavor) {
        Store.Version fallback = null;
        for (Store.Version v : store.data.versions) {
            if (flavor != null && flavor.equals(v.flavor)) {
                return v;
            }
            if ("*".equals(v.flavor)) {
                fallback = v;
            }
        }
        return fallback;
    }

    /**
     * What UpdateParser reads into UpdateEntity (size in KB). With a caller code the server says
     * whether that code is older; without one (the static version file, code -1) it always
     * offers the version. Callers below minForceCode must update.
     */
    Map<String, Object> updateEntity(Http.Request req, Store.Version v, int callerCode) {
        String apkName = "app-" + v.versionName + ".apk";
        byte[] apk = Sites.apk(apkName, store.data.apk_size_kb);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hasUpdate", callerCode < 0 || v.versionCode > callerCode);
        m.put("isForce", v.force || (callerCode >= 0 && callerCode < v.minForceCode));
        m.put("isIgnorable", v.ignorable);
        m.put("versionCode", v.versionCode);
        m.put("versionName", v.versionName);
        m.put("updateContent", v.updateContent);
        m.put("downloadUrl", req.base() + "/download/" + apkName);
        m.put("downloadBrowser", req.base() + "/pages/download.html");
        m.put("md5", Sites.md5(apk));
        m.put("size", apk.length / 1024);
        return m;
    }

    /**
     * /new_{prefix}_update.json on the update host: the version file of a flavour's update
     * prefix (leida, imj, imj2_earth, ...), offered without a caller code.
     */
    Http.Response updateFile(Http.Request req, String prefix) {
        Store.Version v = versionFor(prefix);
        return v == null ? null : Http.json(updateEntity(req, v, -1));
    }

    // ---- users ----

    private static Map<String, Object> userBean(Store.User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", String.valueOf(u.id));
        m.put("username", u.username);
        m.put("token", token);
        m.put("created_at", u.created_at);
        m.put("code", u.code);
        m.put("is_agent", u.is_agent);
        m.put("experience", u.experience);
        m.put("type", u.type);
        m.put("expiryTime", u.expiryTime);
        return m;
    }

    private Http.Response login(Http.Request req) {
        Map<String, String> f = req.fields();
        Store.User u = store.userByName(str(f, "username"));
        if (u == null || !store.checkPassword(u, f.get("password"))) {
            return Http.code(401, "账号或密码错误", null);
        }
        u.version = f.get("version");
        return Http.code(200, "登录成功", userBean(u, store.newToken(u)));
    }

    private Http.Response register(Http.Request req) {
        Map<String, String> f = req.fields();
        String name = str(f, "username").trim();
        String password = str(f, "password");
        if (name.length() < 3 || name.length() > 20) {
            return Http.code(400, "账号长度为3-20个字符", null);
        }
        if (password.length() < 6) {
            return Http.code(400, "密码至少6位", null);
        }
        synchronized (store) {
            if (store.userByName(name) != null) {
                return Http.code(409, "账号已存在", null);
            }
            String invite = str(f, "invite_code").isEmpty() ? str(f, "code") : str(f, "invite_code");
            Store.User inviter = invite.isEmpty() ? null : store.userByInviteCode(invite);
            if (!invite.isEmpty() && inviter == null) {
                return Http.code(400, "邀请码无效", null);
            }
            store.register(name, password, inviter);
        }
        return Http.code(200, "注册成功", null);
    }

    private Http.Response userInfo(Http.Request req) {
        String token = req.q("token");
        Store.User u = store.userByToken(token);
        if (u == null) {
            return Http.code(401, "请先登录", null);
        }
        if (!req.q("version").isEmpty()) {
            u.version = req.q("version");
        }
        return Http.code(200, "success", userBean(u, token));
    }

    private Http.Response cancel(Http.Request req) {
        Store.User u = store.userByToken(req.q("token"));
        if (u == null) {
            return Http.code(401, "请先登录", null);
        }
        store.cancel(u);
        return Http.code(200, "账号已注销", null);
    }

    private Http.Response setAgent(Http.Request req) {
        Store.User u = store.userByToken(req.q("token"));
        if (u == null) {
            return Http.code(401, "请先登录", null);
        }
        if (!"2".equals(u.type) && !"3".equals(u.type)) {
            return Http.code(403, "永久VIP或至尊VIP才能申请代理", null);
        }
        if ("1".equals(u.is_agent)) {
            return Http.code(200, "已是代理，邀请人数：" + store.invitedCount(u), null);
        }
        u.is_agent = "1";
        return Http.code(200, "开通成功", null);
    }

    /**
     * The member level a user holds now: 0 plain, 1 timed VIP (until expiry), 2 permanent, 3
     * supreme.
     */
    static int level(Store.User u) {
        if (u == null) {
            return 0;
        }
        switch (u.type) {
            case "1":
            case "-1":
                try {
                    long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(u.expiryTime).getTime();
                    return end > System.currentTimeMillis() ? 1 : 0;
                } catch (ParseException | NullPointerException e) {
                    return 0;
                }
            case "2":
                return 2;
            case "3":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * The upgrades above the user's level, each with its pay page. The pay page takes no money
     * and changes no user.
     */
    private Http.Response upgradeMoney(Http.Request req) {
        String token = req.q("token");
        int level = level(store.userByToken(token));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Reward r : store.data.rewards) {
            if (Http.parseInt(r.level, 0) > level) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("text", r.text);
                m.put("money", r.money);
                m.put("url", req.base() + "/pay?level=" + r.level + "&token=" + Http.enc(token));
                list.add(m);
            }
        }
        return Http.code(200, "success", list);
    }

    // ---- nav ----

    private Http.Response channelInfo(Http.Request req) {
        int type = req.qInt("type", -1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.NavSite s : store.data.nav_sites) {
            if (s.type == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", s.title);
                m.put("url", s.url.replace("@BASE@", req.base()));
                m.put("extend2", s.extend2);
                list.add(m);
            }
        }
        return Http.code(200, "success", list);
    }

    /**
     * A logged-in user proposes a nav title; it waits for review (nothing approves it here).
     */
    private Http.Response broad(Http.Request req) {
        Map<String, String> f = req.fields();
        Store.User u = store.userByToken(str(f, "token"));
        if (u == null) {
            return Http.code(401, "请先登录", null);
        }
        String title = str(f, "title").trim();
        if (title.isEmpty()) {
            return Http.code(400, "标题不能为空", null);
        }
        synchronized (store) {
            for (Store.Submission s : store.submissions) {
                if (s.userId == u.id && s.title.equals(title)) {
                    return Http.code(409, "已提交过，请等待审核", null);
                }
            }
            Store.Submission s = new Store.Submission();
            s.userId = u.id;
            s.title = title;
            s.status = "pending";
            s.time = Store.now();
            store.submissions.add(s);
        }
        return Http.code(200, "提交成功，等待审核", null);
    }

    // ---- VIP parse APIs ----

    /**
     * A user's token gives the official entries and the user's own; a valid sign token
     * (IntentUtils.createSignToken: Base64 of "seconds|md5(seconds + sign key)", within the time
     * window) gives the official entries only.
     */
    private Http.Response getAnalysis(Http.Request req) {
        String token = req.q("token");
        Store.User u = store.userByToken(token);
        if (u == null && !validSignToken(token)) {
            return Http.code(401, "token无效", null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.VipApi v : store.vipApisFor(u == null ? 0 : u.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.id);
            m.put("title", v.title);
            m.put("url", v.url.replace("@BASE@", req.base()));
            m.put("user_id", v.user_id);
            list.add(m);
        }
        return Http.code(200, "success", list);
    }

    boolean validSignToken(String token) {
        try {
            String text = new String(Base64.getMimeDecoder().decode(token.replace(' ', '+')), StandardCharsets.UTF_8);
            int bar = text.indexOf('|');
            if (bar < 0) {
                return false;
            }
            String secs = text.substring(0, bar);
            long t = Long.parseLong(secs);
            long now = System.currentTimeMillis() / 1000;
            return Math.abs(now - t) <= store.data.sign_window_seconds
                    && Store.md5Hex(secs + store.data.sign_key).equalsIgnoreCase(text.substring(bar + 1));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Adds an entry (no id) or updates one of the user's own (id given); official entries
     * (user_id 0) and other users' entries are refused.
     */
    private Http.Response saveAnalysis(Http.Request req) {
        Map<String, String> f = req.fields();
        Store.User u = store.userByToken(str(f, "token"));
        if (u == null) {
            return Http.code(401, "请先登录", null);
        }
        String title = str(f, "title").trim();
        String url = str(f, "url").trim();
        if (title.isEmpty() || url.isEmpty()) {
            return Http.code(400, "名称和接口地址不能为空", null);
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return Http.code(400, "接口地址须以http://或https://开头", null);
        }
        String id = str(f, "id");
        synchronized (store) {
            if (id.isEmpty()) {
                store.addVipApi(u.id, title, url);
                return Http.code(200, "添加成功", null);
            }
            Store.VipApi v = store.vipApi(Http.parseInt(id, -1));
            if (v == null) {
                return Http.code(404, "接口不存在", null);
            }
            if (v.user_id != u.id) {
                return Http.code(403, v.user_id == 0 ? "官方接口不允许操作" : "无权修改此接口", null);
            }
            v.title = title;
            v.url = url;
        }
        return Http.code(200, "修改成功", null);
    }

    private Http.Response deleteAnalysis(Http.Request req) {
        Store.User u = store.userByToken(req.q("token"));
        if (u == null) {
            return Http.code(401, "请先登录", null);
        }
        synchronized (store) {
            Store.VipApi v = store.vipApi(req.qInt("id", -1));
            if (v == null) {
                return Http.code(404, "接口不存在", null);
            }
            if (v.user_id != u.id) {
                return Http.code(403, v.user_id == 0 ? "官方接口不允许操作" : "无权删除此接口", null);
            }
            store.deleteVipApi(v);
        }
        return Http.code(200, "删除成功", null);
    }

    // ---- plugins ----

    /**
     * The plugins of the requested type. file_path is the plugin site's bare host name: the app
     * fetches the plugin file at that path on this server and keys the stored plugin by it.
     */
    private Http.Response cloudLists(Http.Request req) {
        int type = req.qInt("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Plugin p : store.data.plugins) {
            if (p.type == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("title", p.title);
                m.put("file_path", p.host);
                m.put("version_code", p.version_code);
                list.add(m);
            }
        }
        return Http.code(200, "success", list);
    }

    /**
     * GET /{plugin host}: the plugin's rule (PluginJsBeen), its site URLs on this server's port
     * under that host name. Written as pure ASCII JSON.
     */
    Http.Response handlePluginFile(Http.Request req) {
        for (Store.Plugin p : store.data.plugins) {
            if (req.path.equals("/" + p.host)) {
                String host = req.header("Host");
                String port = host != null && host.lastIndexOf(':') > 0 ? host.substring(host.lastIndexOf(':')) : "";
                String site = "http://" + p.host + port + "/site/" + p.site;
                Map<String, Object> search = new LinkedHashMap<>();
                search.put("url", site + "/search?wd=@SEARCH&pg=@PAGE");
                search.put("videosJS", Sites.VIDEOS_JS);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("videoInfoJS", Sites.VIDEO_INFO_JS);
                info.put("playersJS", Sites.PLAYERS_JS);
                Map<String, Object> rule = new LinkedHashMap<>();
                rule.put("title", p.title);
                rule.put("host", p.host);
                rule.put("searchVideosPlugin", search);
                rule.put("videoInfoPlugin", info);
                return new Http.Response(200, "application/json; charset=utf-8",
                        ascii(Http.GSON.toJson(rule)).getBytes(StandardCharsets.US_ASCII));
            }
        }
        return null;
    }

    static String ascii(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String str(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }
}
