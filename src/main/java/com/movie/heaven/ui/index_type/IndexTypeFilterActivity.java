/*
 * Full-screen host for a single IndexTypeFragment filtered by one tag. invoke passes the tag as an
 * intent extra. initView reads it back, wraps it in a one-element list and puts the fragment into
 * R.id.frame. The status bar is white with dark icons, and swipe-back is turned off.
 */
package com.movie.heaven.ui.index_type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;

import java.util.ArrayList;

public class IndexTypeFilterActivity extends BaseActivity {

    public  static void invoke(Context context, String name) {
        Intent intent = new Intent(context, IndexTypeFilterActivity.class);
        // The literal matches EXTRA_TAG below, so initView reads the same key back.
        intent.putExtra("EXTRA_TAG", name);
        context.startActivity(intent);
    }

    public static final String EXTRA_TAG = "EXTRA_TAG";


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setStatusBar() {

        ImmersionBar.with(this).statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ArrayList<String> tags = new ArrayList<>();
        // Always exactly one entry. If the extra is missing, that entry is null.
        tags.add(getIntent().getStringExtra(EXTRA_TAG));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Replacing rather than adding keeps a single IndexTypeFragment in the frame.
        transaction.replace(R.id.frame, IndexTypeFragment.newInstance(tags, true));
        transaction.commit();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_type_filter;
    }
}
