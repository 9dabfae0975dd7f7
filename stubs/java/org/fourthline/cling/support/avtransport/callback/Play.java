// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.Play (Cling is served by no registry).
package org.fourthline.cling.support.avtransport.callback;

import java.util.logging.Logger;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.Play (library not
 * served): the Play action at normal speed on instance 0 of an AVTransport service; failure is
 * left to the caller.
 */
public abstract class Play extends ActionCallback {
    private static final Logger log = Logger.getLogger(Play.class.getName());

    public Play(Service service) {
        super(new ActionInvocation(service.getAction("Play")));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Speed", "1");
    }

    @Override
    public void success(ActionInvocation invocation) {
        log.fine("Execution successful");
    }
}
