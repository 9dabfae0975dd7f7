// Stand-in for Cling's org.fourthline.cling.model.action.ActionInvocation (Cling is served by no registry).
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Cling's org.fourthline.cling.model.action.ActionInvocation (library not served): one
 * call of an action, its input values and its failure.
 */
public class ActionInvocation<S extends Service> {
    private final Action<S> action;
    private final Map<String, ActionArgumentValue<S>> input = new LinkedHashMap<>();
    private ActionException failure;

    public ActionInvocation(Action<S> action) {
        if (action == null) {
            throw new IllegalArgumentException("Action can not be null");
        }
        this.action = action;
    }

    public Action<S> getAction() {
        return action;
    }

    /** Sets an input the action declares; an unknown name is refused. */
    public void setInput(String argumentName, Object value) {
        if (action.getInputArgument(argumentName) == null) {
            throw new IllegalArgumentException("Argument not found: " + argumentName);
        }
        input.put(argumentName, new ActionArgumentValue<S>(value));
    }

    public ActionArgumentValue<S> getInput(String argumentName) {
        return input.get(argumentName);
    }

    public ActionException getFailure() {
        return failure;
    }

    public void setFailure(ActionException failure) {
        this.failure = failure;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + action;
    }
}
