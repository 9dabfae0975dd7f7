// Stand-in for Cling's org.fourthline.cling.model.meta.LocalService (Cling is served by no registry).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.LocalService (library not served): a service
 * of a local device.
 */
public class LocalService extends Service<LocalDevice, LocalService> {

    public LocalService(ServiceType serviceType, Action<LocalService>[] actions) {
        super(serviceType, actions);
    }
}
