package app.util;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a local file in whichever installed app handles its type. The file goes out as a
 * content URI of the app's FileProvider, so it must lie under one of its paths
 * (res/xml/update_file_paths.xml).
 */
public class FileOpener {

    public static void openFile(Activity activity, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.show("启动失败！");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String mime = IntentUtils.getMimeType(path);
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".updateFileProvider", file), mime == null ? "*/*" : mime);
            activity.startActivity(Intent.createChooser(intent, file.getName()));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("启动失败！");
        }
    }
}
