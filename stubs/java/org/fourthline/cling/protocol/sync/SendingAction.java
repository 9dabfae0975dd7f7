// Stand-in for Cling's org.fourthline.cling.protocol.sync.SendingAction (Cling is served by no registry).
package org.fourthline.cling.protocol.sync;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.transport.StandInLan;

/**
 * Stand-in for Cling's org.fourthline.cling.protocol.sync.SendingAction (library not served):
 * sends one action invocation to its device over the (stand-in) network; the device records the
 * failure, if any, in the invocation, and the status line of its answer is kept.
 */
public class SendingAction implements Runnable {
    private final ActionInvocation actionInvocation;
    private UpnpResponse response;

    public SendingAction(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    @Override
    public void run() {
        response = StandInLan.get().send(actionInvocation);
    }

    /** The answer's status line; null before run(). */
    public UpnpResponse getResponse() {
        return response;
    }
}
