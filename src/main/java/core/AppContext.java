package core;

import android.content.Context;
import android.os.Message;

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
    /** The base fields and the signature of requests to the app's servers. */
    public static AppServer getServer() {
        return AppServer.INSTANCE;
    }

    public static AppConfig getAppConfig() {
        return AppConfig.getConfig();
    }
}
