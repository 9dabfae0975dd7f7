/*
 * Adapts a mixed list of title, content and divider items for a RecyclerView. The constructor maps
 * each type constant to its row layout. convert() chooses what to fill in from the item's reported
 * type and checks the item's class before casting. An item whose class does not match its type is
 * left unfilled, so its row keeps whatever the reused holder last showed.
 */
package com.movie.heaven.ui.index_mine;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.been.mine.MineContenteen;
import com.movie.heaven.been.mine.MineDividerBeen;
import com.movie.heaven.been.mine.MineTitleBeen;

import app.util.ScreenUtils;

import java.util.List;

public class MineAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_DIVIDER = 2;


    /**
     * Each item's getItemType must return one of the three constants below so that a layout exists
     * for it.
     */
    public MineAdapter( List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.mine_recycler_item_title);
        addItemType(TYPE_CONTENT,R.layout.mine_recycler_item_content);
        addItemType(TYPE_DIVIDER,R.layout.mine_recycler_item_divider);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cases dispatch on the reported type, not on the item's class. The instanceof checks
        // guard the casts.
        int layout = item.getItemType();
        switch (layout){
            case TYPE_TITLE:
                if (item instanceof MineTitleBeen){
                  MineTitleBeen titleBeen = (MineTitleBeen) item;
                  helper.setText(R.id.mine_item_title,titleBeen.getTitle());
                }
                break;
            case TYPE_CONTENT:
                if (item instanceof MineContenteen){
                    MineContenteen contenteen = (MineContenteen) item;
                    helper.setText(R.id.mine_item_text,contenteen.getTitle());
                    helper.setImageResource(R.id.mine_item_image,contenteen.getImageRes());
                    helper.setText(R.id.mine_item_text_child,contenteen.getTitleChild());
                }
                break;
            case TYPE_DIVIDER:
                if (item instanceof MineDividerBeen){
                    MineDividerBeen been = (MineDividerBeen) item;
                    // The new LayoutParams fill the width and take the divider height after
                    // ScreenUtils.dpToPx, replacing the previous params together with any margins
                    // they held.
                    helper.getView(R.id.mine_item_divider).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(been.getDividerHight())));
                }
                break;
            // Any other type binds nothing.
            default:
                break;
        }
    }
}
