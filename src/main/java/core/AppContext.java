package core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Message;
import android.provider.Settings;

import auth.AuthManager;
import bluefay.app.BaseApplication;
import msg.MessageCenter;
import msg.MsgHandler;

/**
 * The application context and the one message hub, under the names the files give them
 * (core., app., appcore. and oe.AppContext all stand here).
 */
public final class AppContext {
    private static BaseApplication sApp;
    private static final MessageCenter sCenter = new MessageCenter();

    private AppContext() {
    }

    public static void init(BaseApplication app) {
        sApp = app;
    }

    public static BaseApplication getApplication() {
        return sApp;
    }

    public static BaseApplication getApp() {
        return sApp;
    }

    public static Context getContext() {
        return sApp;
    }

    public static Context getAppContext() {
        return sApp;
    }

    public static Context get() {
        return sApp;
    }

    public static MessageCenter getMessageCenter() {
        return sCenter;
    }

    public static MessageCenter getEventBus() {
        return sCenter;
    }

    public static void sendMessage(Message msg) {
        sCenter.post(msg);
    }

    public static void registerHandler(MsgHandler handler) {
        sCenter.register(handler);
    }

    public static void unregisterHandler(MsgHandler handler) {
        sCenter.unregister(handler);
    }

    public static void removeListener(MsgHandler handler) {
        sCenter.unregister(handler);
    }

    private static final AppContext sInstance = new AppContext();

    /** The holder as an object, for callers that ask it for the device's state. */
    public static AppContext getInstance() {
        return sInstance;
    }

    public String getLongitude() {
        Location location = lastLocation();
        return location == null ? null : String.valueOf(location.getLongitude());
    }

    public String getLatitude() {
        Location location = lastLocation();
        return location == null ? null : String.valueOf(location.getLatitude());
    }

    /** The provider that gave the location. */
    public String getMapSp() {
        Location location = lastLocation();
        return location == null ? null : location.getProvider();
    }

    public String getDeviceId() {
        return Settings.Secure.getString(sApp.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isLoggedIn() {
        return AuthManager.isLoggedIn();
    }

    /** The newest last known location of the enabled providers, or null without one or without permission. */
    private static Location lastLocation() {
        try {
            LocationManager manager = (LocationManager) sApp.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The base fields and the signature of requests to the app's servers. */
    public static AppServer getServer() {
        return AppServer.INSTANCE;
    }

    public static AppConfig getAppConfig() {
        return AppConfig.getConfig();
    }
}
