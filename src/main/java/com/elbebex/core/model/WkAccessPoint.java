package com.elbebex.core.model;

/** A Wi-Fi access point; security 0 is an open (free) network. */
public class WkAccessPoint {
    public String ssid;
    public String bssid;
    public int security;

    public WkAccessPoint(String ssid, String bssid, int security) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.security = security;
    }
}
