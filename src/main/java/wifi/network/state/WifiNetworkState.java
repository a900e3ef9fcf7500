package wifi.network.state;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Holds a network callback and its network
 */
public class WifiNetworkState {

    /**
     * Pairs a callback with a network. Both fields are public and mutable, and this class never
     * sets them.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    public Network network;
}
