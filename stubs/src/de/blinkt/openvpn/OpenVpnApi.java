// Stand-in for the OpenVPN library's entry point (not served here): it checks the inline config for
// a remote, remembers the city and reports the tunnel as connected; no tunnel is opened.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.IOException;
import java.util.regex.Pattern;

public class OpenVpnApi {
    /** The city of the current or last connection, "" before the first. */
    public static String cityVPN = "";

    public static void startVpn(Context context, String config, String country, String userName,
                                String password) throws RemoteException, IOException {
        if (!Pattern.compile("(?m)^\\s*remote\\s+\\S+").matcher(config).find()) {
            throw new IOException("config has no remote");
        }
        cityVPN = country;
        OpenVPNService.start(context);
    }
}
