// Stand-in for Cling's org.fourthline.cling.model.action.ActionArgumentValue (Cling is served by no registry).
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

/**
 * Stand-in for Cling's org.fourthline.cling.model.action.ActionArgumentValue (library not served):
 * the value given for one argument of an action invocation.
 */
public class ActionArgumentValue<S extends Service> {
    private final Object value;

    public ActionArgumentValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
