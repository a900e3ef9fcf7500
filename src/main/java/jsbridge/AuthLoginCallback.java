/*
 * Relays an auth login result to the page callback held by its AuthHandler: when errCode is 1 the
 * data goes under the authData key, otherwise the callback receives an empty object.
 */
package jsbridge;

import common.AuthCallback;
import log.Logger;

import org.json.JSONObject;

public class AuthLoginCallback implements AuthCallback {

    public final AuthHandler handler;

    public AuthLoginCallback(AuthHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAuthResult(int errCode, String errMsg, Object data) {
        JSONObject authData = new JSONObject();
        if (errCode == 1) {
            try {
                authData.put("authData", data);
            } catch (Exception e) {
                Logger.e(e);
            }
        }
        handler.bridge.evaluateScript(handler.bridge.buildCallbackScript(handler.callbackName, authData));
    }
}
