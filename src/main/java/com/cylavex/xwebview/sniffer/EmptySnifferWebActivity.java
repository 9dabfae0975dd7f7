/*
 * Loads a web page out of sight. The activity shrinks its window to a 1 dp strip at the top-left,
 * lets touches outside that strip pass through, and places an EmptyDetectedWebWebViewFragment for
 * the EXTRA_URL address in its layout. It binds the IService interface in its own package on every
 * start. It reports to the service when sniffing begins (on connect and on each new URL) and when
 * back is pressed, and the service relays these to its registered callbacks. A new intent reuses
 * the fragment's web view instead of recreating it, and the binding is released in onDestroy.
 */
package com.cylavex.xwebview.sniffer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.cylavex.xwebview.IService;
import com.cylavex.xwebview.R;
import com.cylavex.xwebview.SnifferBaseActivity;
import com.cylavex.xwebview.util.SnifferLogUtil;
import com.cylavex.xwebview.util.webutil.XWebUtils;

import app.util.ScreenUtils;

/**
 * Describe: 空的Activity，用于webView的嗅探操作，默认为1像素的Activity，避免遮挡父Activity的交互
 */
public class EmptySnifferWebActivity extends SnifferBaseActivity {
    public static final String TAG = "EmptySnifferWebActivity";
    /**
     * 启动的url参数
     */
    public static final String EXTRA_URL = "EXTRA_URL";

    /**
     * Holds the URL from the launching intent; it is replaced on each onNewIntent.
     */
    public String snifferUrl;

    /**
     * Created in initView; onNewIntent reaches into its detectedVideoUtil and webView, so initView
     * has to run before a new intent is handled.
     */
    public EmptyDetectedWebWebViewFragment detectedWebFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_sniffer_web;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        SnifferLogUtil.e(TAG, "initView: ");
        Window window = getWindow();
        // TOP|LEFT gravity with x and y of 0 pins the window to the top-left corner, and the full
        // width with a 1 dp height keeps it from covering the screen below.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dpToPx(1);
        window.setAttributes(params);

        // May be null if the intent carries no EXTRA_URL; it is passed to the fragment unchanged.
        snifferUrl = getIntent().getStringExtra(EXTRA_URL);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        detectedWebFragment = EmptyDetectedWebWebViewFragment.newInstance(snifferUrl);
        // replace swaps out any fragment already in the container, such as one restored from saved
        // state, so only this one stays.
        transaction
                .replace(R.id.web_view_fragment, detectedWebFragment)
                .commit();

    }

    @Override
    public void onStart() {
        // Binds before super.onStart and again on every start; the matching unbind happens only in
        // onDestroy.
        doBindService();
        super.onStart();
        SnifferLogUtil.e(TAG, "onStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        SnifferLogUtil.e(TAG, "onStop: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        SnifferLogUtil.e(TAG, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        SnifferLogUtil.e(TAG, "onPause: ");
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        snifferUrl = intent.getStringExtra(EXTRA_URL);
        // Empties the fragment's sendList before the new URL loads, so the new page starts with no
        // entries left over from the last one.
        detectedWebFragment.detectedVideoUtil.sendList.clear();
        detectedWebFragment.webView.loadUrl(snifferUrl,false);
        SnifferLogUtil.e(TAG, "onNewIntent: xWebView.loadUrl："+snifferUrl);

        // Tells the service a fresh sniff has started, just as onServiceConnected does for the
        // first URL; nothing is sent while the proxy is null.
        try {
            if (mService != null) {
                mService.onSnifferCreate_Service();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key leaves the activity open and only reports the press
        // to the service.
        try {
            if (mService != null) {
                mService.onSnifferBackPressed_Service();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // This unbinds whenever bindService was called, whether or not the connection succeeded.
        doUnbindService();
        super.onDestroy();
        SnifferLogUtil.e(TAG, "onDestroy: activity");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnifferLogUtil.e(TAG, "onCreate: ");
    }

    @Override
    public void doBeforeLayout() {
        super.doBeforeLayout();
        Window window = getWindow();
        final WindowManager.LayoutParams attrs = window.getAttributes();
        // Assigns rather than ORs, so these two flags replace any the window had.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the strip reach the window behind, and
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        attrs.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    }

    /**
     * AIDL 操作
     */
    public boolean mIsBound;
    /**
     * Set by every doBindService call and cleared only by doUnbindService.
     */
    private boolean mBindRequested;
    public IService mService = null;

    public ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            SnifferLogUtil.e(TAG, "AIDL: onServiceConnected");
            // asInterface returns null only for a null binder; in that case the activity binds
            // again instead of keeping a null proxy.
            mService = IService.Stub.asInterface(service);
            //连接成功就通知嗅探已创建
            if (mService != null) {
                mIsBound = true;
                try {
                    mService.onSnifferCreate_Service();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mIsBound = false;
                doBindService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the dead proxy and requests another binding; mBindRequested stays true, so
            // onDestroy still unbinds.
            mService = null;
            mIsBound = false;
            doBindService();
        }
    };

    private void doBindService() {
        SnifferLogUtil.e(TAG, "AIDL: 开始绑定服务");
        // The action is IService's class name, which RemoteService.onBind matches to return its
        // IService binder; setPackage limits the lookup to the package that
        // XWebUtils.getPackageName returns.
        Intent i = new Intent(IService.class.getName());
        i.setPackage(XWebUtils.getPackageName(this));
        bindService(i, mConnection, Context.BIND_AUTO_CREATE);
        mBindRequested = true;
    }

    private void doUnbindService() {
        // mBindRequested stays true from the first bindService call until unbinding, so the
        // connection is released even if it never connected or was dropped.
        if (mBindRequested) {
            SnifferLogUtil.e(TAG, "AIDL：doUnbindService: 解绑服务");
            unbindService(mConnection);
            mBindRequested = false;
            mIsBound = false;
        }
    }

}
