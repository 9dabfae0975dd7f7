// Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPointImpl (Cling is served by no registry).
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.StandInLan;

import java.util.concurrent.Future;

/**
 * Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPointImpl (library not served): a
 * search ("ssdp:all") asks the (stand-in) network, and each device that answers enters the
 * registry; actions run on the configuration's protocol executor.
 */
public class ControlPointImpl implements ControlPoint {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;
    protected final Registry registry;

    public ControlPointImpl(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory, Registry registry) {
        this.configuration = configuration;
        this.protocolFactory = protocolFactory;
        this.registry = registry;
    }

    @Override
    public ProtocolFactory getProtocolFactory() {
        return protocolFactory;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void search() {
        configuration.getSyncProtocolExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                for (RemoteDevice device : StandInLan.get().getDevices()) {
                    registry.addDevice(device);
                }
            }
        });
    }

    @Override
    public Future execute(ActionCallback callback) {
        callback.setControlPoint(this);
        return configuration.getSyncProtocolExecutorService().submit(callback);
    }
}
