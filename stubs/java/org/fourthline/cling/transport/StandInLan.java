// Part of the Cling stand-in, not a Cling class (Cling is served by no registry): org.fourthline.cling.transport.StandInLan.
package org.fourthline.cling.transport;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a Cling class: part of the Cling stand-in (Cling is not served). It stands in for the LAN
 * that Cling's transport reaches over SSDP and SOAP: the devices on it (one StandInRenderer)
 * announce themselves, answer searches, and receive the actions sent to them. UPnP errors come
 * back as HTTP 500, an unknown device as 404.
 */
public final class StandInLan {
    private static final StandInLan INSTANCE = new StandInLan();

    private final StandInRenderer renderer = new StandInRenderer(StandInRenderer.FRIENDLY_NAME);

    private StandInLan() {
    }

    public static StandInLan get() {
        return INSTANCE;
    }

    public StandInRenderer getRenderer() {
        return renderer;
    }

    public List<RemoteDevice> getDevices() {
        List<RemoteDevice> devices = new ArrayList<>();
        devices.add(renderer.getDevice());
        return devices;
    }

    /** The devices' alive announcements: each one enters the registry. */
    public void announce(Registry registry) {
        for (RemoteDevice device : getDevices()) {
            registry.addDevice(device);
        }
    }

    /** Delivers the invocation to its device and returns the answer's status line. */
    public UpnpResponse send(ActionInvocation invocation) {
        Device target = invocation.getAction().getService() == null ? null
                : invocation.getAction().getService().getDevice();
        if (target == null || !target.equals(renderer.getDevice())) {
            return new UpnpResponse(404, "Not Found");
        }
        renderer.execute(invocation);
        return invocation.getFailure() == null ? new UpnpResponse(200, "OK")
                : new UpnpResponse(500, "Internal Server Error");
    }
}
