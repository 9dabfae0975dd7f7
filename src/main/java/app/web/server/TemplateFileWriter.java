/*
 * Fills an asset HTML template with a video title and URL and writes the result into the external
 * cache directory under the asset's own name. writeTemplateFile calls readTemplate, which replaces
 * the {video_title} and {video_url} placeholders after escaping them with the two private helpers.
 * The streams live in static fields, so calls made at the same time share them.
 */
package app.web.server;

import android.content.Context;
import android.text.TextUtils;

import app.util.StorageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TemplateFileWriter {

    public static InputStream inputStream;
    public static FileOutputStream outputStream;
    public static ByteArrayOutputStream byteBuffer;

    public static boolean writeTemplateFile(Context context, String assetFileName, String videoTitle, String videoUrl) {
        boolean res = true;
        try {
            // The output file name equals the asset name, so each call overwrites the previous
            // copy of that template.
            File wFile = new File(StorageUtils.getExternalCachePath(context) + File.separator + assetFileName);
            outputStream = new FileOutputStream(wFile);
            // If readTemplate returned null after a read failure, building the StringBuffer throws
            // and the catch reports false.
            StringBuffer contentBuf = new StringBuffer(readTemplate(context, assetFileName, videoTitle, videoUrl));
            outputStream.write(contentBuf.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        } finally {
            try {
                outputStream.close();
                outputStream.flush();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return res;
    }


    public static String readTemplate(Context context, String assetFileName, String videoTitle, String videoUrl) {
        String content = null;
        try {
            inputStream = context.getAssets().open(assetFileName);
            final int bufferSize = 1024;
            int count = 0;
            byte[] b = new byte[bufferSize];
            byteBuffer = new ByteArrayOutputStream();

            while ((count = inputStream.read(b)) != -1) {
                byteBuffer.write(b, 0, count);
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            content = byteBuffer.toString();
            // replace swaps every occurrence of each placeholder, not just the first.
            content = content.replace("{video_title}", escapeTitle(videoTitle));
            content = content.replace("{video_url}", escapeUrl(videoUrl));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                byteBuffer.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Null becomes the literal text "null". Backslashes become &#92; in addition to the HTML
     * encoding.
     */
    private static String escapeTitle(String title) {
        if (title == null) {
            return "null";
        }
        return TextUtils.htmlEncode(title).replace("\\", "&#92;");
    }

    private static String escapeUrl(String url) {
        if (url == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            // Characters above 0x7f pass through; each listed one becomes a percent escape of its
            // code, so "a b" gives "a%20b" and a double quote gives "%22".
            if (c == '"' || c == '\'' || c == '<' || c == '>' || c == '\\' || c == '`' || c <= 0x20 || c == 0x7f) {
                sb.append('%').append(String.format("%02X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
