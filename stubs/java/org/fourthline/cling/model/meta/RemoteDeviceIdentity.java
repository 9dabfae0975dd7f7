// Stand-in for Cling's org.fourthline.cling.model.meta.RemoteDeviceIdentity (Cling is served by no registry).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.RemoteDeviceIdentity (library not served):
 * the identity of a device found on the network.
 */
public class RemoteDeviceIdentity extends DeviceIdentity {

    public RemoteDeviceIdentity(UDN udn) {
        super(udn);
    }
}
