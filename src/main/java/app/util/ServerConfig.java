package app.util;

import app.config2.AppSettings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Where the embedded web server (CoreService) listens.
 */
public class ServerConfig {

    /**
     * The device's first site-local IPv4 address, so the player page can be opened from the LAN;
     * the loopback address when the device has none. The run setting "server.address" names the
     * address instead (tests and the start command keep the server on 127.0.0.1).
     */
    public static InetAddress defaultConfig() {
        try {
            String setting = AppSettings.get("server.address", "");
            if (setting.length() > 0) {
                return InetAddress.getByName(setting);
            }
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return InetAddress.getLoopbackAddress();
    }
}
