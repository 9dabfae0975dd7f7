/*
 * Holds one entry of the server's plugin list in public fields with getters and setters. Its id,
 * title, file_path and version_code are the values a stored plugin record keeps as pluginId,
 * title, file_path and version_code.
 */
package com.movie.heaven.been.plugin;

/**
 * An entry of the server's plugin list. A changed version_code makes the app fetch the plugin
 * again from file_path.
 */
public class PluginApiListBeen {

    public int id;
    public String title;
    public String file_path;
    public int version_code;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    /**
     * Prints every field, with title and file_path in single quotes and id and version_code bare,
     * e.g. PluginApiListBeen{id=2, title='x', file_path='y', version_code=5}.
     */
    @Override
    public String toString() {
        return "PluginApiListBeen{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", file_path='" + file_path + '\'' +
                ", version_code=" + version_code +
                '}';
    }
}
