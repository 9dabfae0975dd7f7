// Stand-in for Cling's org.fourthline.cling.protocol.ProtocolFactory (Cling is served by no registry).
package org.fourthline.cling.protocol;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.protocol.sync.SendingAction;

/**
 * Stand-in for Cling's org.fourthline.cling.protocol.ProtocolFactory (library not served): makes
 * the protocol that carries an action invocation to its device.
 */
public interface ProtocolFactory {

    SendingAction createSendingAction(ActionInvocation actionInvocation);
}
