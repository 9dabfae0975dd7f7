/*
 * Detects video resources requested by a web page, reports each one once on the main thread, and
 * signals "finished" once no http request has arrived for a quiet period. detectedVideo receives
 * every resource URL: it restarts a 3000 ms countdown, accepts URLs with a known video extension
 * directly, skips URLs with ignored extensions, and otherwise fetches the URL through a shared
 * OkHttpClient so getResponseHeader can judge its content type. Both paths end in
 * sendHandlerVideo, which de-duplicates by resource URL in sendList and posts to mHandler, and
 * mHandler calls the listener. When the countdown expires, it posts the finish message.
 */
package com.cylavex.xwebview.sniffer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cylavex.xwebview.been.SnifferVideoInfoBeen;

import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.XInterceptor;
import com.cylavex.xwebview.util.webutil.ShouldOverrideUrlUtil;
import com.cylavex.xwebview.util.webutil.XWebUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Cache;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.ResponseBody;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * 嗅探工具类
 *
 */
public class DetectedVideoUtil {

    public static final String TAG = "DetectedVideoUtil";

    public OnDetectedListener onDetectedListener;    //嗅探监听回调
    public String currentUrl;    //当前检测的网页地址(或视频源网页)
    public final int HANDLER_MSG_SNIFF_SUCCESS = 1;//嗅探成功
    public final int HANDLER_MSG_SNIFF_FINISH = 2;//网页资源加载结束
    /**
     * Never cleared after construction, so each resource URL is reported at most once per instance
     * and the list grows for the instance's lifetime.
     */
    public final List<String> sendList;//防止handler重复发送相同视频地址

    /**
     * startDown reapplies this value on every restart, so a change takes effect at the next
     * restart.
     */
    public long millisInFuture = 3000; //倒计时时长
    public long countDownInterval = 1000;  //倒计时间隔

    public CountDownUtil mCountDownUtil;


    //在主线程回调嗅探成功及网页资源加载结束
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_SNIFF_SUCCESS:

                    // Only sendHandlerVideo sends this code, and it always sets obj to a
                    // SnifferVideoInfoBeen.
                    SnifferVideoInfoBeen videoInfoBeen = (SnifferVideoInfoBeen) msg.obj;

                    SnifferLogUtil.e(TAG, "handler接收回调 嗅探成功：" + videoInfoBeen.getVideoUrl());

                    if (onDetectedListener != null) {
                        onDetectedListener.onSnifferSuccess(videoInfoBeen);
                    }
                    break;
                case HANDLER_MSG_SNIFF_FINISH:
                    //资源嗅探完成
                    if (onDetectedListener != null) {
                        onDetectedListener.onSnifferFinish();
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };


    public DetectedVideoUtil() {
        sendList = new ArrayList<>();

        sendList.clear();

        // The timer is built and started in the constructor, so if no http resource arrives,
        // onSnifferFinish fires about 3000 ms after creation; onFinish posts a message instead of
        // calling the listener directly.
        mCountDownUtil = CountDownUtil.getCountDownTimer()
                .setMillisInFuture(millisInFuture)
                .setCountDownInterval(countDownInterval)
                .setTickDelegate(new CountDownUtil.TickDelegate() {
                    @Override
                    public void onTick(long l) {
                        SnifferLogUtil.e(TAG, "倒计时onTick: " + l);
                    }
                })
                .setFinishDelegate(new CountDownUtil.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        SnifferLogUtil.e(TAG, "倒计时结束onFinish()");
                        //倒计时结束
                        mHandler.sendEmptyMessage(HANDLER_MSG_SNIFF_FINISH);
                    }
                });

        //创建即开始倒计时
        startDown();
    }


    public static DetectedVideoUtil getInstance() {
        // Each call makes a new instance with its own sendList and its own running countdown;
        // nothing is shared apart from the static client.
        return new DetectedVideoUtil();
    }


    /**
     * 根据response 判断是否为视频资源
     *
     * @param response
     */
    public void getResponseHeader(Response response) {
        ResponseBody body = response.body();
        // Returns without reporting when there is no body or no media type. The response URL and
        // its media type decide whether it counts as video.
        if (body == null) return;
        MediaType mediaType = body.contentType();
        // OkHttp reports -1 when the length is unknown, and that value is passed to the size
        // formatter unchanged.
        long responseLength = body.contentLength();
        if (mediaType == null) return;
        String type = mediaType.type();
        String subtype = mediaType.subtype();//contentType
        // The URL comes from the request that produced this response, not from the page.
        HttpUrl mUrl = response.request().url();
        SnifferLogUtil.e(TAG, "判断Response：type：" + type + "----subtype：" + subtype + "----" + mUrl);

        //判断请求资源 是否为视频
        boolean isVideo = VideoFormatUtil.detectVideoFormat(mUrl.toString(), type + "/" + subtype);
        if (isVideo) {
            // For example, "application/vnd.apple.mpegurl" has a subtype containing "mpegurl" and
            // is reported as "m3u8", while "video/mp4" is reported as "mp4"; the page is
            // currentUrl, whichever page detectedVideo set last.
            sendHandlerVideo(currentUrl, XWebUtils.getFormatedFileSize(responseLength),
                    mUrl.toString(), subtype.contains("mpegurl") ? "m3u8" : subtype);
        }
    }


    /**
     * 根据资源url 判断是否为视频资源
     *
     * @param webUrl     资源所在网页地址
     * @param resUrl     资源请求地址
     */
    public void detectedVideo(String webUrl, String resUrl) {

        // Non-http URLs return before the countdown is touched, so they neither extend the quiet
        // period nor get examined.
        if (!ShouldOverrideUrlUtil.isHttp(resUrl)) {
            return;
        } else {
            //若嗅探http协议则更新当前嗅探地址
            currentUrl = webUrl;
            //cancelDown():关闭可能正在倒计时的CountDownTimer计时器。
            //指当前的计时器,在时间未到且 url是http时, 则重置计时时间
            cancelDown();
            //startDown():重新开始计时(倒计时 ： millisInFuture);
            startDown();
        }

        //优先判断当前url后缀名 是否为视频
        String extension = VideoFormatUtil.getUrlExtension(resUrl);
        // An extension match is reported with size "0" and no network request.
        if (VideoFormatUtil.containsVideoExtension(extension)) {
            SnifferLogUtil.e(TAG, "扩展匹配成功 则认定为视频----extension：" + extension + "----" + resUrl);
            sendHandlerVideo(webUrl, "0", resUrl, extension);
        } else {
            // The request is skipped only when both checks hold: the whole URL passes no
            // video-extension test and ignoreExtension accepts its extension; every other URL is
            // fetched.
            if (!VideoFormatUtil.containsVideoExtension(resUrl) && VideoFormatUtil.ignoreExtension(extension)) {
                return;
            } else {
                SnifferLogUtil.e(TAG, "网络请求：" + extension + "----" + resUrl);
                //网络请求判断url资源类型
                Request request = new Request.Builder().url(resUrl).build();
                // enqueue returns at once, and the verdict arrives later on an OkHttp thread.
                getOkHttpClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failure is only logged, and the URL is not added to sendList, so a
                        // later request for the same URL is examined again.
                        SnifferLogUtil.e(TAG, "网络请求失败: " + e.getMessage() + "----" + call.request().url());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        SnifferLogUtil.e(TAG, "网络请求成功: ");
                        try {
                            getResponseHeader(response);
                        } finally {
                            // Closing in finally releases the connection even when
                            // getResponseHeader throws.
                            response.close();
                        }
                    }
                });
            }
        }
    }

    /**
     * handler发送视频信息 做判断 防止多次发送
     *
     * @param webUrl     视频所在网页地址
     * @param size       视频大小
     * @param resourceUrl       视频资源地址
     * @param extension 视频格式
     */
    private synchronized void sendHandlerVideo(String webUrl, String size, String resourceUrl, String extension) {
        // synchronized because both the calling thread and OkHttp threads reach this method; the
        // lock keeps the scan-then-add step atomic, so two racing threads cannot both report one
        // URL.
        for (String s : sendList) {
            if (s.equals(resourceUrl)) {
                SnifferLogUtil.e(TAG, "重复 拦截资源: ");
                return;
            }
        }
        sendList.add(resourceUrl);
        SnifferVideoInfoBeen mVideoInfoBeen = new SnifferVideoInfoBeen(resourceUrl, size, XWebUtils.getFileName(resourceUrl), extension, webUrl);
        // obtainMessage takes a pooled Message that is already targeted at mHandler.
        Message message = mHandler.obtainMessage(HANDLER_MSG_SNIFF_SUCCESS);
        message.obj = mVideoInfoBeen;
        mHandler.sendMessage(message);
        SnifferLogUtil.e(TAG, "确定是视频: 发送handler");
    }


    /**
     * One client, and so one Cache on the cache directory, shared by every sniffer.
     */
    private static OkHttpClient sOkHttpClient;

    /**
     * Built lazily under the class lock on first use, which needs SnifferAidlUtil.getContext() to
     * be available then; the cache size is 10 * 1024 * 1024 = 10,485,760 bytes in the app cache
     * directory.
     */
    private static synchronized OkHttpClient getOkHttpClient() {
        if (sOkHttpClient != null) return sOkHttpClient;
        int cacheSize = 10 * 1024 * 1024;
        Cache mInternalCache = new Cache(SnifferAidlUtil.getContext().getCacheDir(), cacheSize);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(SnifferAidlUtil.loggingInterceptor)
                .retryOnConnectionFailure(true)
                .addInterceptor(new XInterceptor.CommonNoNetCache(40320))//离线缓存
                .addNetworkInterceptor(new XInterceptor.CommonNetCache(20))//在线缓存
                .addInterceptor(new Interceptor() {
                    // The response is judged once, in onResponse of the sniffer that made the call.
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // Passes the request on unchanged.
                        return chain.proceed(chain.request());
                    }
                })
                .cache(mInternalCache);
        // Proxy.NO_PROXY makes these checks ignore any configured proxy; connect times out after
        // 10 s, read and write after 20 s.
        builder.connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).proxy(Proxy.NO_PROXY);
        sOkHttpClient = builder.build();
        return sOkHttpClient;
    }

    public void setOnDetectedListener(OnDetectedListener onDetectedListener) {
        this.onDetectedListener = onDetectedListener;
    }

    public void startDown() {
        if (mCountDownUtil != null) {
            // The duration is set again before each start, so every restart counts the full
            // period.
            mCountDownUtil.setMillisInFuture(millisInFuture);
            mCountDownUtil.start();
        }
    }

    public void cancelDown() {
        if (mCountDownUtil != null) {
            //mCountDownUtil.cancel():关闭可能正在倒计时的CountDownTimer计时器。
            mCountDownUtil.cancel();
        }
    }

    /**
     * Both callbacks are delivered through mHandler on the main thread.
     */
    public interface OnDetectedListener {
        void onSnifferSuccess(SnifferVideoInfoBeen videoInfoBeen);

        void onSnifferFinish();
    }
}
