/*
 * A client-side singleton that links the app process to RemoteService and turns its events into
 * listener calls on the main thread. init must run first with the Application, because every
 * context lookup goes through it and throws otherwise. doBindServiceAndSniffer binds both the
 * IRemoteService and IService interfaces. When IRemoteService connects, mCallback is registered;
 * when IService connects, any pending URL goes to setUrl_Client, which has the service launch
 * EmptySnifferWebActivity. Service callbacks arrive on binder threads, are posted to mHandler on
 * the main looper, and are passed to the two listeners.
 */
package com.cylavex.xwebview.sniffer;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.cylavex.xwebview.IRemoteService;
import com.cylavex.xwebview.IRemoteServiceCallback;
import com.cylavex.xwebview.IService;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.XWebUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * AIDL操作
 * SnifferVideoInfoBeen 是要传到客户端的对象，客户端必须拷贝一份同名同参数的类
 */
public class SnifferAidlUtil {

    public static final String TAG = "SnifferAidlUtil";
    public static final int HANDLER_MSG_SNIFFER_CREATE = 1;
    public static final int HANDLER_MSG_SNIFF_SUCCESS = 2;
    public static final int HANDLER_MSG_SNIFF_FINISH = 3;
    public static final int HANDLER_MSG_BACK = 4;

    public static SnifferAidlUtil sInstance = null;
    public Application mContext;


    /**
     * Double-checked locking: the outer null check skips the lock on later calls, and the inner
     * one stops two threads that both saw null from creating two instances.
     */
    public static SnifferAidlUtil get() {
        if (sInstance == null) {
            synchronized (SnifferAidlUtil.class) {
                if (sInstance == null) {
                    sInstance = new SnifferAidlUtil();
                }
            }
        }
        return sInstance;
    }

    private Application getApplication() {
        // mContext is set only by init, so any use before init ends here with
        // ExceptionInInitializerError.
        if (mContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 SnifferAidlUtil.get().init() 初始化！");
        }
        return mContext;
    }


    public static Context getContext() {
        return get().getApplication();
    }

    /**
     * Created by init; null until then.
     */
    public static HttpLoggingInterceptor loggingInterceptor;


    public static void startAdvanceService() {
        // From Android O on, a background app has to use startForegroundService, and the started
        // service must then call startForeground shortly after or the system stops it; older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SnifferAidlUtil.getContext().startForegroundService(new Intent(SnifferAidlUtil.getContext(), EmptyService.class));
        } else {
            SnifferAidlUtil.getContext().startService(new Intent(SnifferAidlUtil.getContext(), EmptyService.class));
        }
    }

    public static void stopAdvanceService() {
        Intent intent = new Intent(SnifferAidlUtil.getContext(), EmptyService.class);
        SnifferAidlUtil.getContext().stopService(intent);
    }

    /**
     * AIDL 操作
     */
    public boolean mIsBound = false;
    /**
     * The URL waiting to be sent; mSnifferConnection reads it when IService connects, and
     * doBindService sets it to null.
     */
    public String snifferUrl;
    /**
     * Set by mRemoteConnection together with mIsBound, which therefore reflects only this link;
     * mSnfferService is tracked by its own connection.
     */
    public IRemoteService mRemoteService = null;
    public IService mSnfferService = null;

    public void doBindService() {
        // Passes null, which also clears a pending snifferUrl. For example, if the remote link
        // drops before IService connects, the rebind through here discards the waiting URL.
        doBindServiceAndSniffer(null);
    }

    /**
     * 绑定服务
     */
    public void doBindServiceAndSniffer(String url) {
        snifferUrl = url;
        // Sends at once only when both proxies are set, the remote link is marked bound and the
        // URL is non-empty. Otherwise both bindings are requested and the URL waits in snifferUrl;
        // for example, a call with "" while bound still takes the bind branch and only stores "".
        if (mRemoteService != null && mSnfferService != null && mIsBound && !TextUtils.isEmpty(url)) {
            SnifferLogUtil.e(TAG, "已经绑定过，直接开始嗅探: ");
            startSniifer(url);
        } else {
            SnifferLogUtil.e(TAG, "开始绑定服务 doBindService：" + mIsBound);
            // Each bind intent uses its interface's class name as the action, which
            // RemoteService.onBind uses to choose the binder it returns.
            Intent i = new Intent(IRemoteService.class.getName());
            i.setPackage(XWebUtils.getPackageName(getContext()));
            getContext().bindService(i, mRemoteConnection, Context.BIND_AUTO_CREATE);

            Intent sniffIntent = new Intent(IService.class.getName());
            sniffIntent.setPackage(XWebUtils.getPackageName(getContext()));
            getContext().bindService(sniffIntent, mSnifferConnection, Context.BIND_AUTO_CREATE);
        }
    }


    public void doUnbindService() {
        // Handler() without a looper uses the calling thread's looper, so this must be called on a
        // thread that has one; the unbind runs 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Does nothing unless the remote link is bound. The callback is unregistered
                // before unbinding so the service stops broadcasting to it, then both connections
                // are released and both proxies cleared.
                if (mIsBound) {
                    SnifferLogUtil.e(TAG, "doUnbindService: 已解除绑定");
                    //取消注册接口回调
                    try {
                        if (mRemoteService != null)
                            mRemoteService.unregisterCallback(mCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getContext().unbindService(mRemoteConnection);
                    getContext().unbindService(mSnifferConnection);
                    mIsBound = false;
                    mRemoteService = null;
                    mSnfferService = null;
                }
            }
        }, 2000);
    }


    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case HANDLER_MSG_SNIFFER_CREATE:
                        if (onSnifferStateListener != null) {
                            onSnifferStateListener.onSnifferCreate();
                        }
                        break;
                    case HANDLER_MSG_SNIFF_SUCCESS:
                        SnifferVideoInfoBeen sniffVideoData = (SnifferVideoInfoBeen) msg.obj;
                        SnifferLogUtil.e(TAG, "远程服务回调是视频：" + sniffVideoData.getVideoUrl());
                        if (onSnifferStateListener != null) {
                            onSnifferStateListener.onSnifferSuccess(sniffVideoData);
                        }
                        break;
                    case HANDLER_MSG_SNIFF_FINISH:
                        if (onSnifferStateListener != null) {
                            onSnifferStateListener.onSnifferFinish();
                        }
                        break;
                    case HANDLER_MSG_BACK:
                        // The back event goes to the separate back listener, not to
                        // onSnifferStateListener.
                        if (onBackActivityListener != null) {
                            onBackActivityListener.onSnifferBackPressed();
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 这个是第一个服务的回调
     */
    public IRemoteServiceCallback mCallback = new IRemoteServiceCallback.Stub() {

        @Override
        public void onSnifferCreate() throws RemoteException {
            // These binder methods only post messages; the listener work happens later on the main
            // thread.
            mHandler.sendEmptyMessage(HANDLER_MSG_SNIFFER_CREATE);
        }

        @Override
        public void onSnifferBackPressed() throws RemoteException {
            mHandler.sendEmptyMessage(HANDLER_MSG_BACK);
        }

        @Override
        public void onFindVideoBeen(SnifferVideoInfoBeen videoInfoBeen) throws RemoteException {
            Message message = mHandler.obtainMessage(HANDLER_MSG_SNIFF_SUCCESS);
            message.obj = videoInfoBeen;
            mHandler.sendMessage(message);
        }

        @Override
        public void onSnifferFinished() throws RemoteException {
            mHandler.sendEmptyMessage(HANDLER_MSG_SNIFF_FINISH);
        }
    };

    /**
     * service中的Stub对象
     */
    public ServiceConnection mRemoteConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null proxy means no binder was delivered; doBindService is then called to try
            // again, which also clears snifferUrl.
            mRemoteService = IRemoteService.Stub.asInterface(service);
            //连接成功就注册接口回调
            if (mRemoteService != null) {
                SnifferLogUtil.e(TAG, "远程服务已连接(绑定) ");
                mIsBound = true;
                try {
                    // Registration puts this util into RemoteService's broadcasts; a failed call
                    // is only printed, which leaves the link marked bound with no callback
                    // registered.
                    mRemoteService.registerCallback(mCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SnifferLogUtil.e(TAG, "远程服务连接失败(绑定) null");
                mIsBound = false;
                doBindService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            SnifferLogUtil.e(TAG, "远程服务断开连接 onServiceDisconnected");
            mRemoteService = null;
            mIsBound = false;
            // Requests a new binding after the remote side goes away; this path also clears
            // snifferUrl.
            doBindService();
        }
    };

    public ServiceConnection mSnifferConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mSnfferService = IService.Stub.asInterface(service);
            // A URL stored by doBindServiceAndSniffer is sent as soon as IService connects, which
            // is what starts sniffing on a first call.
            if (!TextUtils.isEmpty(snifferUrl)) {
                startSniifer(snifferUrl);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the proxy is cleared and mIsBound is left to mRemoteConnection, so startSniifer
            // falls back to binding until IService reconnects.
            mSnfferService = null;
        }
    };


    /**
     * 以下是操作
     */
    public OnSnifferActivityBackListener onBackActivityListener;

    public void setOnBackActivityListener(OnSnifferActivityBackListener onBackActivityListener) {
        this.onBackActivityListener = onBackActivityListener;
    }

    public OnSnifferStateListener onSnifferStateListener;

    public void setOnSnifferStateListener(OnSnifferStateListener onSnifferStateListener) {
        this.onSnifferStateListener = onSnifferStateListener;
    }

    public void init(Application context) {
        // Must come first: getApplication, and so every later getContext call, throws while
        // mContext is null.
        mContext = context;
        //初始化第一优先初始化调试模式
        XWebUtils.syncIsDebug(context);
        SnifferLogUtil.LOG_ENABLE = XWebUtils.isDebug();
        SnifferLogUtil.package_name = XWebUtils.getPackageName(context);
        loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                SnifferLogUtil.e(TAG, "SnifferHttpLog：" + s);
            }
        });
        // BASIC makes OkHttp log only request and response lines, routed through SnifferLogUtil
        // under this TAG.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

    }

    /**
     * Stores the URL first so the bind path can pick it up. If IService is connected, the URL goes
     * to setUrl_Client, and a failed call posts HANDLER_MSG_SNIFF_FINISH so the listener still
     * gets onSnifferFinish. Otherwise doBindServiceAndSniffer binds, and the URL is sent once the
     * connection arrives.
     */
    public void startSniifer(String url) {
        this.snifferUrl = url;
        if (mSnfferService != null) {
            try {
                mSnfferService.setUrl_Client(url);
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(HANDLER_MSG_SNIFF_FINISH);
            }
        } else {
            doBindServiceAndSniffer(url);
            SnifferLogUtil.e(TAG, "startSniifer: 还未绑定");
        }

    }


    /**
     * Returns false when IService is not connected or the remote call fails; otherwise the answer
     * comes from the service's process.
     */
    public boolean isSnifferRun() {
        if (mSnfferService != null) {
            try {
                boolean isRunSniffer = mSnfferService.isRunSnifferActivity_Client();
                SnifferLogUtil.e(TAG, "isSnifferRun: " + isRunSniffer);
                return isRunSniffer;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 通知远程服务关闭嗅探用的Activity，延迟后读取当前进程名
     */
    public void onStopProcess() {
        SnifferLogUtil.e(TAG, "onStopProcess: ");
        try {
            if (mSnfferService != null) {
                // The service answers this by sending the "receiver_action_finish_a" broadcast;
                // nothing is sent if IService is not connected.
                mSnfferService.onStopProcess_Client();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the calling thread's looper, as in doUnbindService.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XWebUtils.getCurrentProcessName(getContext());
            }
        }, 2000);
    }


    /**
     * Receives back presses from the sniffing activity, delivered on the main thread.
     */
    public interface OnSnifferActivityBackListener {
        void onSnifferBackPressed();
    }


    /**
     * Set through setOnSnifferStateListener; each method is called on the main thread, and
     * onSnifferFinish is also called when setUrl_Client fails.
     */
    public interface OnSnifferStateListener {
        void onSnifferCreate();

        void onSnifferSuccess(SnifferVideoInfoBeen sniffVideoData);

        void onSnifferFinish();
    }
}
