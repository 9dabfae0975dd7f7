/*
 * Renders a settings screen from mixed items, choosing one of three row layouts by item type.
 * Title rows show text only, text rows add a summary line when it is non-empty, and switch rows
 * mirror the item's open flag. For one switch, toggling updates that flag and a stored preference,
 * and the change can either post a sticky event or be refused and rolled back.
 */
package com.movie.heaven.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.movie.heaven.R;
import com.movie.heaven.app.MyApp;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.been.setting.SettingSwitchBeen;
import com.movie.heaven.been.setting.SettingTextBeen;
import com.movie.heaven.been.setting.SettingTitleBeen;

import app.core.EventBusUtil;
import app.session.AppPrefs;
import app.session.UserPrefs;
import app.util.ToastUtils;
import app.util.StringUtils;
import app.util.ad.AdUtils;

import java.util.List;

public class SettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //主标题
    public static final int TYPE_CATEGORY = 0;
    //选项单个 传统 结构
    public static final int TYPE_TEXT = 1;
    //选择框可以多选
    public static final int TYPE_SWITCH = 2;

    public SettingAdapter(List<MultiItemEntity> data) {
        // Each type constant is bound to its layout here. No layout is registered here for any
        // other type value.
        super(data);
        //主标题
        addItemType(TYPE_CATEGORY, R.layout.setting_category_item);
        //选项单个 传统 结构
        addItemType(TYPE_TEXT, R.layout.setting_content_text_item);
        //选择框可以多选
        addItemType(TYPE_SWITCH, R.layout.setting_content_switch_item);
    }


    @Override
    public void convert(BaseViewHolder helper, final MultiItemEntity item) {
        // Each case also checks the item's class, so an item whose type and class disagree leaves
        // its row unbound.
        switch (item.getItemType()) {
            case TYPE_CATEGORY:
                if (item instanceof SettingTitleBeen) {
                    final SettingTitleBeen settingTitleBeen = (SettingTitleBeen) item;
                    helper.setText(R.id.title, settingTitleBeen.getTitle());
                }
                break;

            case TYPE_TEXT:
                if (item instanceof SettingTextBeen) {
                    SettingTextBeen chapterItem = (SettingTextBeen) item;
                    helper.setText(R.id.title, chapterItem.getTitle());
                    helper.setText(R.id.summary, chapterItem.getTitleChild());
                    View tvSummary = helper.getView(R.id.summary);
                    // Summary visibility is set in both branches because the view may be recycled
                    // from a row that was in the other state.
                    if (StringUtils.isEmpty(chapterItem.getTitleChild())) {
                        tvSummary.setVisibility(View.GONE);
                    } else {
                        tvSummary.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TYPE_SWITCH:
                if (item instanceof SettingSwitchBeen) {
                    final SettingSwitchBeen switchBeen = (SettingSwitchBeen) item;
                    helper.setText(R.id.title, switchBeen.getTitle());
                    helper.setText(R.id.summary, switchBeen.getTitleChild());
                    Switch switchButton = helper.getView(R.id.mSwitch);
                    // The switch is set from the item on every bind, since the view may be
                    // recycled from another row. The old listener is taken off first and the new
                    // one set after, so binding reaches no onCheckedChanged.
                    switchButton.setOnCheckedChangeListener(null);
                    if(switchBeen.isOpen()){
                        switchButton.setChecked(true);
                    }else{
                        switchButton.setChecked(false);
                    }
                    switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Only the switch whose id is 12 reacts to toggles. For any other id
                            // the listener does nothing, so that item's open flag stays as it was.
                            if (switchBeen.getId() == 12) {
                                if (isChecked) {
                                    switchBeen.setOpen(true);
                                    AppPrefs.setIndexGameCenter(true);
                                    String game = AdUtils.getAdShowConfig().getMain_game_center();
                                    // The event is posted only when the value from
                                    // AdUtils.getAdShowConfig() is non-empty, the user is logged
                                    // in, and the stored preference reads true, which holds right
                                    // after the line above. The event carries message code 8 with
                                    // that value.
                                    if (!StringUtils.isEmpty(game) && MyApp.isLogin() && AppPrefs.isIndexGameCenter()) {
                                        EventMessage.getInstance().putMessage(8, game);
                                        EventBusUtil.postStickyEvent(EventMessage.getInstance());
                                    }
                                } else {
                                    String user_type = UserPrefs.getType();

                                    // Turning the switch off is honoured only when the stored user
                                    // type is "2" or "3". Any other type gets a toast, and the
                                    // item, the preference and the switch are all set back to on.
                                    if (user_type.equals("2") || user_type.equals("3")) {
                                        switchBeen.setOpen(false);
                                        AppPrefs.setIndexGameCenter(false);
                                        ToastUtils.show("已关闭游戏中心，重启APP生效");
                                    } else {
                                        ToastUtils.show("仅支持永久VIP以上隐藏游戏中心");
                                        switchBeen.setOpen(true);
                                        AppPrefs.setIndexGameCenter(true);
                                        switchButton.setChecked(true);
                                    }
                                }

                            }
                        }
                    });
                }
                break;
        }
    }


}
