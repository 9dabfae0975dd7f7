// Stand-in for Cling's org.fourthline.cling.android.AndroidUpnpServiceConfiguration (Cling is served by no registry).
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Cling's org.fourthline.cling.android.AndroidUpnpServiceConfiguration (library not
 * served): a cached thread pool for the protocols, and one thread that calls the registry
 * listeners in order.
 */
public class AndroidUpnpServiceConfiguration implements UpnpServiceConfiguration {
    private final ExecutorService protocolExecutor = Executors.newCachedThreadPool();
    private final ExecutorService registryListenerExecutor = Executors.newSingleThreadExecutor();

    @Override
    public ExecutorService getSyncProtocolExecutorService() {
        return protocolExecutor;
    }

    @Override
    public Executor getRegistryListenerExecutor() {
        return registryListenerExecutor;
    }

    @Override
    public void shutdown() {
        protocolExecutor.shutdownNow();
        registryListenerExecutor.shutdown();
    }
}
