// Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPoint (Cling is served by no registry).
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.protocol.ProtocolFactory;
import org.fourthline.cling.registry.Registry;

import java.util.concurrent.Future;

/**
 * Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPoint (library not served): search
 * the network for devices and run actions on them.
 */
public interface ControlPoint {

    ProtocolFactory getProtocolFactory();

    Registry getRegistry();

    void search();

    Future execute(ActionCallback callback);
}
