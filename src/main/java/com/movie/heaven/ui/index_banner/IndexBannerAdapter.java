/*
 * Renders the home page's mixed list, in which five item types (banner, navigation bar, ad,
 * section title, rated movie card) each map to a layout, and convert binds an item by its type
 * after checking its class. Taps on the net-disk, BT, live TV and title-more views are registered
 * as child clicks, so the adapter's item-child-click listener receives them. The movie and TV
 * entries instead use the adapter's own clickListener to open activities directly. Whether the
 * net-disk and BT entries are visible is read from SettingsPrefs app params each time a navigation
 * item is bound.
 */
package com.movie.heaven.ui.index_banner;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.been.index_banner.IndexBannerAdBeen;
import com.movie.heaven.been.index_banner.IndexBannerDataBeen;
import com.movie.heaven.been.index_banner.IndexBannerNavBeen;
import com.movie.heaven.been.index_banner.IndexBannerTitleBeen;
import com.movie.heaven.ui.douban_activity.DoubanMovieActivity;
import com.movie.heaven.ui.douban_activity.DoubanTVActivity;
import com.movie.heaven.widget.starbar.StarBar;

import app.session.SettingsPrefs;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class IndexBannerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each number passed to addItemType is matched against an entity's getItemType to pick the
     * layout; the fragment also depends on type 4 meaning a movie card for grid spans and clicks.
     */
    public IndexBannerAdapter(List<MultiItemEntity> data) {
        super(data);
        //第一步，必须先在适配器中指定五种不同布局与ITEM_TYPE 的关系

        addItemType(0, R.layout.item_live_index_banner);//轮播图数据
        addItemType(1, R.layout.item_live_index_nav);//导航栏数据
        addItemType(2, R.layout.item_ad_index);//广告数据
        addItemType(3, R.layout.item_live_index_title);//标题
        addItemType(4, R.layout.item_douban_index_content);//content
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case checks the concrete class before casting, so an item whose type number does
        // not match its class keeps its layout but gets no data; banner and ad items bind nothing
        // here.
        switch (item.getItemType()) {
            case 0://轮播图数据
                if (item instanceof IndexBannerDataBeen) {
                }
                break;
            case 1://导航栏数据
                if (item instanceof IndexBannerNavBeen) {
                    bindNavigationItems(helper);
                }
                break;
            case 2://广告数据
                if (item instanceof IndexBannerAdBeen) {
                }
                break;
            case 3://标题
                if (item instanceof IndexBannerTitleBeen) {
                    helper.setText(R.id.tv_title_title, ((IndexBannerTitleBeen) item).getTitle());
                    // Registering tv_title_more sends its taps to the item-child-click listener,
                    // where the title's stored position is read.
                    helper.addOnClickListener(R.id.tv_title_more);
                }
                break;
            case 4://content
                if (item instanceof DoubanSubjectsBeen.SubjectsBean){
                    DoubanSubjectsBeen.SubjectsBean subjectsBean = (DoubanSubjectsBeen.SubjectsBean) item;
                    ImageLoader.load(mContext,subjectsBean.getCover(),(ImageView)helper.getView(R.id.img_content));
                    helper.setText(R.id.tv_content_title,subjectsBean.getTitle());
                    StarBar starBar = helper.getView(R.id.startBar);
                    // Rate is on a 10-point scale and the star bar on 5, so it is halved: "7.8"
                    // gives 3.9 stars. An empty or non-numeric rate clears the star bar's mark.
                    String season = subjectsBean.getRate();
                    // Reset before parsing because view holders are recycled; without it a card
                    // with an empty or unparsable rate would keep the stars of the card previously
                    // bound to that holder.
                    starBar.setStarMark(0);
                    try {
                        if (!StringUtils.isEmpty(season))//如果不是空
                            starBar.setStarMark( Float.parseFloat(season) / 2);//这里设置评分
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                    // The raw rate string is shown, so a null rate is displayed as the text "null"
                    // by String.valueOf.
                    helper.setText(R.id.tv_socre,String.valueOf(season));
                    helper.setVisible(R.id.tv_movie_new,subjectsBean.isIs_new());

                }
            default:
                break;
        }
    }

    /**
     * 绑定导航栏数据
     *
     * @param helper
     */
    private void bindNavigationItems(BaseViewHolder helper) {

        // These three ids go through the adapter's child-click mechanism, while ll_movie and ll_tv
        // get clickListener directly and are handled inside the adapter.
        helper.addOnClickListener(R.id.ll_wangpan)//进入网盘
                .addOnClickListener(R.id.ll_bt)
                .addOnClickListener(R.id.ll_tv_live);
        helper.getView(R.id.ll_movie).setOnClickListener(clickListener);//进入豆瓣电影
        helper.getView(R.id.ll_tv).setOnClickListener(clickListener);//进入电视剧

        View ll_wangpan = helper.getView(R.id.ll_wangpan);

        //是否显示网盘

        if (!StringUtils.isEmpty(SettingsPrefs.getAppParams().getIndex_wangpan_url())) {
            ll_wangpan.setVisibility(View.VISIBLE);
        } else {
            ll_wangpan.setVisibility(View.GONE);
        }

        //是否显示BT

        View ll_bt = helper.getView(R.id.ll_bt);

        // Visibility is set in both branches because the holder may be reused.
        if (SettingsPrefs.getAppParams().isShow_bt()) {
            ll_bt.setVisibility(View.VISIBLE);
        } else {
            ll_bt.setVisibility(View.GONE);
        }
    }

    /**
     * 导航栏的点击事件
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_movie://进入豆瓣电影
                    DoubanMovieActivity.invoke(mContext, 0);
                    break;
                case R.id.ll_tv://进入电视剧
                    DoubanTVActivity.invoke(mContext);
                    break;
            }
        }

    };
}
