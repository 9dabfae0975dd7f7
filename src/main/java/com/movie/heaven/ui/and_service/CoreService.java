package com.movie.heaven.ui.and_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.util.ServerConfig;
import f.s.a.a_2;
import f.s.a.h_2;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public class CoreService extends Service {

    public static final int PORT = 6677;
    public h_2 server;

    public static h_2 getServer(CoreService service) {
        return service.server;
    }

    private void shutdownServer() {
        server.shutdown();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        server = a_2.a(this)
                .a(ServerConfig.defaultConfig())
                .a(PORT)
                .a(10, TimeUnit.SECONDS)
                .a(new h_2.c_2() {
                    @Override
                    public void a() {
                        InetAddress inetAddress = getServer(CoreService.this).s();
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
        notifyStatus();
        return Service.START_STICKY;
    }

    private void notifyStatus() {
        if (server.isRunning()) {
            InetAddress inetAddress = server.s();
            String ipAddress = inetAddress.getHostAddress();
            ServerManager.sendUrl(CoreService.this, ipAddress);
        } else {
            server.r();
        }
    }

}
