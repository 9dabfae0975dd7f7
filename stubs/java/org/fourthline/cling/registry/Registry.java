// Stand-in for Cling's org.fourthline.cling.registry.Registry (Cling is served by no registry).
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.Collection;

/**
 * Stand-in for Cling's org.fourthline.cling.registry.Registry (library not served): the devices
 * known to the control point, and who listens to their coming.
 */
public interface Registry {

    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    /** Adds a device found on the network; a known one is updated. */
    void addDevice(RemoteDevice device);

    Collection<Device> getDevices();

    void shutdown();
}
