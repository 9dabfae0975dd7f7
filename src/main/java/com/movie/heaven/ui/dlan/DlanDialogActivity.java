/*
 * Lets the user pick a UPnP media renderer on the local network and hands it the video URL and
 * title from the launching intent. initView reads the extras, sets up the list and binds
 * ClingUpnpService. Once the binding connects, the control point's registry fills the shared
 * devices list, both with devices it already knows and with those a new search finds. The list,
 * its adapter and the status line are changed only on the main thread, and Cling callbacks post
 * their work there with runOnUiThread. A tap runs cast, which chains SetAVTransportURI and Play,
 * and onDestroy detaches the listener and unbinds.
 */
package com.movie.heaven.ui.dlan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.ui.dlan.service.ClingUpnpService;
import com.movie.heaven.widget.expandable.ExpandableTextView;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DLAN 投屏: binds ClingUpnpService, searches the network and lists the media renderers (devices
 * with an AVTransport service) as they are found. Picking one sends it the video URL
 * (SetAVTransportURI, with DIDL-Lite metadata carrying the title) and then Play.
 */
public class DlanDialogActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String TAG = "DlanDialogActivity";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    /**
     * Both addDevice and cast match on this service type, so a device without it is never listed
     * and cannot be cast to.
     */
    public static final UDAServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");

    /**
     * Read from the intent in initView; either may be null, which buildMetadata turns into empty
     * text.
     */
    public String url;
    public String title;

    public TextView tvText;
    public ProgressBar loadingProgress;
    public ListView lvDevices;
    public DeviceAdapter deviceAdapter;
    /**
     * The adapter holds this same list by reference, so changing it and then calling
     * notifyDataSetChanged is what refreshes the ListView; it is changed only on the main thread.
     */
    public List<Device> devices = new ArrayList<>();

    public ClingUpnpService upnpService;
    public ControlPoint controlPoint;
    /**
     * True only if bindService succeeded, so onDestroy unbinds only when there is a binding to
     * release.
     */
    public boolean bound;

    public static void invoke(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, DlanDialogActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * Renderers appear and leave on Cling's threads; the list changes on the main thread.
     */
    public final DefaultRegistryListener registryListener = new DefaultRegistryListener() {
        @Override
        public void deviceAdded(Registry registry, final Device device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addDevice(device);
                }
            });
        }

        @Override
        public void deviceRemoved(Registry registry, final Device device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal does not apply the AVTransport filter; removing a device that was
                    // never listed leaves the list unchanged.
                    devices.remove(device);
                    deviceAdapter.notifyDataSetChanged();
                    updateStatus();
                }
            });
        }
    };

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            upnpService = ((ClingUpnpService.ClingBinder) service).getService();
            controlPoint = upnpService.obtainControlPoint();
            Registry registry = controlPoint.getRegistry();
            // The listener is attached before the known devices are walked, so a device that
            // appears in between is not missed, and the contains check in addDevice keeps it from
            // being listed twice.
            registry.addListener(registryListener);
            for (Device device : registry.getDevices()) {
                addDevice(device);
            }
            search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that search and cast see a null control point and return early instead of
            // using a service that has gone.
            upnpService = null;
            controlPoint = null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.dlan_dialog_activity;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Shown as a dialog over the calling screen, so the status bar is left as it is.
     */
    @Override
    public void setStatusBar() {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);

        tvText = findViewById(R.id.tv_text);
        loadingProgress = findViewById(R.id.loading_progress);
        lvDevices = findViewById(R.id.lv_devices);
        ExpandableTextView tip = findViewById(R.id.no_2);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        tip.setContent("请确保手机与电视（投屏设备）连接在同一个WiFi下，点击设备名称即可投屏播放。");
        tvLeft.setText("重新搜索");
        tvRight.setText("关闭");
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        deviceAdapter = new DeviceAdapter(this, devices);
        lvDevices.setAdapter(deviceAdapter);
        lvDevices.setOnItemClickListener(this);
        // Runs before the binding connects, so the screen opens with the searching text and the
        // spinner showing.
        updateStatus();

        bound = bindService(new Intent(this, ClingUpnpService.class), connection, Context.BIND_AUTO_CREATE);
    }

    private void search() {
        // A retry tapped before the service connects does nothing here, though onClick still shows
        // its toast.
        if (controlPoint == null) {
            return;
        }
        // The spinner is shown even when devices are already listed; it stays until updateStatus
        // next runs with a non-empty list.
        loadingProgress.setVisibility(View.VISIBLE);
        controlPoint.search();
    }

    /**
     * Only devices that can take a URL to play (an AVTransport service) are listed, each once.
     */
    private void addDevice(Device device) {
        // The checks run in order: a null device, then a device without AVTransport, then one
        // already present by equals; any of them leaves the list as it is.
        if (device == null || device.findService(AV_TRANSPORT) == null || devices.contains(device)) {
            return;
        }
        devices.add(device);
        deviceAdapter.notifyDataSetChanged();
        updateStatus();
    }

    private void updateStatus() {
        if (devices.isEmpty()) {
            tvText.setText("正在搜索投屏设备...");
            loadingProgress.setVisibility(View.VISIBLE);
        } else {
            // e.g. with three renderers listed the header reads 选择投屏设备（3） and the spinner is
            // hidden.
            tvText.setText("选择投屏设备（" + devices.size() + "）");
            loadingProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            search();
            ToastUtils.show("正在重新搜索设备");
        } else if (id == R.id.tv_right) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes devices directly because the adapter shows that same list in the same
        // order.
        cast(devices.get(position));
    }

    /**
     * Sends the URL to the device, then Play once the device has taken it.
     */
    public void cast(final Device device) {
        if (controlPoint == null) {
            ToastUtils.show("投屏服务未就绪，请稍后再试");
            return;
        }
        // Looked up again at tap time; a null result shows a toast and sends nothing.
        final Service service = device.findService(AV_TRANSPORT);
        if (service == null) {
            ToastUtils.show("该设备不支持投屏");
            return;
        }
        final String deviceName = nameOf(device);
        ToastUtils.show("正在投屏到" + deviceName);
        // Play is sent only from inside the success callback of SetAVTransportURI, so a device
        // that rejects the URL never receives Play; a failure at either step reports Cling's
        // default message.
        controlPoint.execute(new SetAVTransportURI(service, url, buildMetadata()) {
            @Override
            public void success(ActionInvocation invocation) {
                super.success(invocation);
                controlPoint.execute(new Play(service) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        super.success(invocation);
                        showResult("投屏成功：" + deviceName);
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        showResult("播放失败：" + defaultMsg);
                    }
                });
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                showResult("投屏失败：" + defaultMsg);
            }
        });
    }

    /**
     * Cling's callbacks can arrive off the main thread, so the toast is posted to the main thread.
     */
    private void showResult(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * DIDL-Lite description of one video item, so the TV can show the title.
     */
    public String buildMetadata() {
        // Text values are XML-escaped, and a null title or url becomes empty text; e.g. the title
        // Tom & Jerry is sent as Tom &amp; Jerry inside dc:title.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + escapeXml(title == null ? "" : title) + "</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:video/*:*\">" + escapeXml(url == null ? "" : url) + "</res>"
                + "</item></DIDL-Lite>";
    }

    private static String escapeXml(String text) {
        // & is replaced first so that the ampersands added by the later replacements are not
        // escaped again; e.g. < becomes &lt;, not &amp;lt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static String nameOf(Device device) {
        // Falls back to a fixed label when the device gives no details or no friendly name.
        if (device.getDetails() != null && device.getDetails().getFriendlyName() != null) {
            return device.getDetails().getFriendlyName();
        }
        return "未知设备";
    }

    @Override
    public void onDestroy() {
        // The listener is removed before unbinding, while the control point can still be reached;
        // if the service never connected there is nothing to remove.
        if (controlPoint != null) {
            controlPoint.getRegistry().removeListener(registryListener);
        }
        if (bound) {
            unbindService(connection);
            // Reset so the connection is not unbound twice, which Android rejects with an
            // exception.
            bound = false;
        }
        super.onDestroy();
    }

    public static class DeviceAdapter extends ArrayAdapter<Device> {

        public DeviceAdapter(@NonNull Context context, List<Device> devices) {
            super(context, R.layout.devices_items, devices);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView when the ListView offers one; every row gets the same icon and
            // the device's name from nameOf.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.devices_items, parent, false);
            ImageView ivIco = view.findViewById(R.id.iv_ico);
            TextView tvName = view.findViewById(R.id.tv_name);
            ivIco.setImageResource(R.mipmap.ico_choice_dlan);
            tvName.setText(nameOf(getItem(position)));
            return view;
        }
    }
}
