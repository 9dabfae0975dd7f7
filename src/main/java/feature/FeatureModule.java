package feature;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

/**
 * The download feature (FileDownloader, used by the app update). MyApp starts it once with the
 * default settings (a null maker).
 */
public class FeatureModule {

    public static void init(Application application, DownloadMgrInitialParams.InitCustomMaker maker) {
        FileDownloader.init(application, maker);
    }
}
