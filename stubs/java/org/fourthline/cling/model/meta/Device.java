// Stand-in for Cling's org.fourthline.cling.model.meta.Device (Cling is served by no registry).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.Device (library not served): a UPnP device
 * with its identity, details and services; devices are equal when their UDNs are.
 */
public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
    private final DI identity;
    private final DeviceDetails details;
    private final S[] services;

    @SuppressWarnings("unchecked")
    public Device(DI identity, DeviceDetails details, S[] services) {
        this.identity = identity;
        this.details = details;
        this.services = services;
        if (services != null) {
            for (S service : services) {
                service.setDevice(this);
            }
        }
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** The first service of this type (or a newer version of it), or null. */
    public S findService(ServiceType serviceType) {
        if (services != null) {
            for (S service : services) {
                if (service.getServiceType().implementsVersion(serviceType)) {
                    return service;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device<?, ?, ?>) o).getIdentity().getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") Identity: " + identity;
    }
}
