/*
 * Walks every network interface and its addresses in enumeration order, and returns the first
 * address that is IPv4 and not loopback, as dotted text.
 */
package com.elnenor.kidscamera.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's IPv4 address on its active network; "" when it has none.
 */
public class GetIpUtil {

    public static String getNetIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped; when several interfaces qualify,
                    // enumeration order alone decides which one is returned.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // On a SocketException the method falls through and returns "".
            e.printStackTrace();
        }
        return "";
    }
}
