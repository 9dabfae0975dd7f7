package com.movie.heaven.been.plugin;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import app.util.JsonUtils;

/**
 * An installed search plugin. pluginId, version_code, title and file_path are the server's list
 * entry; rule is the plugin file's text, the rule JSON (PluginJsBeen), and type the same text as
 * MainActivity received it. host (a bare host name, as URI.getHost gives it, by which a video link
 * finds its plugin) and userAgent (the one the plugin's pages are loaded with; may be empty) are
 * taken from the rule when the plugin is stored.
 */
@Entity
public class PlugInDBBeen {

    @Id(autoincrement = true)
    public Long id;
    public int pluginId;
    public int version_code;
    public String title;
    public String file_path;
    public String type;
    public String rule;
    public String host;
    public String userAgent;

    @Keep
    public PlugInDBBeen(int pluginId, int version_code, String title, String file_path, String type,
                        String rule) {
        this.pluginId = pluginId;
        this.version_code = version_code;
        this.title = title;
        this.file_path = file_path;
        this.type = type;
        this.rule = rule;
        PluginJsBeen ruleBeen = JsonUtils.fromJson(rule, PluginJsBeen.class);
        if (ruleBeen != null) {
            this.host = hostOf(ruleBeen.getHost());
            this.userAgent = ruleBeen.getUserAgent();
        }
    }

    @Generated
    public PlugInDBBeen(Long id, int pluginId, int version_code, String title, String file_path,
                        String type, String rule, String host, String userAgent) {
        this.id = id;
        this.pluginId = pluginId;
        this.version_code = version_code;
        this.title = title;
        this.file_path = file_path;
        this.type = type;
        this.rule = rule;
        this.host = host;
        this.userAgent = userAgent;
    }

    @Generated
    public PlugInDBBeen() {
    }

    /**
     * The rule may name its site with scheme, port or path ("https://www.example.com/"); only the
     * host name is kept.
     */
    private static String hostOf(String site) {
        if (site == null) {
            return null;
        }
        String host = site.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        int end = host.indexOf('/');
        if (end >= 0) {
            host = host.substring(0, end);
        }
        int port = host.indexOf(':');
        if (port >= 0) {
            host = host.substring(0, port);
        }
        return host;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPluginId() {
        return pluginId;
    }

    public void setPluginId(int pluginId) {
        this.pluginId = pluginId;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
