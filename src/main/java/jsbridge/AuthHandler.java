/*
 * Waits for the login broadcast after getAuthData sends a logged-out user to the account screen,
 * then finishes the page's pending auth request. On MSG_LOGIN it unregisters the bridge's current
 * listener so it fires only once, and if the view's activity is still alive it either runs the
 * auth login through AuthLoginCallback or answers the named callback with an empty object.
 */
package jsbridge;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;

import msg.MsgHandler;

import core.AppContext;

import org.json.JSONObject;

import auth.AuthManager;

public class AuthHandler extends MsgHandler {
    public final WebJsBridge bridge;
    public final String callbackName;

    public AuthHandler(WebJsBridge bridge, int[] what, String callbackName) {
        super(what);
        this.bridge = bridge;
        this.callbackName = callbackName;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == AuthManager.MSG_LOGIN) {
            AppContext.getMessageCenter().unregister(bridge.authHandler);
            if (bridge.webView != null && !((Activity) bridge.webView.getContext()).isFinishing()) {
                // Only a login started with the source tag that getAuthData puts on its intent
                // goes on to auth; a login from anywhere else answers the page with an empty
                // object.
                if ("alitaxih5".equals(msg.obj)) {
                    AuthManager.login(bridge.webView, new AuthLoginCallback(this));
                } else {
                    JSONObject authData = new JSONObject();
                    bridge.evaluateScript(bridge.buildCallbackScript(callbackName, authData));
                }
            }
        }
    }
}
