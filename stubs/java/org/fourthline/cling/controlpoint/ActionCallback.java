// Stand-in for Cling's org.fourthline.cling.controlpoint.ActionCallback (Cling is served by no registry).
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.protocol.sync.SendingAction;

/**
 * Stand-in for Cling's org.fourthline.cling.controlpoint.ActionCallback (library not served): runs
 * one action invocation through the control point's protocol and reports success, or failure
 * with the answer's status and a message.
 */
public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public synchronized ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized ActionCallback setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
        return this;
    }

    @Override
    public void run() {
        if (getControlPoint() == null) {
            throw new IllegalStateException("Callback must be executed through ControlPoint");
        }
        // This stub sends every invocation through the control point's protocol factory, while
        // Cling's ActionCallback runs an action of a local service with that service's own
        // executor and hands only remote ones to a sending protocol addressed to the service's
        // control URL.
        SendingAction protocol = getControlPoint().getProtocolFactory().createSendingAction(actionInvocation);
        protocol.run();
        UpnpResponse response = protocol.getResponse();
        if (response == null) {
            failure(actionInvocation, null, createDefaultFailureMessage(actionInvocation, null));
        } else if (actionInvocation.getFailure() != null || response.isFailed()) {
            failure(actionInvocation, response, createDefaultFailureMessage(actionInvocation, response));
        } else {
            success(actionInvocation);
        }
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) {
            message = message + exception.getErrorCode() + " " + exception.getMessage();
        }
        if (operation != null) {
            message = message + " (HTTP response was: " + operation.getResponseDetails() + ")";
        }
        return message;
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
