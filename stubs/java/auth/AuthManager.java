package auth;

import android.os.Message;

import com.elbebex.browser.WkBrowserWebView;

import common.AuthCallback;
import core.AppContext;

/**
 * Stand-in for the sign-in service, which can't be had: nobody is signed in, and a login request
 * is refused (errCode 0). Only a test's own call to {@link #signIn} signs someone in; it then
 * announces the sign-in as the account screen would, with message 128202 on the message hub.
 */
public final class AuthManager {
    public static final int MSG_LOGIN = 128202;

    private static String sAuthData;

    private AuthManager() {
    }

    public static boolean isLoggedIn() {
        return sAuthData != null;
    }

    /** Asks for the signed-in user's grant for the page in webView; errCode 1 hands it over. */
    public static void login(WkBrowserWebView webView, AuthCallback callback) {
        if (sAuthData == null) {
            callback.onAuthResult(0, "not logged in", null);
        } else {
            callback.onAuthResult(1, "ok", sAuthData);
        }
    }

    /** Signs in with the given grant and posts 128202 with the fromSource of the request. */
    public static void signIn(String authData, String fromSource) {
        sAuthData = authData;
        AppContext.sendMessage(Message.obtain(null, MSG_LOGIN, fromSource));
    }

    public static void signOut() {
        sAuthData = null;
    }
}
