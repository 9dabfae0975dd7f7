// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateEntity (XUpdate is served by no registry).
package com.xuexiang.xupdate.entity;

import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateEntity (library not served), as the
 * app's fork has it (with downloadBrowser). The app's UpdateParser fills it straight from the
 * version JSON, so the field names are the JSON keys: versionCode, versionName, updateContent,
 * isForce, isIgnorable, downloadUrl, md5, size (KB in the JSON; the parser turns it into bytes),
 * downloadBrowser.
 */
public class UpdateEntity {
    private int versionCode;
    private String versionName;
    private String updateContent;
    private boolean isForce;
    private boolean isIgnorable;
    private String downloadUrl;
    private String md5;
    private long size;
    private String downloadBrowser;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isIgnorable() {
        return isIgnorable;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }

    /** The page that offers the APK in a browser (the fork's addition). */
    public String getDownloadBrowser() {
        return downloadBrowser;
    }

    /** The download of this version, saved in XUpdate's APK cache dir. */
    public DownloadEntity getDownLoadEntity() {
        return new DownloadEntity(downloadUrl, UpdateUtils.getApkCacheDir().getPath(), md5, size);
    }

    @Override
    public String toString() {
        return "UpdateEntity{versionCode=" + versionCode + ", versionName=" + versionName + ", isForce=" + isForce
                + ", isIgnorable=" + isIgnorable + ", downloadUrl=" + downloadUrl + ", md5=" + md5 + ", size=" + size + "}";
    }
}
