/*
 * Supplies the network side of the update library: fetching the version JSON and downloading the
 * APK. asyncGet and asyncPost both send one version request through ApiRepository. When that
 * request fails, they fall back to a per-build JSON file and hand the resulting text to the
 * library's callback. download either reuses a file already on disk whose MD5 matches, or starts a
 * FileDownloader task. That task's listener turns progress and finish events into DownloadCallback
 * calls, and the finished file is delivered on the main thread.
 */
package app.update.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.movie.heaven.app.MyApp;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.movie.heaven.ui.main.MainActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.Md5Utils;
import com.xuexiang.xupdate.utils.UpdateUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import app.api.client.CommonSubscriber;
import app.config2.AppSettings;
import app.api.client.ApiRepository;
import app.core.ActivityStack;
import app.util.AdSwitch;
import app.util.FileUtils;
import app.util.IntentUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * 默认的更新下载服务
 */
public class OkHttpUpdateService implements IUpdateHttpService {
    public static final String LOG_TAG = "OKHttpUpdateHttpService";
    /**
     * Replaced by each download call that gets past the reuse and network checks. cancelDownload
     * does not use it.
     */
    public BaseDownloadTask downloadTask;


    /**
     * The url and params from the library are not used. The first request is
     * ApiRepository.fetchVersion(), and its String result goes straight to callback.onSuccess.
     */
    @SuppressLint("CheckResult")
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {

        ApiRepository.getInstance().fetchVersion().subscribe(new CommonSubscriber<String>(null) {
            @Override
            public void onNext(String s) {

                super.onNext(s);
                callback.onSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The first matching AdSwitch flag, in the order below, picks the file name. With
                // isImj() true the URL ends in /new_imj_update.json; with no flag set the prefix
                // stays empty, giving /new__update.json.
                String prefix = "";
                if (AdSwitch.isLeida()) {
                    prefix = "leida";
                } else if (AdSwitch.isImj()) {
                    prefix = "imj";
                } else if (AdSwitch.isImj2()) {
                    //地球
                    prefix = "imj2_earth";
                } else if (AdSwitch.isImj3()) {
                    prefix = "imj3_xiaoxiao";
                } else if (AdSwitch.isHanjv()) {
                    prefix = "hanjv";
                } else if (AdSwitch.isImj4()) {
                    prefix = "imj4_nangua";
                }
                // The host comes from the host.update setting, with a built-in default when that
                // setting is absent.
                String url = AppSettings.get("host.update", "https://203.0.113.10") + "/new_" + prefix + "_update.json";
                // Only a failure here reaches callback.onError; the first request's error only
                // triggers this fallback.
                ApiRepository.getInstance().fetchText(url)
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.onSuccess(s);
                            }

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onError(throwable);
                            }
                        });
            }
        });
    }

    /**
     * Copies params into a TreeMap, so keys come out sorted and each value becomes its toString().
     * A null value throws NullPointerException.
     */
    private Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        // MyApp sets isGet(false); the version check is one request whichever method is asked for.
        asyncGet(url, params, callback);
    }

    @Override
    public void download(@NonNull String downloadUrl, @NonNull final String path, @NonNull final String fileName,
                  @NonNull final UpdateEntity updateEntity, @NonNull final IUpdateHttpService.DownloadCallback callback) {
        LogUtils.log(LOG_TAG, "url: " + downloadUrl + "\npath:" + path + "\nfileName：" + fileName);

        // Joining can double the separator: path "/sdcard/update/" and name "app.apk" give
        // "/sdcard/update//app.apk", which the replace turns into "/sdcard/update/app.apk".
        String saveRealPath = path + File.separator + fileName;
        final String targetPath = saveRealPath.replace("//", "/");
        final File file = new File(targetPath);


        //md5校验
        String md5 = updateEntity.getMd5();
        boolean exist = FileUtils.exists(file);
        // An existing file is reused with no network access when no MD5 is given, or when its MD5
        // equals the expected one ignoring case. A mismatching file falls through and is
        // downloaded again over it.
        if (exist && StringUtils.isEmpty(md5)
                || exist && !StringUtils.isEmpty(md5) && md5.equalsIgnoreCase(Md5Utils.getFileMD5(file))) {
            LogUtils.log(LOG_TAG, "文件存在&&md5一致 直接回调安装 callback.onSuccess(file);");
            callback.onSuccess(file);
            return;
        }
        boolean isConnectNet = UpdateUtils.checkNetwork(MyApp.getContext());
        // Without a network only a toast is shown, and no DownloadCallback method is called.
        if (!isConnectNet) {
            ToastUtils.show("网络连接不可用");
            return;
        }
        // FileDownloader.setup must run before getImpl() is used to create the task.
        FileDownloader.setup(MyApp.getContext());
        downloadTask = FileDownloader.getImpl().create(downloadUrl);
        // setForceReDownload(true) makes the task fetch the file even if one already sits at
        // targetPath. Reaching this point means that file failed the MD5 check or does not exist.
        downloadTask.setPath(targetPath)
                .setForceReDownload(true)
                .addFinishListener(new BaseDownloadTask.FinishListener() {
                    @Override
                    public void over(BaseDownloadTask bigFileDownTask) {
                        // over() fires for every end (error, paused, warn too): only a completed
                        // file goes on to install; error() reports the failure.
                        if (bigFileDownTask.getStatus() != FileDownloadStatus.completed) return;
                        // Posting to the main Looper makes callback.onSuccess run on the UI
                        // thread, whichever thread over() was called on. The file is taken from
                        // the task's own target path.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.log(LOG_TAG, "over：下载完成 开始安装");
                                File file = new File(bigFileDownTask.getTargetFilePath());
                                callback.onSuccess(file);
                            }
                        });
                    }
                })
                .setListener(new FileDownloadListener() {

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        LogUtils.log(LOG_TAG, "connected");
                        callback.onStart();
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Both pending and connected call onStart, so the callback can receive
                        // onStart more than once per download.
                        LogUtils.log(LOG_TAG, "pending");
                        callback.onStart();
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // fall back to the entity's size when the total is reported as -1
                        if (totalBytes == -1) {
                            // Falls back to the entity's size, already multiplied by 1024 in
                            // UpdateParser, or to 20000000 if reading it throws. For example,
                            // 5,000,000 bytes so far of a 20,000,000 total gives progress 0.25.
                            try{
                                totalBytes = (int) updateEntity.getSize();
                            } catch (Exception e){
                                e.printStackTrace();
                                totalBytes = 20000000;
                            }
                        }

                        float progress = (float) soFarBytes / totalBytes;
                        LogUtils.log(LOG_TAG, "progress:" + progress + "---totalBytes" + totalBytes);
                        // progress is a fraction from 0 to 1, and the total passed along is the
                        // byte count, possibly the substituted one.
                        callback.onProgress(progress, totalBytes);
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        LogUtils.log(LOG_TAG, "warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务");
                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {
                        LogUtils.log(LOG_TAG, "blockComplete");
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        LogUtils.log(LOG_TAG, "completed");
                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
                        LogUtils.log(LOG_TAG, "retry");
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.log(LOG_TAG, "paused");
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        LogUtils.log(LOG_TAG, "error" + e.getMessage());

                        // The library callback is told first. The prompt below is shown on the
                        // MainActivity found in ActivityStack, so that activity must be on the
                        // stack.
                        callback.onError(e);
                        MainActivity mainActivity = (MainActivity) ActivityStack.getInstance().getActivity(MainActivity.class);

                        new XPopup.Builder(mainActivity)
                                .asConfirm("提示", "在线更新出错，请前往浏览器下载最新版APP！",
                                        "取消", "确定", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                                // Confirming opens the entity's downloadBrowser
                                                // address in a browser; cancelling does nothing.
                                                IntentUtils.startBrowser((Context) mainActivity, updateEntity.getDownloadBrowser());
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false).show();
                    }
                }).start();

    }


    @Override
    public void cancelDownload(@NonNull String url) {
        LogUtils.log(LOG_TAG, "cancelDownload: " + url);
    }

}
