// Stand-in for Cling's org.fourthline.cling.model.meta.RemoteService (Cling is served by no registry).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.RemoteService (library not served): a service
 * of a remote device.
 */
public class RemoteService extends Service<RemoteDevice, RemoteService> {

    public RemoteService(ServiceType serviceType, Action<RemoteService>[] actions) {
        super(serviceType, actions);
    }
}
