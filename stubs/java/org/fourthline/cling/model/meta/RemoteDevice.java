// Stand-in for Cling's org.fourthline.cling.model.meta.RemoteDevice (Cling is served by no registry).
package org.fourthline.cling.model.meta;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.RemoteDevice (library not served):
 * a device found on the network.
 */
public class RemoteDevice extends Device<RemoteDeviceIdentity, RemoteDevice, RemoteService> {

    public RemoteDevice(RemoteDeviceIdentity identity, DeviceDetails details, RemoteService[] services) {
        super(identity, details, services);
    }
}
