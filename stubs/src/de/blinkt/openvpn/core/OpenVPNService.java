// Stand-in for the OpenVPN library's service (not served here): it keeps the tunnel's status and
// announces each change of the tunnel as the service does, a local "connectionState" broadcast.
package de.blinkt.openvpn.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

public class OpenVPNService {
    private static String status = "";
    private static Context context;
    private static long connectedAt;
    private static Class<? extends Activity> notificationActivityClass;

    public static String getStatus() {
        return status;
    }

    /** Resets the status the app reads; the tunnel itself is not touched. */
    public static void setDefaultStatus() {
        status = "";
    }

    public static void setNotificationActivityClass(Class<? extends Activity> activityClass) {
        notificationActivityClass = activityClass;
    }

    public static void start(Context appContext) {
        context = appContext.getApplicationContext();
        connectedAt = SystemClock.elapsedRealtime();
        announce("CONNECTED");
    }

    /** Stops a running tunnel; without one there is nothing to announce. */
    static void stop() {
        if (context != null && connectedAt != 0) {
            connectedAt = 0;
            announce("DISCONNECTED");
        }
    }

    private static void announce(String state) {
        status = state;
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        if (connectedAt != 0) {
            long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            intent.putExtra("duration", String.format(Locale.ROOT, "%02d:%02d:%02d",
                    seconds / 3600, seconds / 60 % 60, seconds % 60));
            intent.putExtra("lastPacketReceive", "0");
            // no tunnel carries traffic here
            intent.putExtra("byteIn", "0 B - 0 B/s");
            intent.putExtra("byteOut", "0 B - 0 B/s");
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
