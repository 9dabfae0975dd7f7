package com.movie.heaven.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.base.mvp.base.BaseActivity;

import app.config2.AppConstants;
import app.util.ad.AdManager;

public class SplashActivity extends BaseActivity {
    public static final String EXTRA_BOOL = "EXTRA_BOOL";

    @BindView(R2.id.root)
    public RelativeLayout root;

    /**
     * useTt chooses which splash is shown. true selects showTtSplash and false selects
     * showGdtSplash.
     */
    public static void invoke(Context context, boolean useTt) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_BOOL, useTt);
        context.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        AdManager adManager = AdManager.getInstance();
        // initView never calls finish itself. The activity closes only when the ad manager reports
        // a dismissal; the callback is set first, as a splash that cannot load ends at once.
        adManager.setSplashCallback(new AdManager.SplashCallback() {
            @Override
            public void onDismiss() {
                finish();
            }
        });

        // If the extra is missing, the default is true, so a launch without invoke shows the Tt
        // splash.
        if (intent.getBooleanExtra(EXTRA_BOOL, true)) {
            adManager.showTtSplash(this, root);
        } else {
            adManager.showGdtSplash(this, root);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored while the flag is set
        if (AppConstants.splashShowing) return;
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
