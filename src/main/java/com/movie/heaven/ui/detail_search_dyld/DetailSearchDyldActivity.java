/*
 * Shows a title's Douban details above a list of search results for that title. invoke packs the
 * title, type, Douban id and image into the intent. initView reads them back, shows the passed
 * image and title at once, asks the presenter for full details and puts a SearchListFragment in
 * the frame. The presenter answers through returnDetailBeen, which replaces the image and title
 * and fills the info and intro text. It can also answer through onError, which retries 400
 * failures a limited number of times, with errorCount tracking the attempts.
 */
package com.movie.heaven.ui.detail_search_dyld;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.douban.DoubanDetailDataBeen;
import com.movie.heaven.ui.other.about.AboutActivity;
import com.movie.heaven.ui.search.live_search.SearchListFragment;
import com.movie.heaven.widget.RoundImageView;
import com.movie.heaven.widget.expandable.ExpandableTextView;

import app.movie.heaven.mvp.douban.DetailDoubanContract;
import app.movie.heaven.mvp.douban.DetailDoubanPresenter;
import app.util.ImageLoader;
import app.util.LogUtils;

import java.util.List;

public class DetailSearchDyldActivity extends BaseActivity<DetailDoubanPresenter> implements DetailDoubanContract.DetailView, Toolbar.OnMenuItemClickListener {
    public static final String TAG = "DetailDoubanActivity";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_IMG = "EXTRA_IMG";
    public DoubanDetailDataBeen detailData;
    /**
     * Counts retries after 400 errors in a row; it is reset to zero on start and on every
     * successful detail load.
     */
    public int errorCount = 0;
    public String type;
    public String title;
    public String imgUrl;
    public String doubanId;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mImgVideoPicVague)
    public ImageView mImgVideoPicVague;
    @BindView(R.id.img_content)
    public RoundImageView imageView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_card_info)
    public TextView tvCardInfo;
    @BindView(R.id.tv_intro)
    public ExpandableTextView tvIntro;


    /**
     * Must run before refresh, because the request uses the type and doubanId read here. The image
     * and title set here stay only until returnDetailBeen overwrites them.
     */
    private void initData() {
        errorCount = 0;
        Intent i = getIntent();
        type = i.getStringExtra(EXTRA_TYPE);
        title = i.getStringExtra(EXTRA_TITLE);
        imgUrl = i.getStringExtra(EXTRA_IMG);
        doubanId = i.getStringExtra(EXTRA_ID);

        ImageLoader.load(this, imgUrl, mImgVideoPicVague, R.color.transparent);
        ImageLoader.load(this, imgUrl, imageView, R.color.transparent);
        tvTitle.setText(title);
    }

    private void initToolbar() {
        toolbar.setTitle("选择线路");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(this);

    }

    /**
     * The four extras set here are the only inputs initData reads.
     */
    public static void invoke(Context context, String title, String type, String doubanId, String img) {
        Intent i = new Intent(context, DetailSearchDyldActivity.class);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_IMG, img);
        i.putExtra(EXTRA_TYPE, type);
        i.putExtra(EXTRA_ID, doubanId);
        context.startActivity(i);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initData();
        initToolbar();
        refresh();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, SearchListFragment.newInstance(title, null, 2));
        transaction.commit();



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_search_dyld;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_toolbar_menu_detail_douban, menu);
        return true;
    }

    @Override
    public void onError(int code, String msg) {
        if (code == 400) {
            // Retries while the count is 0 to 5, so there are at most six retries: the sixth
            // raises the count to 6 and later 400 errors are ignored. Other codes are never
            // retried.
            if (errorCount <= 5) {
                refresh();
                errorCount++;
                LogUtils.log(TAG, "onError: 997 error" + errorCount);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_shengming) {
            AboutActivity.invoke(this, "《版权与免责声明》", "mianze_text");
        }
        return true;
    }


    public void refresh() {
        mPresenter.getDetail(type, doubanId);
    }

    @Override
    public void returnDetailBeen(DoubanDetailDataBeen been) {
        detailData = been;
        errorCount = 0;

        ImageLoader.load(this, detailData.getPic().getNormal(), mImgVideoPicVague, R.color.transparent);
        ImageLoader.load(this, detailData.getPic().getNormal(), imageView, R.color.transparent);
        tvTitle.setText(detailData.getTitle());
        List<String> dates = detailData.getPubdate();
        List<String> durs = detailData.getDurations();
        String card_subtitle = detailData.getCard_subtitle();
        // Release date and duration each show only the first list entry, or "暂无" when the list is
        // empty.
        tvCardInfo.setText(card_subtitle + "\n上映时间：" + (dates.size() >= 1 ? dates.get(0) : "暂无") + "\n片长：" + (durs.size() >= 1 ? durs.get(0) : "暂无"));
        // A subtitle shorter than 25 characters gets one extra trailing newline, so a 20-character
        // subtitle makes the info block one line taller.
        if (card_subtitle.length() < 25) {
            tvCardInfo.setText(tvCardInfo.getText().toString() + "\n");
        }
        tvIntro.setContent(detailData.getIntro());
    }

    @Override
    public void setStatusBar() {
        // ImmersionBar is set up only on API 21 and above; older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).init();
        }

    }


}
