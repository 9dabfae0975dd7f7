// Stand-in for Cling's org.fourthline.cling.model.meta.Service (Cling is served by no registry).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.Service (library not served): a service of a
 * device, with its type and actions.
 */
public abstract class Service<D extends Device, S extends Service> {
    private final ServiceType serviceType;
    private final Map<String, Action<S>> actions = new LinkedHashMap<>();
    private D device;

    @SuppressWarnings("unchecked")
    public Service(ServiceType serviceType, Action<S>[] actions) {
        this.serviceType = serviceType;
        if (actions != null) {
            for (Action<S> action : actions) {
                this.actions.put(action.getName(), action);
                action.setService((S) this);
            }
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Action<S> getAction(String name) {
        return actions.get(name);
    }

    public D getDevice() {
        return device;
    }

    void setDevice(D device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + serviceType;
    }
}
