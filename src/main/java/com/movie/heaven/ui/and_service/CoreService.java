/*
 * Runs an embedded AndServer HTTP server on port 6677 inside an unbound Android service and
 * reports its state as broadcasts through ServerManager. onCreate only builds the server. Each
 * start command either starts it or, if it is already running, re-sends its address. The server
 * listener broadcasts the host address on start, the exception message on failure and a stop
 * notice when it stops, and onDestroy shuts the server down.
 */
package com.movie.heaven.ui.and_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.util.ServerConfig;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public class CoreService extends Service {

    public static final int PORT = 6677;
    public Server server;

    /**
     * Static accessor the anonymous listener uses to reach this service's server field.
     */
    public static Server getServer(CoreService service) {
        return service.server;
    }

    private void shutdownServer() {
        server.shutdown();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        server = AndServer.webServer(this)
                .inetAddress(ServerConfig.defaultConfig())
                .port(PORT)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        InetAddress inetAddress = getServer(CoreService.this).getInetAddress();
                        String ipAddress = inetAddress.getHostAddress();
                        ServerManager.sendUrl(CoreService.this, ipAddress);
                    }

                    @Override
                    public void onException(Exception e) {
                        ServerManager.sendError(CoreService.this, e.getMessage());
                    }

                    @Override
                    public void onStopped() {
                        ServerManager.sendStop(CoreService.this);
                    }
                })
                .build();
    }

    @Override
    public void onDestroy() {
        shutdownServer();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated startService call while the server is running re-sends the address instead of
        // starting it twice, and START_STICKY asks the system to recreate the service after it is
        // killed.
        notifyStatus();
        return Service.START_STICKY;
    }

    private void notifyStatus() {
        if (server.isRunning()) {
            InetAddress inetAddress = server.getInetAddress();
            String ipAddress = inetAddress.getHostAddress();
            ServerManager.sendUrl(CoreService.this, ipAddress);
        } else {
            server.startup();
        }
    }

}
