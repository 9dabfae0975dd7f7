/*
 * Shows a centred popup that lists video links found by a sniffing process for one page url. Its
 * buttons close the popup, rerun the sniff, or open the fuller sniffer screen. onCreate wires the
 * views, builds the list, registers a state listener on the shared SnifferAidlUtil instance and
 * then starts the sniff. Results arrive through that listener and are appended to the adapter,
 * while the create and finish events swap the loading and empty placeholder views. Tapping an
 * entry opens ChoicePlayerDialog for its video, and dismissing calls onStopProcess on the same
 * instance.
 */
package com.movie.heaven.ui.browser.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.movie.heaven.R;
import com.movie.heaven.adapter.BrowserSnifferAdapter;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.MyWebSetting;
import com.movie.heaven.ui.browser.sniffer_pro.SnifferProActivity;
import com.cylavex.xwebview.been.SnifferVideoInfoBeen;
import com.cylavex.xwebview.sniffer.SnifferAidlUtil;
import com.cylavex.xwebview.util.webutil.XWebSetting;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import app.util.ToastUtils;

public class BrowserSnifferListDialog extends CenterPopupView implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    public static final String TAG = "FindVideoListDialog";
    public BrowserSnifferAdapter snifferAdapter;
    public RecyclerView recyclerView;
    public Activity hostActivity;
    public String url;
    public String userAgent;

    public BrowserSnifferListDialog(@NonNull Activity activity, String url, String userAgent) {
        super(activity);
        this.hostActivity = activity;
        this.url = url;
        this.userAgent = userAgent;
    }

    /**
     * Must run after initView because it uses recyclerView. The adapter starts without data and is
     * filled only by onSnifferSuccess.
     */
    private void initRecycler() {
        snifferAdapter = new BrowserSnifferAdapter(null);
        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(snifferAdapter);
        snifferAdapter.setOnItemClickListener(this);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recycler);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_center).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 85% of XPopupUtils.getWindowHeight(getContext()), truncated to int,
        // e.g. 2000 gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onClick(View v) {
        // The centre button clears the rows already shown before sniffing the same url again, so
        // old and new results are not mixed.
        int id = v.getId();
        if (id == R.id.tv_left) {//close
            dismiss();
        } else if (id == R.id.tv_center) {//reload
            snifferAdapter.getData().clear();
            snifferAdapter.notifyDataSetChanged();
            ToastUtils.show("正在重试");
            SnifferAidlUtil.get().startSniifer(url);
        } else if (id == R.id.tv_right) {
            XWebSetting xWebSetting = new XWebSetting();
            xWebSetting.setFilterDownLoad(true);
            xWebSetting.setFilterAppScheme(true);
            xWebSetting.setFilterJsAlert(true);
            MyWebSetting myWebSetting = new MyWebSetting();
            myWebSetting.setHostOnly(true);
            myWebSetting.setUserAgent(userAgent);
            SnifferProActivity.invoke(getContext(), url, xWebSetting, myWebSetting);
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initRecycler();
        // The listener is registered before doBindServiceAndSniffer so events from the run it
        // starts have a receiver. Because the listener uses snifferAdapter, initRecycler must
        // already have run.
        SnifferAidlUtil.get().setOnSnifferStateListener(new SnifferAidlUtil.OnSnifferStateListener() {
            @Override
            public void onSnifferCreate() {
                // While the sniff runs, the loading layout is set as the adapter's empty view, so
                // it shows only while no rows exist.
                snifferAdapter.setEmptyView(LayoutInflater.from(hostActivity).inflate(R.layout.recycler_sniffer_loading, null, false));
            }

            @Override
            public void onSnifferFinish() {
                // The empty layout replaces the loading one only when no result arrived. Otherwise
                // the found rows are already showing.
                if (snifferAdapter.getData().size() == 0) {
                    snifferAdapter.setEmptyView(LayoutInflater.from(hostActivity).inflate(R.layout.recycler_sniffer_empty, null, false));
                }
            }

            @Override
            public void onSnifferSuccess(SnifferVideoInfoBeen been) {
                // Each success appends one entry. Nothing here checks for duplicates, so a video
                // reported twice appears twice.
                snifferAdapter.addData(been);
                snifferAdapter.notifyDataSetChanged();
            }
        });
        SnifferAidlUtil.get().doBindServiceAndSniffer(url);
    }

    @Override
    public void onDismiss() {
        // Runs however the popup is closed, including after either button that calls dismiss().
        SnifferAidlUtil.get().onStopProcess();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry's video url and name are passed to ChoicePlayerDialog. Passing true
        // selects the login-toast wording that adds a note about re-entering the app.
        if (adapter instanceof BrowserSnifferAdapter) {
            SnifferVideoInfoBeen been = ((BrowserSnifferAdapter) adapter).getItem(position);
            new XPopup.Builder(hostActivity)
                    .asCustom(new ChoicePlayerDialog(hostActivity, been.getVideoUrl(), been.getVideoName(), true))
                    .show();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sniffer_video_list;
    }
}
