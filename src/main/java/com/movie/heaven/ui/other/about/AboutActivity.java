/*
 * Help-style screen that shows a title from its intent and fills a text view with HTML fetched as
 * a server config entry. invoke puts the title and config flag into the intent. initView reads
 * them back, sets up the toolbar, requests that one flag and renders the matching entry with
 * clickable links. A loading dialog covers the request and is dismissed on both success and error.
 */
package com.movie.heaven.ui.other.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.base.BaseConfigBeen;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.movie.core.util.HtmlUtils;

import java.util.List;

public class AboutActivity extends BaseActivity {
    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE";
    public static final String EXTRA_CONFIG_KEY = "EXTRA_CONFIG";

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tvHelp)
    public TextView tvHelp;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE_KEY);
        String config = intent.getStringExtra(EXTRA_CONFIG_KEY);

        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showLoadingDialog();
        ApiRepository.getInstance().fetchConfigs(new String[]{config})
                .subscribe(new CommonSubscriber<List<BaseConfigBeen>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<BaseConfigBeen> configBeenList) {
                        super.onNext(configBeenList);
                        for (BaseConfigBeen configBeen : configBeenList) {
                            // Only entries whose flag equals the requested one are shown. If
                            // several match, the last one's text remains; if none match, tvHelp
                            // keeps its layout text.
                            if (configBeen.getFlag().equals(config)) {
                                tvHelp.setText(Html.fromHtml(HtmlUtils.formatValue(configBeen.getValue())));
                                // Without this movement method, links in the rendered HTML would
                                // appear but would not respond to taps.
                                tvHelp.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }

                        dismissLoadingDialog();
                    }
                });
    }

    public static void invoke(Context context, String title, String configFlag) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra(EXTRA_TITLE_KEY, title);
        intent.putExtra(EXTRA_CONFIG_KEY, configFlag);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
