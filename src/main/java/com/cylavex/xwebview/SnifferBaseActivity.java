package com.cylavex.xwebview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityStack;

/**
 * 嗅探Activity的基类。
 * onCreate runs doBeforeLayout, sets the layout (getLayoutId), then initView. While alive the
 * activity is in ActivityStack (RemoteService asks it whether the sniffer runs) and finishes on
 * the broadcast ACTION_FINISH, which RemoteService sends when a client stops sniffing.
 */
public abstract class SnifferBaseActivity extends AppCompatActivity {
    /**
     * 关闭嗅探Activity的广播
     */
    public static final String ACTION_FINISH = "receiver_action_finish_a";

    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 在setContentView之前调用，例如设置窗口属性
     */
    public void doBeforeLayout() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doBeforeLayout();
        setContentView(getLayoutId());
        ActivityStack.getInstance().push(this);
        IntentFilter filter = new IntentFilter(ACTION_FINISH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The sender is RemoteService of this same app.
            registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, filter);
        }
        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(finishReceiver);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
