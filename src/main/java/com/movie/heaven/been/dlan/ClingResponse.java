/*
 * Holds the result of a Cling UPnP action call: the ActionInvocation, the UpnpResponse operation
 * and a default message string, filled through either constructor.
 */
package com.movie.heaven.been.dlan;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public class ClingResponse implements IResponse<ActionInvocation> {

    public ActionInvocation mActionInvocation;
    public UpnpResponse operation;
    public String defaultMsg;

    public ClingResponse(ActionInvocation actionInvocation, UpnpResponse operation, String defaultMsg) {
        this.mActionInvocation = actionInvocation;
        this.operation = operation;
        this.defaultMsg = defaultMsg;
    }

    @Override
    public ActionInvocation getResponse() {
        return null;
    }

    @Override
    public void setResponse(ActionInvocation mActionInvocation) {
        this.mActionInvocation = mActionInvocation;
    }

    /**
     * The one-argument form leaves operation and defaultMsg null.
     */
    public ClingResponse(ActionInvocation mActionInvocation) {
        this.mActionInvocation = mActionInvocation;
    }

}
