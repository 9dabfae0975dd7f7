// Stand-in for Cling's org.fourthline.cling.model.meta.ActionArgument (Cling is served by no registry).
package org.fourthline.cling.model.meta;

/**
 * Stand-in for Cling's org.fourthline.cling.model.meta.ActionArgument (library not served): a named
 * input or output of an action.
 */
public class ActionArgument<S extends Service> {

    public enum Direction {
        IN, OUT
    }

    private final String name;
    private final Direction direction;

    public ActionArgument(String name, Direction direction) {
        this.name = name;
        this.direction = direction;
    }

    public String getName() {
        return name;
    }

    public Direction getDirection() {
        return direction;
    }

    @Override
    public String toString() {
        return direction + " " + name;
    }
}
