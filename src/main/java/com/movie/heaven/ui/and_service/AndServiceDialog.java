/*
 * Shows a centered popup that serves a page built from the dplayer.html template through a local
 * web server and displays the server's address. onCreate registers a ServerManager with this
 * dialog as its listener, writes the template from address and content, and starts CoreService
 * only if that write succeeds. The service's broadcasts then come back through the listener
 * methods, which update urlText. Dismissing the popup stops the service and unregisters the
 * receiver.
 */
package com.movie.heaven.ui.and_service;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.movie.heaven.R;

import app.util.IntentUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.web.server.TemplateFileWriter;

public class AndServiceDialog extends CenterPopupView implements ServerManager.ServerListener, View.OnClickListener {

    public static final String TAG = "AndServiceDialog";
    public Activity activity;
    public String content;
    public String address;
    public ServerManager server;

    public TextView urlText;

    public TextView leftButton;
    public TextView rightButton;

    public AndServiceDialog(@NonNull Activity activity, String content, String address) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.address = address;
    }


    @Override
    public void onError(String errorMsg) {
        urlText.setText("错误：" + errorMsg);
    }

    @Override
    public void onServerStart(String url) {
        urlText.setText("http://" + url + ":6677");
    }

    @Override
    public void onServerStop() {
        LogUtils.log(TAG, "onServerStop: 服务已停止");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_and_service;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                // The left button branches on the current urlText: a loading text gives a wait
                // toast, an error text is repeated, a URL is copied to the clipboard, and anything
                // else is shown as it is.
                String status = urlText.getText().toString();
                if (status.contains("加载")) {
                    ToastUtils.show("正在加载...请稍后");
                } else if (status.contains("错误")) {
                    ToastUtils.show(status);
                    return;
                } else if (status.contains("http")) {
                    IntentUtils.copyText(activity, urlText.getText().toString());
                    ToastUtils.show("已复制：" + urlText.getText().toString());
                } else {
                    ToastUtils.show(urlText.getText().toString());
                }
                break;
            case R.id.tv_right:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        urlText = (TextView) findViewById(R.id.url);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        server = new ServerManager(activity);
        // The listener and receiver are set up before the service starts, so its first URL or
        // error broadcast is not missed.
        server.setListener(this);
        server.register();

        if (TemplateFileWriter.writeTemplateFile(activity, "dplayer.html",
                address, content)) {
            server.startService();
        }
    }

    @Override
    public void onDismiss() {
        server.stopService();
        server.unregister();
    }

    @Override
    public void onShow() {
        super.onShow();

    }


}
