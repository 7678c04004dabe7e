// Stand-in for the OpenVPN library's log status (not served here): it keeps the log cache folder.
package de.blinkt.openvpn.core;

import java.io.File;

public class VpnStatus {
    private static File logCache;

    public static void initLogCache(File cacheDir) {
        logCache = cacheDir;
    }
}
