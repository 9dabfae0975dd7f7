// Stand-in for Cling's org.fourthline.cling.model.meta.Action (Cling is served by no registry).
package org.fourthline.cling.model.meta;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.Action (library not served): a named action
 * of a service with its arguments.
 */
public class Action<S extends Service> {
    private final String name;
    private final ActionArgument<S>[] arguments;
    private S service;

    @SafeVarargs
    public Action(String name, ActionArgument<S>... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public String getName() {
        return name;
    }

    public S getService() {
        return service;
    }

    void setService(S service) {
        this.service = service;
    }

    public ActionArgument<S> getInputArgument(String name) {
        for (ActionArgument<S> argument : arguments) {
            if (argument.getDirection() == ActionArgument.Direction.IN && argument.getName().equals(name)) {
                return argument;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ", Arguments: " + arguments.length + ") " + name;
    }
}
