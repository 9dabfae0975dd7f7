package app.update.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.movie.heaven.app.MyApp;
import com.movie.heaven.ui.main.MainActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import f.h.a.l_2;
import f.h.a.v;

import app.api.client.CommonSubscriber;
import app.api2.ApiServiceProxy;
import app.core.ActivityStack;
import app.util.AdSwitch;
import app.util.FileUtils;
import app.util.IntentUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import g.a.x0.g_2;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * 默认的更新下载服务
 */
public class OkHttpUpdateService implements f.r.a.g.c_2 {
    public static final String LOG_TAG = "OKHttpUpdateHttpService";
    public f.h.a.a_2 downloadTask;


    @SuppressLint("CheckResult")
    @Override
    public void a(@NonNull String url, @NonNull Map<String, Object> params, @NonNull f.r.a.g.c_2.a_2 callback) {

        ApiServiceProxy.getInstance().fetchRawString().a(new CommonSubscriber<String>(null) {
            @Override
            public void onNext(String s) {

                super.onNext(s);
                callback.a(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String prex = "";
                if (AdSwitch.isLeida()) {
                    prex = "leida";
                } else if (AdSwitch.isImj()) {
                    prex = "imj";
                } else if (AdSwitch.isImj2()) {
                    //地球
                    prex = "imj2_earth";
                } else if (AdSwitch.isImj3()) {
                    prex = "imj3_xiaoxiao";
                } else if (AdSwitch.isHanjv()) {
                    prex = "hanjv";
                } else if (AdSwitch.isImj4()) {
                    prex = "imj4_nangua";
                }
                String url = "http://203.0.113.10/new_" + prex + "_update.json";
                ApiServiceProxy.getInstance().fetchText(url)
                        .b(new g_2<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.a(s);
                            }

                        }, new g_2<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onError(throwable);
                            }
                        });
            }
        });
    }

    private Map<String, String> toStringMap(Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }

    @Override
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull f.r.a.g.c_2.a_2 callback) {

    }

    @Override
    public void a(@NonNull String downloadUrl, @NonNull final String path, @NonNull final String fileName,
                  @NonNull final UpdateEntity updateEntity, @NonNull final f.r.a.g.c_2.b_2 callback) {
        LogUtils.log(LOG_TAG, "url: " + downloadUrl + "\npath:" + path + "\nfileName：" + fileName);

        String saveRealPath = path + File.separator + fileName;
        final String targetPath = saveRealPath.replace("//", "/");
        final File file = new File(targetPath);


        //md5校验
        String md5 = updateEntity.getMd5();
        boolean exist = FileUtils.exists(file);
        if (exist && StringUtils.isEmpty(md5)
                || exist && !StringUtils.isEmpty(md5) && md5.equalsIgnoreCase(f.r.a.i.d_2.a(file))) {
            LogUtils.log(LOG_TAG, "文件存在&&md5一致 直接回调安装 callback.onSuccess(file);");
            callback.a(file);
            return;
        }
        boolean isConnectNet = f.r.a.i.g_2.a(MyApp.getContext());
        if (!isConnectNet) {
            ToastUtils.show("网络连接不可用");
            return;
        }
        v.b(MyApp.getContext());
        downloadTask = v.m().a(downloadUrl);
        downloadTask.a(targetPath)
                .a(true)
                .c(new f.h.a.a_2.a_3() {
                    @Override
                    public void a(f.h.a.a_2 bigFileDownTask) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.log(LOG_TAG, "over：下载完成 开始安装");
                                File file = new File(bigFileDownTask.b());
                                callback.a(file);
                            }
                        });
                    }
                })
                .a(new l_2() {

                    @Override
                    public void a(f.h.a.a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        LogUtils.log(LOG_TAG, "connected");
                        callback.onStart();
                    }

                    @Override
                    public void b(f.h.a.a_2 task, int soFarBytes, int totalBytes) {
                        LogUtils.log(LOG_TAG, "pending");
                        callback.onStart();
                    }

                    @Override
                    public void c(f.h.a.a_2 task, int soFarBytes, int totalBytes) {
                        // fall back to the entity's size when the total is reported as -1
                        if (totalBytes == -1) {
                            try{
                                totalBytes = (int) updateEntity.getSize();
                            } catch (Exception e){
                                e.printStackTrace();
                                totalBytes = 20000000;
                            }
                        }

                        float progress = (float) soFarBytes / totalBytes;
                        LogUtils.log(LOG_TAG, "progress:" + progress + "---totalBytes" + totalBytes);
                        callback.a(progress, totalBytes);
                    }

                    @Override
                    public void d(f.h.a.a_2 task) {
                        LogUtils.log(LOG_TAG, "warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务");
                    }

                    @Override
                    public void a(f.h.a.a_2 task) {
                        LogUtils.log(LOG_TAG, "blockComplete");
                    }

                    @Override
                    public void b(f.h.a.a_2 task) {
                        LogUtils.log(LOG_TAG, "completed");
                    }

                    @Override
                    public void a(f.h.a.a_2 task, Throwable e, int retryingTimes, int soFarBytes) {
                        LogUtils.log(LOG_TAG, "retry");
                    }

                    @Override
                    public void a(f.h.a.a_2 task, int soFarBytes, int totalBytes) {
                        LogUtils.log(LOG_TAG, "paused");
                    }

                    @Override
                    public void a(f.h.a.a_2 task, Throwable e) {
                        LogUtils.log(LOG_TAG, "error" + e.getMessage());

                        callback.onError(e);
                        MainActivity mainActivity = (MainActivity) ActivityStack.getInstance().getActivity(MainActivity.class);

                        new f.i.b.b_2.a_2(mainActivity)
                                .a("提示", "在线更新出错，请前往浏览器下载最新版APP！",
                                        "取消", "确定", new f.i.b.f.c_2() {
                                            @Override
                                            public void a() {

                                                IntentUtils.startBrowser((Context) mainActivity, updateEntity.getDownloadBrowser());
                                            }
                                        }, new f.i.b.f.a_2() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false).show();
                    }
                }).start();

    }


    @Override
    public void a(@NonNull String url) {
        LogUtils.log(LOG_TAG, "cancelDownload: " + url);
    }

}
