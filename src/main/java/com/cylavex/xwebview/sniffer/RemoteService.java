/*
 * Acts as the bound service between SnifferAidlUtil and the sniffing activity, serving one of two
 * binders chosen by the bind intent's action. The IService binder takes client commands (start the
 * activity with a URL, ask whether it is running, broadcast a stop) and sniffing events (created,
 * back pressed, video found, finished). Each event becomes a Handler message with a code from 1 to
 * 4. handleMessage then forwards it to every IRemoteServiceCallback registered through the
 * IRemoteService binder. onDestroy kills the callback list and drops queued messages.
 */
package com.cylavex.xwebview.sniffer;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cylavex.xwebview.IRemoteService;
import com.cylavex.xwebview.IRemoteServiceCallback;
import com.cylavex.xwebview.IService;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.util.SnifferLogUtil;

import app.core.ActivityStack;

/**
 * Describe: 远程服务
 */
public class RemoteService extends Service {
    public static final String TAG = "SnifferAidlUtil";

    /**
     * Message codes for this service's own mHandler. SnifferAidlUtil keeps matching values for its
     * own handler, but these numbers never cross the process boundary.
     */
    public static final int HANDLER_MSG_SNIFFER_CREATE = 1;
    public static final int HANDLER_MSG_SNIFF_SUCCESS = 2;
    public static final int HANDLER_MSG_SNIFF_FINISH = 3;
    public static final int HANDLER_MSG_BACK = 4;

    /**
     * RemoteCallbackList是系统专门提供的用于删除跨进程
     * 结束进程后不是必须调用 unregister 方法
     * 内部自动实现了线程的同步功能,存放 aidl 回调接口
     */
    public final RemoteCallbackList<IRemoteServiceCallback> mCallbacks
            = new RemoteCallbackList<IRemoteServiceCallback>();

    @Override
    public void onCreate() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        SnifferLogUtil.e(TAG, "onBind: " + intent.getAction());
        // Any other action gets null, so such a bind never reaches onServiceConnected.
        if (IRemoteService.class.getName().equals(intent.getAction())) {
            return mBinder;
        }
        if (IService.class.getName().equals(intent.getAction())) {
            return mSecondaryBinder;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // kill unregisters every callback and refuses later registrations; removing queued
        // messages keeps handleMessage from starting a broadcast on the killed list.
        mCallbacks.kill();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 实现 IRemoteService 定义的方法
     */
    public final IRemoteService.Stub mBinder = new IRemoteService.Stub() {

        public void registerCallback(IRemoteServiceCallback cb) {
            // Null callbacks are ignored; RemoteCallbackList also drops an entry on its own when
            // that client's binder dies.
            if (cb != null) mCallbacks.register(cb);
        }

        public void unregisterCallback(IRemoteServiceCallback cb) {
            if (cb != null) mCallbacks.unregister(cb);
        }
    };

    public final IService.Stub mSecondaryBinder = new IService.Stub() {

        @Override
        public void setUrl_Client(String url) throws RemoteException {
            SnifferLogUtil.e(TAG, "启动Activity setUrl_Client: "+url);
            Intent intent = new Intent(getBaseContext(), EmptySnifferWebActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EmptySnifferWebActivity.EXTRA_URL, url);
            getApplication().startActivity(intent);
        }

        /**
         * 检测用的Activity是否在运行
         */
        @Override
        public boolean isRunSnifferActivity_Client() throws RemoteException {
            // Evaluated in the service's process, so it reflects the ActivityStack instance of the
            // process this service runs in.
            return ActivityStack.getInstance().isActivityAlive(EmptySnifferWebActivity.class);
        }

        /**
         * 停止所有嗅探
         * 在客户端调用
         */
        @Override
        public void onStopProcess_Client() throws RemoteException {
            SnifferLogUtil.e(TAG, "onStopProcess: 关闭Activity"+ Process.myPid());
            // A plain broadcast with action "receiver_action_finish_a"; the service only sends it,
            // and whichever receiver handles it does the closing.
            Intent intent = new Intent("receiver_action_finish_a");
            getApplication().sendBroadcast(intent);
        }

        @Override
        public void onSnifferCreate_Service() throws RemoteException {
            // Binder methods run on binder threads; posting to mHandler moves each event onto the
            // handler's looper, so broadcasts run one at a time in the order received.
            mHandler.sendEmptyMessage(HANDLER_MSG_SNIFFER_CREATE);
        }

        @Override
        public void onSnifferBackPressed_Service() throws RemoteException {
            mHandler.sendEmptyMessage(HANDLER_MSG_BACK);
        }

        @Override
        public void onFindVideoBeen_Service(SnifferVideoInfoBeen videoInfoBeen) throws RemoteException {
            // The found result travels in msg.obj; obtainMessage takes a Message from the shared
            // pool instead of allocating one.
            Message message = mHandler.obtainMessage(HANDLER_MSG_SNIFF_SUCCESS);
            message.obj = videoInfoBeen;
            mHandler.sendMessage(message);
        }

        @Override
        public void onSnifferFinished_Service() throws RemoteException {
            mHandler.sendEmptyMessage(HANDLER_MSG_SNIFF_FINISH);
        }
    };

    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // beginBroadcast snapshots the registered callbacks and must be paired with
            // finishBroadcast. That is why finishBroadcast sits after the switch and also runs for
            // unknown codes.
            final int N = mCallbacks.beginBroadcast();
            switch (msg.what) {
                case HANDLER_MSG_SNIFFER_CREATE:
                    for (int i = 0; i < N; i++) {
                        // Each call is wrapped on its own, so one failing client, such as a dead
                        // process throwing RemoteException, does not stop delivery to the rest.
                        try {
                            mCallbacks.getBroadcastItem(i).onSnifferCreate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case HANDLER_MSG_SNIFF_SUCCESS:
                    // The cast matches what onFindVideoBeen_Service stored in msg.obj.
                    SnifferVideoInfoBeen videoInfoBeen = (SnifferVideoInfoBeen) msg.obj;
                    for (int i = 0; i < N; i++) {
                        try {
                            mCallbacks.getBroadcastItem(i).onFindVideoBeen(videoInfoBeen);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case HANDLER_MSG_SNIFF_FINISH:
                    for (int i = 0; i < N; i++) {
                        try {
                            mCallbacks.getBroadcastItem(i).onSnifferFinished();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case HANDLER_MSG_BACK:
                    for (int i = 0; i < N; i++) {
                        try {
                            mCallbacks.getBroadcastItem(i).onSnifferBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
            mCallbacks.finishBroadcast();

        }
    };
}
