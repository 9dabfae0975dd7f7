// Stand-in for XUpdate's com.xuexiang.xupdate.entity.DownloadEntity (XUpdate is served by no registry).
package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.entity.DownloadEntity (library not served): where the
 * APK comes from and where it is saved, with its md5 and size (bytes).
 */
public class DownloadEntity {
    private String downloadUrl;
    private String cacheDir;
    private String md5;
    private long size;

    public DownloadEntity() {
    }

    public DownloadEntity(String downloadUrl, String cacheDir, String md5, long size) {
        this.downloadUrl = downloadUrl;
        this.cacheDir = cacheDir;
        this.md5 = md5;
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public String toString() {
        return "DownloadEntity{downloadUrl=" + downloadUrl + ", cacheDir=" + cacheDir + ", md5=" + md5 + ", size=" + size + "}";
    }
}
