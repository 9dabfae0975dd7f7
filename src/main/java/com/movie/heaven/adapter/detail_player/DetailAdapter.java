/*
 * Renders a detail page as one vertical list of mixed rows: a tip line, a navigation block with
 * the title, collect state, action buttons and a banner ad, one row per playback source group, and
 * a source credit. The constructor gives each view type its own layout, and convert calls a binder
 * only when the item's class matches the type it reports. Each source-group row nests a
 * three-column grid of episodes. Taps and long presses in that grid become a group index and an
 * item index, which go to the registered PlayerActionListener. Button clicks in the other rows go
 * through the base adapter's child-click listeners.
 */
package com.movie.heaven.adapter.detail_player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.MyGridLayoutManager;
import com.movie.heaven.been.base.BaseMultiSort;
import com.movie.heaven.been.detail_cms.DetailCopyRightBeen;
import com.movie.heaven.been.detail_cms.DetailNavBeen;
import com.movie.heaven.been.detail_cms.DetailTipBeen;
import com.movie.heaven.been.detail_cms.player.PlayerGroupBeen;
import com.movie.heaven.been.detail_cms.player.PlayerItemBean;

import app.util.StringUtils;
import app.util.ad.AdManager;
import app.util.ad.AdUtils;

import java.util.List;

/**
 * Items are BaseMultiSort objects whose getItemType must return one of the four TYPE_ constants
 * below, since only those four values have a layout registered.
 */
public class DetailAdapter extends BaseMultiItemQuickAdapter<BaseMultiSort, BaseViewHolder> {
    public static final int TYPE_TIP = 0;
    public static final int TYPE_NAV = 1;
    public static final int TYPE_PLAYER = 2;
    public static final int TYPE_COPY_RIGHT = 3;
    /**
     * Receives episode taps and long presses. It may stay null, and then those gestures are
     * ignored.
     */
    public PlayerActionListener listener;
    /**
     * List index of the first source-group row. It is recomputed on every group bind and
     * subtracted from a row's layout position to number the groups.
     */
    public int playerGroupPosition = 0;

    public DetailAdapter(List<BaseMultiSort> data) {
        super(data);
        // The ints passed here must match what items return from getItemType, or the row has no
        // matching layout.
        addItemType(TYPE_TIP, R.layout.item_detail_player_tip);
        addItemType(TYPE_NAV, R.layout.item_detail_nav_ico);
        addItemType(TYPE_PLAYER, R.layout.item_detail_player_recycler);
        addItemType(TYPE_COPY_RIGHT, R.layout.item_detail_copy_right);
    }

    public int getPlayerGroupPosition() {
        return playerGroupPosition;
    }

    public void setPlayerGroupPosition(int playerGroupPosition) {
        this.playerGroupPosition = playerGroupPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseMultiSort item) {
        switch (item.getItemType()) {
            case TYPE_TIP:
                // The instanceof check leaves the row unbound if an item reports TYPE_TIP but is a
                // different class.
                if (item instanceof DetailTipBeen) {
                    DetailTipBeen been = (DetailTipBeen) item;
                    String tip = been.getTip();
                    TextView textView = helper.getView(R.id.tvTip);
                    // Both branches set visibility because recycled holders can carry state from
                    // an earlier tip. A tip that StringUtils treats as empty collapses the row
                    // with GONE, so it takes no space.
                    if (!StringUtils.isEmpty(tip)) {
                        textView.setText(tip);
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_NAV:
                if (item instanceof DetailNavBeen) {
                    DetailNavBeen navBeen = (DetailNavBeen) item;
                    bindNav(helper, navBeen);
                }
                break;
            case TYPE_PLAYER:
                if (item instanceof PlayerGroupBeen) {
                    PlayerGroupBeen playerGroupBeen = (PlayerGroupBeen) item;
                    bindPlayerGroup(helper, playerGroupBeen);
                }
                break;
            case TYPE_COPY_RIGHT:
                if (item instanceof DetailCopyRightBeen) {
                    DetailCopyRightBeen copyRightBeen = (DetailCopyRightBeen) item;
                    String hostTitle = copyRightBeen.getHostTitle();
                    String host = copyRightBeen.getHost();
                    // Builds a two-line credit. The first line names the source site's title with
                    // its host in full-width parentheses as the data provider. The second says the
                    // app only collects from that site and neither stores nor records.
                    String content = "该影片数据由" + hostTitle + "（" + host + "）" + "提供" + "\n" +
                            "本软件仅从该站点采集 不提供存储与参与录制";
                    helper
                            .setText(R.id.tv_shengming, content);
                    // Clicks on the credit text reach whoever set the base adapter's child click
                    // listener.
                    helper.addOnClickListener(R.id.tv_shengming);
                }
                break;
        }
    }


    /**
     * The anonymous grid listeners use this accessor to read the field at click time, so a
     * listener set after binding still receives the events.
     */
    public static PlayerActionListener getPlayerListener(DetailAdapter detailAdapter) {
        return detailAdapter.listener;
    }

    public void setListener(PlayerActionListener listener) {
        this.listener = listener;
    }

    private void bindNav(BaseViewHolder helper, DetailNavBeen been) {
        helper
                .setText(R.id.tv_title, been.getTitle());
        ImageView imageView = helper.getView(R.id.img_collect);
        TextView textView = helper.getView(R.id.tv_collect);
        // Icon and label both follow isCollect, so rebinding after the collect state changes
        // updates the button.
        if (been.isCollect()) {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.menu_collect_select_icon));
            textView.setText("已收藏");
        } else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.menu_collect_default_icon));
            textView.setText("收藏");
        }
        // Registering these ids sends their clicks to the base adapter's child click listener,
        // where the view id tells which action was pressed.
        helper
                .addOnClickListener(R.id.btn_collect)
                .addOnClickListener(R.id.btn_download)
                .addOnClickListener(R.id.btn_dlan)
                .addOnClickListener(R.id.btn_third_player)
                .addOnClickListener(R.id.btn_share)
                .addOnClickListener(R.id.tv_jianjie)
                .addOnClickListener(R.id.tv_title_button);
        helper.addOnLongClickListener(R.id.tv_title);
        FrameLayout adBannerContainer = helper.getView(R.id.ad_banner);
        // A banner is requested into the ad container on every bind of this row, with the config
        // flag passed in to control display.
        AdManager.getInstance().showBannerAd(mContext, adBannerContainer, AdUtils.getAdShowConfig().isTt_banner_detail());
    }

    //集数 选集 开始位置
    private void bindPlayerGroup(BaseViewHolder helper, final PlayerGroupBeen playerGroupBeen) {
        final List<PlayerItemBean> playList = playerGroupBeen.getList();
        View rootView = helper.getView(R.id.ll_root);
        if (playList == null || playList.size() == 0) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvTitle, playerGroupBeen.getGroupTitle());
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // Three episodes per row. Auto-measure and disabled nested scrolling let the inner grid
        // size itself to all its items and scroll along with the outer list.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mContext, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);   //当知道Adapter内Item的改变不会影响RecyclerView宽高的时候，可以设置为true让RecyclerView避免重新计算大小
        recyclerView.setLayoutManager(gridLayoutManager);
        //选集
        final DetailPlayerAllAdapter playerAllAdapter = new DetailPlayerAllAdapter(playList);
        recyclerView.setAdapter(playerAllAdapter);
        List<BaseMultiSort> sorts = getData();
        // Scans the data for the first PlayerGroupBeen and stores its index, stopping at the first
        // match.
        for (int i = 0; i < sorts.size(); i++) {
            MultiItemEntity multiItemEntity = (MultiItemEntity) sorts.get(i);
            if (multiItemEntity instanceof PlayerGroupBeen) {
                setPlayerGroupPosition(i);
                break;
            }
        }
        //当前的位置减去偏移就是播放源所在的组
        final int groupPosition = helper.getLayoutPosition() - getPlayerGroupPosition();
        playerAllAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof DetailPlayerAllAdapter) {
                    DetailPlayerAllAdapter playerAllAdapterListener = (DetailPlayerAllAdapter) adapter;
                    // The listener is checked on each tap, and with none set the tap does nothing.
                    if (getPlayerListener(DetailAdapter.this) != null) {
                        PlayerItemBean playerItemBean = (PlayerItemBean) adapter.getItem(position);
                        // Passes the inner adapter, the group index captured at bind, the episode
                        // position, the group's type and the group itself.
                        getPlayerListener(DetailAdapter.this).onPlayerItemClick(playerAllAdapterListener, groupPosition, position, playerGroupBeen.getType(), playerGroupBeen);
                    }
                }
            }
        });
        playerAllAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof DetailPlayerAllAdapter) {
                    DetailPlayerAllAdapter playerAllAdapterListener = (DetailPlayerAllAdapter) adapter;
                    if (getPlayerListener(DetailAdapter.this) != null) {
                        PlayerItemBean playerItemBean = (PlayerItemBean) adapter.getItem(position);
                        getPlayerListener(DetailAdapter.this).onPlayerItemLongClick(playerAllAdapterListener, groupPosition, position, playerGroupBeen.getType(), playerGroupBeen);
                    }
                }
                // Returning true consumes the long press, so no ordinary click is also delivered
                // for it.
                return true;
            }
        });
    }

    /**
     * Both callbacks receive the same arguments and differ only in the gesture that triggered
     * them.
     */
    public interface PlayerActionListener {
        void onPlayerItemLongClick(DetailPlayerAllAdapter adapter, int groupPosition, int itemPosition, int type, PlayerGroupBeen playerGroupBeen);

        void onPlayerItemClick(DetailPlayerAllAdapter adapter, int groupPosition, int itemPosition, int type, PlayerGroupBeen playerGroupBeen);
    }
}
