package app.update.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.movie.heaven.AppHost;
import com.movie.heaven.AppTestRunner;
import com.movie.heaven.R;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.main.MainStartTest;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.config2.AppConstants;
import app.session.AppPrefs;
import app.util.SpUtils;
import app.util.TimeUtils;
import app.util.ad.AdSdkHolder;
import app.util.ad.AdUtils;
import stubserver.StubServer;

/**
 * The update job (start-up check and re-tap of tab 0 → get_version → prompt → APK download →
 * md5 → installer) and the ad paths (no ad: the flows that wait go on; the ad-free rule).
 */
@RunWith(AppTestRunner.class)
public class UpdateAndAdsTest {

    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();
    private final List<Object[]> restore = new ArrayList<>();
    private String live;

    @Before
    public void setUp() throws Exception {
        live = AppTestRunner.server().baseUrl();
        AppConstants.splashShowing = false;
        AppConstants.restartPromptPending = false;
        EventMessage.getInstance().removeAllMessage();
        _XUpdate.setIsShowUpdatePrompter(false);
        _XUpdate.setIsUpdating(false);
        AdUtils.getInstance().setCallback(null);
        Application app = AppHost.app();
        // the phone is on Wi-Fi (MyApp checks for updates on Wi-Fi only) and binds the downloader's service
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (Class<? extends Service> c : java.util.Arrays.asList(FileDownloadService.SeparateProcessService.class,
                FileDownloadService.SharedMainProcessService.class)) {
            Service s = Robolectric.buildService(c).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, c), s.onBind(new Intent(app, c)));
        }
        // ... and has free space where the APK is saved
        ShadowStatFs.registerStats(app.getExternalCacheDir(), 1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats(app.getCacheDir(), 1 << 20, 1 << 20, 1 << 20);
        AppPrefs.saveInitialReadme();
    }

    @After
    public void tearDown() throws Exception {
        for (int i = restore.size() - 1; i >= 0; i--) {
            ((Field) restore.get(i)[0]).set(restore.get(i)[1], restore.get(i)[2]);
        }
        for (ActivityController<MainActivity> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    MainActivity launch() {
        Application app = AppHost.app();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        controllers.add(c);
        return c.get();
    }

    /** Sets a field of the server stand-in's version entry for every flavour ("*"), undone after the test. */
    void serverVersion(String name, Object value) throws Exception {
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(AppTestRunner.server());
        Field dataField = store.getClass().getDeclaredField("data");
        dataField.setAccessible(true);
        Object data = dataField.get(store);
        Field versionsField = data.getClass().getDeclaredField("versions");
        versionsField.setAccessible(true);
        for (Object v : (List<?>) versionsField.get(data)) {
            Field flavor = v.getClass().getDeclaredField("flavor");
            flavor.setAccessible(true);
            if ("*".equals(flavor.get(v))) {
                Field f = v.getClass().getDeclaredField(name);
                f.setAccessible(true);
                restore.add(new Object[]{f, v, f.get(v)});
                f.set(v, value);
            }
        }
    }

    /** The update prompt once it shows (the check runs in the background), or null after 5 s. */
    static UpdateDialog awaitUpdateDialog() {
        for (int i = 0; i < 50 && updateDialog() == null; i++) {
            AppHost.run(100);
        }
        return updateDialog();
    }

    static UpdateDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog && d.isShowing()) {
                return (UpdateDialog) d;
            }
        }
        return null;
    }

    static Intent nextInstall() {
        Intent i;
        while ((i = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(i.getAction()) && "application/vnd.android.package-archive".equals(i.getType())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void updateFoundAtStartIsDownloadedAndHandedToTheInstaller() throws Exception {
        launch();
        UpdateDialog dialog = awaitUpdateDialog();
        assertNotNull(dialog);
        assertEquals("是否升级到2.0.0版本？", dialog.titleText.getText().toString());
        assertTrue(dialog.updateInfoText.getText().toString().contains("新增片单"));
        assertTrue(dialog.closeImage.isShown());
        assertTrue(dialog.ignoreText.isShown());
        dialog.updateButton.performClick();
        AppHost.run(3000);
        Intent install = nextInstall();
        assertNotNull(install);
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.movie.heaven.updateFileProvider", install.getData().getAuthority());
        File apk = new File(dialog.updateManager.getContext().getExternalCacheDir(), "xupdate/app-2.0.0.apk");
        assertEquals(dialog.updateEntity.getMd5(), Md5Utils.getFileMD5(apk));
        assertEquals(4096 * 1024, apk.length());
        // the download rules (FileDownloader is a process-wide singleton, so they run in this one test)
        UpdateEntity entity = dialog.updateEntity;
        File dir = new File(AppHost.app().getCacheDir(), "dl");
        dir.mkdirs();
        apk = new File(dir, "app.apk");
        // a stale file whose md5 does not match is downloaded again
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("stale".getBytes());
        }
        Outcome fresh = new Outcome();
        new OkHttpUpdateService().download(entity.getDownloadUrl(), dir.getPath(), "app.apk", entity, fresh);
        AppHost.run(3000);
        assertTrue(fresh.started);
        assertEquals(apk.getPath(), fresh.success.getPath());
        assertEquals(entity.getMd5(), Md5Utils.getFileMD5(apk));
        // a file whose md5 matches goes to install at once, without a download
        Outcome again = new Outcome();
        new OkHttpUpdateService().download(entity.getDownloadUrl(), dir.getPath(), "app.apk", entity, again);
        assertFalse(again.started);
        assertNotNull(again.success);
        // a failed download reports the error and offers the browser, and never goes on to install
        Outcome failed = new Outcome();
        new OkHttpUpdateService().download(live + "/no/such.apk", dir.getPath(), "other.apk", entity, failed);
        AppHost.run(3000);
        assertNotNull(failed.error);
        assertNull(failed.success);
        assertNotNull(MainStartTest.popup("在线更新出错，请前往浏览器下载最新版APP！"));
    }

    @Test
    public void versionCompareAndForcedUpdateOnReTapOfTheFirstTab() throws Exception {
        serverVersion("versionCode", 1); // the installed versionCode
        MainActivity a = launch();
        AppHost.run(1500);
        assertNull(updateDialog());
        serverVersion("versionCode", 200);
        serverVersion("minForceCode", 100); // the installed version is too old: forced
        a.bottomTabView.getChildAt(0).performClick();
        UpdateDialog dialog = awaitUpdateDialog();
        assertNotNull(dialog);
        // forced: no close button, no ignore
        assertFalse(dialog.closeImage.isShown());
        assertFalse(dialog.ignoreText.isShown());
    }

    /** OkHttpUpdateService.download as UpdateManager calls it, with the server's APK. */
    static class Outcome implements IUpdateHttpService.DownloadCallback {
        boolean started;
        File success;
        Throwable error;

        public void onStart() {
            started = true;
        }

        public void onProgress(float progress, long total) {
        }

        public void onSuccess(File file) {
            success = file;
        }

        public void onError(Throwable throwable) {
            error = throwable;
        }
    }

    @Test
    public void adFreeRuleHoldsAndASplashReturnsOnlyAfter25sInTheBackground() {
        // a new user sees ads; a flag that is not the salted hash does not turn them off
        assertTrue(AdUtils.isAdShown());
        SpUtils.putString("pref_setting_user", AdUtils.FLAG_KEY, "0");
        assertTrue(AdUtils.isAdShown());
        // ad keys from the server are stored, and the next start inits the ad SDK with them
        launch();
        AppHost.run(1500);
        AdSdkHolder.initSdk(AppHost.app());
        ActivityController<MainActivity> first = controllers.get(0);
        MainActivity a = first.get();
        // back from 10 s in the background: no splash
        a.adLayout.setVisibility(View.GONE);
        first.pause().stop();
        SpUtils.putString(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_AD_TIME_SPLASH, TimeUtils.format(TimeUtils.now() - 10000));
        first.restart().start().resume();
        assertEquals(View.GONE, a.adLayout.getVisibility());
        // back from 30 s: the splash is asked for; with no ad, the app goes on
        first.pause().stop();
        SpUtils.putString(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_AD_TIME_SPLASH, TimeUtils.format(TimeUtils.now() - 30000));
        first.restart().start().resume();
        assertEquals(View.VISIBLE, a.adLayout.getVisibility());
        AppHost.run(500);
        assertFalse(AppConstants.splashShowing);
        // ad-free (a VIP, as MineFragment sets it): back from 30 s, no splash
        AdUtils.setAdShown(false);
        assertFalse(AdUtils.isAdShown());
        a.adLayout.setVisibility(View.GONE);
        first.pause().stop();
        SpUtils.putString(AppPrefs.PREF_USER_SETTINGS, AppPrefs.KEY_AD_TIME_SPLASH, TimeUtils.format(TimeUtils.now() - 30000));
        first.restart().start().resume();
        assertEquals(View.GONE, a.adLayout.getVisibility());
    }
}
