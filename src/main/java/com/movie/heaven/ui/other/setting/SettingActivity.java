/*
 * Shows the settings screen. initView makes the toolbar the action bar with an up arrow and places
 * a new SettingFragment in the layout's container. Each time the window regains focus, the
 * fragment is told to refresh so its rows can show state changed while another screen was in
 * front.
 */
package com.movie.heaven.ui.other.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public SettingFragment fragment;

    private void setupToolbar() {
        toolbar.setTitle("设置");
        // setSupportActionBar must run before getSupportActionBar, which otherwise has no bar to
        // return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();

        fragment = SettingFragment.newInstance();
        fragmentManager.beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            fragment.onRefresh();
        }
    }
}
