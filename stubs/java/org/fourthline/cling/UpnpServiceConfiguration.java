// Stand-in for Cling's org.fourthline.cling.UpnpServiceConfiguration (Cling is served by no registry).
package org.fourthline.cling;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Cling's org.fourthline.cling.UpnpServiceConfiguration (library not served): the
 * threads a UPnP service runs its protocols and registry listeners on.
 */
public interface UpnpServiceConfiguration {

    ExecutorService getSyncProtocolExecutorService();

    Executor getRegistryListenerExecutor();

    void shutdown();
}
