// Stand-in for Cling's org.fourthline.cling.protocol.ProtocolFactoryImpl (Cling is served by no registry).
package org.fourthline.cling.protocol;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.protocol.sync.SendingAction;

/**
 * Stand-in for Cling's org.fourthline.cling.protocol.ProtocolFactoryImpl (library not served).
 */
public class ProtocolFactoryImpl implements ProtocolFactory {

    @Override
    public SendingAction createSendingAction(ActionInvocation actionInvocation) {
        return new SendingAction(actionInvocation);
    }
}
