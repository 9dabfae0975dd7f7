/*
 * Test screen with a text field and three buttons. A tap on the first button fetches one fixed
 * page from the configured video-source host and logs the raw HTML. The generated binding class
 * wires the fields and the click handler, so taps on the second and third buttons also reach
 * onViewClicked but match no branch.
 */
package com.movie.heaven.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.base.mvp.base.BaseActivity;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.config2.AppSettings;
import app.util.LogUtils;

public class TestActivity extends BaseActivity {

    public static final String TAG = "TestActivity";

    @BindView(R2.id.et_1)
    public EditText et_1;

    @BindView(R2.id.test1)
    public Button test1;
    @BindView(R2.id.test2)
    public Button test2;
    @BindView(R2.id.test3)
    public Button test3;

    @OnClick({R2.id.test1, R2.id.test2, R2.id.test3})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.test1) {
            // The host comes from app settings with a built-in fallback, and a fixed path and
            // query are appended to it.
            String url = AppSettings.get("host.video.source", "http://www.video-source.example") + "/?m=vod-detail-id-36348.html&__CBK=387fcbf5f4eaa139a80d39d235823dae21596480625_4346045";
            ApiRepository.getInstance().fetchText(url)
                    .subscribe(new CommonSubscriber<String>(null) {
                        @Override
                        public void onNext(String html) {
                            super.onNext(html);
                            LogUtils.log(TAG, "onNext: " + html);
                        }
                    });
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }
}
