// Stand-in for Cling's org.fourthline.cling.UpnpServiceImpl (Cling is served by no registry).
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.protocol.ProtocolFactoryImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;
import org.fourthline.cling.registry.RegistryListener;
import org.fourthline.cling.transport.StandInLan;

/**
 * Stand-in for Cling's org.fourthline.cling.UpnpServiceImpl (library not served): builds the
 * registry, protocol factory and control point over the configuration. Once running it hears the
 * alive announcements of the devices on the (stand-in) network, which enter the registry.
 */
public class UpnpServiceImpl implements UpnpService {
    protected final UpnpServiceConfiguration configuration;
    protected final ProtocolFactory protocolFactory;
    protected final Registry registry;
    protected final ControlPoint controlPoint;

    public UpnpServiceImpl(UpnpServiceConfiguration configuration, RegistryListener... registryListeners) {
        this.configuration = configuration;
        this.protocolFactory = new ProtocolFactoryImpl();
        this.registry = new RegistryImpl(this);
        for (RegistryListener listener : registryListeners) {
            registry.addListener(listener);
        }
        this.controlPoint = new ControlPointImpl(configuration, protocolFactory, registry);
        configuration.getSyncProtocolExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                StandInLan.get().announce(registry);
            }
        });
    }

    @Override
    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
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
    public synchronized void shutdown() {
        registry.shutdown();
        configuration.shutdown();
    }
}
