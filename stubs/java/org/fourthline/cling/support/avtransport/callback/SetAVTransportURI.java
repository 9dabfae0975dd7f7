// Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.SetAVTransportURI (Cling is served by no registry).
package org.fourthline.cling.support.avtransport.callback;

import java.util.logging.Logger;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * Stand-in for Cling's org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
 * (library not served): the AVTransport action that hands the renderer a media URI (with DIDL
 * metadata or null) on instance 0 of an AVTransport service; failure is left to the caller.
 */
public abstract class SetAVTransportURI extends ActionCallback {
    private static final Logger log = Logger.getLogger(SetAVTransportURI.class.getName());

    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service.getAction("SetAVTransportURI")));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("CurrentURI", uri);
        getActionInvocation().setInput("CurrentURIMetaData", metadata);
    }

    @Override
    public void success(ActionInvocation invocation) {
        log.fine("Execution successful");
    }
}
