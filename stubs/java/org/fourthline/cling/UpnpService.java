// Stand-in for Cling's org.fourthline.cling.UpnpService (Cling is served by no registry).
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;

/**
 * Stand-in for Cling's org.fourthline.cling.UpnpService (library not served): the parts of a
 * running UPnP stack.
 */
public interface UpnpService {

    UpnpServiceConfiguration getConfiguration();

    ControlPoint getControlPoint();

    ProtocolFactory getProtocolFactory();

    Registry getRegistry();

    void shutdown();
}
