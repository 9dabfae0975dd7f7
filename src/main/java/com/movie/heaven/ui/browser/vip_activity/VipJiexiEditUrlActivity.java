/*
 * Shows a list of VipJiexiUrlBeen entries fetched through VipJiexiPresenter and lets the user add,
 * edit and delete them. Every change goes through the presenter, whose callbacks addMessage,
 * updataMessage and deleteMessage show a toast and call loadData. returnVipJieXiList then replaces
 * the adapter's data and dismisses any open edit dialog. Adding and editing share one dialog built
 * by showEditDialog, where the type constant decides the prefill and which presenter method runs.
 * Deleting is offered on long-press, only for entries whose user id is not 0.
 */
package com.movie.heaven.ui.browser.vip_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.VipJiexiUrlBeen;
import com.movie.heaven.ui.browser.vip_dialog.VipJiexiBottomDialogAdapter;

import app.mvp.vipjiexi.VipJiexiContract;
import app.mvp.vipjiexi.VipJiexiPresenter;
import app.util.KeyboardUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

public class VipJiexiEditUrlActivity extends BaseActivity<VipJiexiPresenter> implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, VipJiexiContract.VipJiexiView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout mSwipe;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecycler;

    /**
     * Starts with no data and is filled by returnVipJieXiList on each load.
     */
    public VipJiexiBottomDialogAdapter adapter;
    /**
     * Holds the most recent edit dialog so that returnVipJieXiList can close it after a successful
     * save and reload.
     */
    public AlertDialog dialog;

    /**
     * Mode flags for showEditDialog: addType leaves the fields blank and calls addVipUrl, while
     * editType prefills them and calls updateVipUrl with the entry id.
     */
    public final int addType=1;
    public final int editType=2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_jiexi_edit_url;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        loadData();
        initToolbar();
        setupViews();
        setupAdapterListeners();
    }


    private void initToolbar() {
        // Titled before it becomes the action bar, which otherwise shows the app's label.
        toolbar.setTitle("自定义接口");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(this);
    }

    private void showAddDialog(){
        // The -1 id and "-1" strings are never read in add mode, since prefill and the id are used
        // only for editType.
        showEditDialog(addType,-1,"-1","-1");
    }

    private void setupAdapterListeners() {
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final VipJiexiUrlBeen bean = (VipJiexiUrlBeen) adapter.getItem(position);
                // Entries with user id 0 get a toast instead of the delete prompt.
                if (bean.getUser_id() == 0) {
                    ToastUtils.show("官方接口不允许操作");
                    return false;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(VipJiexiEditUrlActivity.this);
                builder.setMessage("是否删除" + bean.getTitle() + "？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the presenter calls deleteMessage, which reloads the list.
                        mPresenter.deleteVipUrl(bean.getId());
                    }
                });
                builder.create().show();
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                VipJiexiUrlBeen bean = (VipJiexiUrlBeen) a.getItem(position);
                // Only the ivUpdata child view is handled; clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.ivUpdata:
                        showEditDialog(editType,bean.getId(),bean.getTitle(),bean.getUrl());
                        break;
                }
            }
        });
    }

    private void setupViews() {
        mSwipe.setColorSchemeResources(R.color.colorAccent);
        mSwipe.setOnRefreshListener(this);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VipJiexiBottomDialogAdapter(null,2);
        mRecycler.setAdapter(adapter);
    }

    private void loadData() {
        mPresenter.getVipJieXiList();
    }

    @Override
    public void onError(int id, String msg) {
        super.onError(id, msg);
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared right after the request is issued rather than when the list
        // arrives.
        loadData();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_toolbar_menu_vip_jiexi_edit_url, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any menu item is reported as handled, but only menu_add does anything.
        if (item.getItemId() == R.id.menu_add) {
            showAddDialog();
        }
        return true;
    }

    /**
     * Convenience launcher that takes no extras, because the screen loads its own data from the
     * presenter.
     */
    public static void invoke(Context activity) {
        Intent intent = new Intent(activity, VipJiexiEditUrlActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void returnVipJieXiList(List<VipJiexiUrlBeen> list) {
        // For a save, this is the end of the chain: confirm, presenter add or update, addMessage
        // or updataMessage, loadData, and then this callback.
        adapter.setNewData(list);
        // The edit dialog only exists once it has been opened
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void addMessage(String s) {
        ToastUtils.show(s);
        loadData();
    }

    @Override
    public void updataMessage(String s) {
        ToastUtils.show(s);
        loadData();
    }

    @Override
    public void deleteMessage(String s) {
        ToastUtils.show(s);
        loadData();
    }

    /**
     * The id, title1 and url1 arguments matter only when type is editType. A new dialog is built
     * on every call and overwrites the dialog field.
     */
    private void showEditDialog(final int type, final int id, final String title1, final String url1) {
        View addView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_url, null);
        final EditText text = addView.findViewById(R.id.et_title);
        final EditText text1 = addView.findViewById(R.id.et_url);
        // In add mode both fields start empty.
        if (type==editType){
            text.setText(title1);
            text1.setText(url1);
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null);
        dialog = builder.create();
        dialog.setTitle(type==addType?"添加":"修改");
        // Not cancelable, so the dialog closes only through the negative button or
        // returnVipJieXiList.
        dialog.setCancelable(false);
        dialog.setView(addView);
        // Button listeners are set on show so that invalid input keeps the dialog open
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog1) {
                // Uses the dialog field, which at this point is the dialog just created above.
                Button btnP = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnN = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnP.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = text.getText().toString();
                        String url = text1.getText().toString();
                        // Both fields must be non-empty, and the URL must then pass
                        // StringUtils.isUrl. Each failed check returns with a toast and leaves the
                        // dialog open for correction.
                        if (StringUtils.isEmpty(title)||StringUtils.isEmpty(url)){
                            ToastUtils.show("请填写完整信息");
                            return;
                        }
                        if (!StringUtils.isUrl(url)){
                            ToastUtils.show("请输入正确的接口");
                            return;
                        }
                        if (type==addType){
                            mPresenter.addVipUrl(title,url);
                        }else if (type==editType){
                            mPresenter.updateVipUrl(id,title,url);
                        }else {
                            ToastUtils.show("type错误");
                            return;
                        }
                        // The dialog is not dismissed here; it stays open until the reload
                        // triggered by a successful save reaches returnVipJieXiList.
                        KeyboardUtils.toggleKeyboard(mContext,text);
                    }
                });
                btnN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.toggleKeyboard(mContext,text);
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
        KeyboardUtils.toggleKeyboard(mContext,text);
    }
}
