// Stand-in for Cling's org.fourthline.cling.registry.RegistryImpl (Cling is served by no registry).
package org.fourthline.cling.registry;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Cling's org.fourthline.cling.registry.RegistryImpl (library not served): keeps the
 * remote devices by UDN and tells the listeners, on the configuration's registry listener
 * executor, about each one added or updated.
 */
public class RegistryImpl implements Registry {
    protected final UpnpService upnpService;
    private final Map<UDN, RemoteDevice> remoteDevices = new LinkedHashMap<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public RegistryImpl(UpnpService upnpService) {
        this.upnpService = upnpService;
    }

    @Override
    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(final Event event, final RemoteDevice device) {
        for (final RegistryListener listener : listeners) {
            upnpService.getConfiguration().getRegistryListenerExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    switch (event) {
                        case DISCOVERY_STARTED:
                            listener.remoteDeviceDiscoveryStarted(RegistryImpl.this, device);
                            break;
                        case ADDED:
                            listener.remoteDeviceAdded(RegistryImpl.this, device);
                            break;
                        case UPDATED:
                            listener.remoteDeviceUpdated(RegistryImpl.this, device);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    private enum Event {
        DISCOVERY_STARTED, ADDED, UPDATED
    }

    @Override
    public void addDevice(RemoteDevice device) {
        boolean known;
        synchronized (this) {
            known = remoteDevices.containsKey(device.getIdentity().getUdn());
            remoteDevices.put(device.getIdentity().getUdn(), device);
        }
        if (known) {
            notifyListeners(Event.UPDATED, device);
        } else {
            // In Cling, addDevice only announces the add, and discovery-started comes from the
            // protocol that fetches a device's descriptors; this stub fires both events here.
            notifyListeners(Event.DISCOVERY_STARTED, device);
            notifyListeners(Event.ADDED, device);
        }
    }

    @Override
    public synchronized Collection<Device> getDevices() {
        // Cling's getDevices also includes local devices and returns an unmodifiable collection;
        // this stub gives a modifiable copy of the remote ones only.
        return new ArrayList<Device>(remoteDevices.values());
    }

    @Override
    public void shutdown() {
        for (RegistryListener listener : listeners) {
            listener.beforeShutdown(this);
        }
        synchronized (this) {
            remoteDevices.clear();
        }
        for (RegistryListener listener : listeners) {
            listener.afterShutdown();
        }
        listeners.clear();
    }
}
