/*
 * Small java.io helpers: checking that a path is a file, creating a file with its folders, and
 * reading or overwriting a whole file as UTF-8 text. I/O failures are printed and turned into
 * false or null rather than thrown. Each stream is closed in a finally block through the shared
 * close helper.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    public static boolean exists(File file) {
        // Only a regular file counts. A directory at the path gives false, so readFile returns
        // null for it.
        return file != null && file.exists() && file.isFile();
    }

    /**
     * Creates the file and its missing parent folders; an existing file is kept.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        // An existing path returns true without checking that it is a file, so an existing
        // directory also counts as created.
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        // Parents are made first because createNewFile throws an IOException when a folder on the
        // path is missing.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The whole file as UTF-8 text; null when it is missing or unreadable.
     */
    public static String readFile(String path) {
        File file = new File(path);
        if (!exists(file)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the length seen now. The loop fills it in chunks because
            // one read may return fewer bytes than asked, and it stops at end of stream.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            // Only the off bytes actually read are decoded, so a file that shrank meanwhile gives
            // shorter text rather than trailing zero bytes.
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Replaces the file's content with the UTF-8 text.
     */
    public static boolean writeFile(String content, String path) {
        OutputStream out = null;
        try {
            // The false argument opens in overwrite mode: the old content is truncated before the
            // new bytes are written.
            out = new FileOutputStream(path, false);
            out.write(content.getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * Accepts null so finally blocks can call it when opening the stream failed; a failing close
     * is only printed.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
