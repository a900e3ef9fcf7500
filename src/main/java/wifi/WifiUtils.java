/*
 * Builds a snapshot of the connected Wi-Fi access point: its name, hardware address, signal
 * strength and a security level taken from the matching scan result.
 */
package wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The Wi-Fi access point the phone is connected to. */
public class WifiUtils {

    public static class AccessPoint {
        public String mSSID;
        public String mBSSID;
        /** 0 open, 1 WEP, 2 WPA/WPA2. */
        public int mSecurity;
        public int mRSSI;
    }

    /** Null when not connected. */
    public static AccessPoint getCurrentAccessPoint(Context context) {
        if (context == null) {
            return null;
        }
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm.getConnectionInfo();
            // A network id of -1 means no configured network is connected.
            if (info == null || info.getNetworkId() == -1) {
                return null;
            }
            AccessPoint ap = new AccessPoint();
            // A readable SSID comes wrapped in quotes, so they are removed: "Home" in quotes
            // becomes Home.
            ap.mSSID = info.getSSID().replace("\"", "");
            ap.mBSSID = info.getBSSID();
            ap.mRSSI = info.getRssi();
            for (ScanResult result : wm.getScanResults()) {
                if (result.BSSID != null && result.BSSID.equals(ap.mBSSID)) {
                    // WPA is checked before WEP, so capabilities naming WPA2 give 2. When no scan
                    // result matches, the level stays 0.
                    ap.mSecurity = result.capabilities.contains("WPA") ? 2 : result.capabilities.contains("WEP") ? 1 : 0;
                }
            }
            return ap;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
