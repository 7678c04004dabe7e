// Stand-in for the OpenVPN library's tunnel thread (not served here).
package de.blinkt.openvpn.core;

public class OpenVPNThread {
    public static void stop() {
        OpenVPNService.stop();
    }
}
