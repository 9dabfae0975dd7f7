// Stand-in for Cling's org.fourthline.cling.model.meta.DeviceIdentity (Cling is served by no registry).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.DeviceIdentity (library not served): the
 * device's UDN.
 */
public class DeviceIdentity {
    private final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    public UDN getUdn() {
        return udn;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") UDN: " + udn;
    }
}
