package com.movie.heaven;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric, the app's host here, with the server stand-in running on 127.0.0.1 and every host
 * setting pointed at it before MyApp starts. The flavour comes from -Dapp.flavor (default 1).
 */
public class AppTestRunner extends RobolectricTestRunner {

    static final String[] HOSTS = {"host.base", "host.baidu", "host.douban.frodo", "host.douban.movie",
            "host.xunlei.shoulei", "host.xunlei.xl9", "host.update", "host.help", "host.video.source"};

    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            for (String key : HOSTS) {
                System.setProperty(key, server.baseUrl());
            }
            System.setProperty("server.address", "127.0.0.1"); // the embedded AndServer (CoreService) stays on loopback
            for (int i = 1; i <= 8; i++) {
                System.setProperty("host.mirror." + i, server.baseUrl());
            }
        }
        return server;
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    /** Tests reach this same server: the runner and the stand-in (with its Gson) stay out of Robolectric's class loader. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class).doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.google.gson").build();
    }
}
