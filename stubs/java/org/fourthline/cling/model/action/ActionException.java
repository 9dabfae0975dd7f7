// Stand-in for Cling's org.fourthline.cling.model.action.ActionException (Cling is served by no registry).
package org.fourthline.cling.model.action;

/**
 * Stand-in for Cling's org.fourthline.cling.model.action.ActionException (library not served): an
 * action that failed, with its UPnP error code.
 */
public class ActionException extends Exception {
    /** UPnP: no action by that name. */
    public static final int INVALID_ACTION = 401;
    /** UPnP: missing or unknown argument. */
    public static final int INVALID_ARGS = 402;

    private final int errorCode;

    public ActionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
