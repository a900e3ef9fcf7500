/*
 * Registers one ConnectivityManager callback per process for Wi-Fi networks and passes each
 * onAvailable on to EventRegistry on the main thread. The state field is the started flag, and the
 * callback stores each network into that shared WifiNetworkState.
 */
package com.zennora.connect.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.elbebex.core.model.WkAccessPoint
import netevent.EventRegistry
import wifi.network.state.WifiNetworkState

/** The connect service: watches Wi-Fi and hands each connect to EventRegistry (netStatus 0). */
object MsgService {
    private var state: WifiNetworkState? = null

    @JvmStatic
    fun start(context: Context) {
        if (state != null) {
            return
        }
        // Only the application context is captured by the callback, so the caller's context is not
        // held.
        val app = context.applicationContext
        val networkState = WifiNetworkState()
        networkState.networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networkState.network = network
                val ap = accessPoint(app)
                // The access point is read on the callback thread before posting, and only
                // notifyConnect runs on the main looper.
                Handler(Looper.getMainLooper()).post { EventRegistry.notifyConnect(ap, 0) }
            }
        }
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(request, networkState.networkCallback)
        state = networkState
    }

    /** The connected access point; security 0 when it is open or unknown. */
    private fun accessPoint(context: Context): WkAccessPoint {
        val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wm.connectionInfo
        val sec = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            info.currentSecurityType
        } else {
            // Below API S, the saved configuration with the current networkId counts as open (0)
            // when it allows KeyMgmt.NONE, else secured (1); no match gives 0.
            wm.configuredNetworks?.firstOrNull { it.networkId == info.networkId }
                ?.let { if (it.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) 0 else 1 } ?: 0
        }
        // maxOf turns a negative type, such as the unknown value from currentSecurityType, into 0;
        // the SSID loses its surrounding quotes.
        return WkAccessPoint(info.ssid?.trim('"'), info.bssid, maxOf(sec, 0))
    }
}
