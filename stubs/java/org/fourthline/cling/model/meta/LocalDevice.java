// Stand-in for Cling's org.fourthline.cling.model.meta.LocalDevice (Cling is served by no registry).
package org.fourthline.cling.model.meta;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.LocalDevice (library not served):
 * a device this app hosts itself (none here; the type is part of the listener API).
 */
public class LocalDevice extends Device<DeviceIdentity, LocalDevice, LocalService> {

    public LocalDevice(DeviceIdentity identity, DeviceDetails details, LocalService[] services) {
        super(identity, details, services);
    }
}
