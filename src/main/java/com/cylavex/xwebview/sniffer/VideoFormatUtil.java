/*
 * Classifies URLs for a sniffer: whether a URL or a response media type looks like video or audio,
 * what file extension a URL has, and whether a URL matches resource types to skip. Every list
 * check is a case-insensitive substring test, so a keyword anywhere in the URL counts, not only at
 * its end. detectVideoFormat tries the URL keywords first and falls back to the media type.
 */
package com.cylavex.xwebview.sniffer;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class VideoFormatUtil {
    public static final String TAG = "VideoFormatUtil";

    /**
     * 大写或者小写都进行兼容
     */
    public static final List<String> videoExtensionList = Arrays.asList("m3u", "video", "mp4", "wmv", "flv", "f4v", "mpeg", "audio");
    /**
     * Apache设置了不能识别的格式都会归到application/octet-stream类型的下面
     */
    public static final List<String> videoMediaTypeList = Arrays.asList("application/octet-stream", "application/vnd.apple.mpegurl", "application/mpegurl", "application/x-mpegurl", "application/vnd.apple.mpegusr", "audio/mpegurl", "audio/x-mpegurl", "video/mp4", "application/mp4", "video/h264", "video/mpeg", "video/mpeg4", "audio/mp4", "video/3gpp", "video/avi", "video/x-ms-wmv", "video/x-flv", "video/vnd.mpegurl");

    /**
     * Substrings that ignoreExtension looks for anywhere in a URL.
     */
    public static final List<String> ignoreExtensionList = Arrays.asList("htm", "php", "js", "css", "jpg", "jpeg", "gif", "png", "asp", "woff", "ico", "ttf", "svg", "jsp");

    /**
     * 判断读取到的url的文件扩展名是否包含上了"{@link #videoExtensionList}"数组中的关键字
     */
    public static boolean containsVideoExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String extension : videoExtensionList) {
            if (url.toLowerCase().contains(extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * mediaType must not be null when the URL has no video keyword, because it is then lowercased.
     */
    public static boolean detectVideoFormat(String url, String mediaType) {
        //判断测试时候的扩展名
        if (containsVideoExtension(url)) {
            return true;
        } else {
            for (String type : videoMediaTypeList) {
                // Tests whether a list entry contains the given type, so a partial type such as
                // "mpegurl" matches as well as a full "video/mp4".
                if (type.toLowerCase().contains(mediaType.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 得到当前url的扩展名
     * eg. http://xxx/xxx/1.mp4, 返回："mp4";
     * 若是没有扩展名，返回空
     * eg. http://xxx/xxx/1, 返回："";
     */
    public static String getUrlExtension(String url) {
        // 1. 先使用系统的API方法做第一重的刷选
        String type = MimeTypeMap.getFileExtensionFromUrl(url);
        // The system extractor is tried first; only an empty result falls through to parsing the
        // URL path.
        if (!TextUtils.isEmpty(type)) {
            return type;
        }

        //2.若是系统的API刷选的结果为空类型，再对其进行自定义筛选
        try {
            URL temdata = new URL(url);
            String path = temdata.getPath();
            // A result below 1 covers both no dot (-1) and a leading dot (0): "/y/1" gives "",
            // while "/y/1.mp4" gives "mp4".
            if (path.lastIndexOf(".") < 1) {
                return "";
            }
            return path.substring(path.lastIndexOf(".") + 1);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 返回url是否需要拦截
     * 若返回true,则不进行后面的嗅探，直接跳过该url
     */
    public static boolean ignoreExtension(String url){
        // An empty or null URL is never skipped.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String extension : ignoreExtensionList) {
            // Substring matching means "js" also matches "json" and "htm" matches "html".
            if (url.toLowerCase().contains(extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
