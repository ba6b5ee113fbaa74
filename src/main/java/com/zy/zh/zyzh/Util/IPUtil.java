package com.zy.zh.zyzh.Util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The device's own IP addresses (not loopback, not link-local), from its network interfaces.
 */
public class IPUtil {

    /**
     * The first IPv4 address of an interface that is up; null when there is none.
     */
    public static String getLocalIPAddress() throws SocketException {
        return find(false);
    }

    /**
     * The first global IPv6 address (without the %scope suffix); null when there is none.
     */
    public static String getLocalIPV6() throws SocketException {
        return find(true);
    }

    private static String find(boolean v6) throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        if (interfaces == null) {
            return null;
        }
        while (interfaces.hasMoreElements()) {
            NetworkInterface ni = interfaces.nextElement();
            if (!ni.isUp() || ni.isLoopback()) {
                continue;
            }
            Enumeration<InetAddress> addresses = ni.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                    continue;
                }
                if (!v6 && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
                if (v6 && address instanceof Inet6Address) {
                    String host = address.getHostAddress();
                    int scope = host.indexOf('%');
                    return scope > 0 ? host.substring(0, scope) : host;
                }
            }
        }
        return null;
    }
}
