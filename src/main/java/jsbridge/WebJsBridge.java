/*
 * Exposes methods to page JavaScript through a WebView and answers asynchronous requests by
 * running a named JS callback. call routes raw messages to one of two pluggable handlers. The
 * location, auth and system-info methods first pass hasJSAPIPermission, which matches the page
 * host against per-domain API lists in the remote config, then build a JSON argument and deliver
 * it through buildCallbackScript and evaluateScript on the main thread. Logged-out auth goes
 * through an AuthHandler registered on the message center and kept in authHandler, so only one
 * waits at a time; reset detaches the view and both call handlers.
 */
package jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import jsapi.JsiHandler;

import com.elbebex.browser.JsCallHandler;
import com.elbebex.browser.WkBrowserWebView;

import device.DeviceUtils;

import common.AuthCallback;
import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import msg.MsgHandler;

import core.AppContext;
import core.StatReporter;

import org.json.JSONArray;
import org.json.JSONObject;

import auth.AuthManager;

import ad.RewardAdManager;

import config.ConfigManager;

/**
 * JS 调用 Native 的方法都在这里
 */

public class WebJsBridge {

    /**
     * Receives messages prefixed with __jsi:; while it is null such messages fall through to
     * jsHandler like any other.
     */
    public JsiHandler jsiHandler = null;
    public JsCallHandler jsHandler = null;
    /**
     * Pending login listener from getAuthData; it is unregistered and replaced on each logged-out
     * request, and AuthHandler unregisters it when the login message arrives.
     */
    public MsgHandler authHandler = null;
    public WkBrowserWebView webView;

    /**
     * Static, so shared by every bridge instance; it is used only in the log line.
     */
    public static int callCount;

    public WebJsBridge(WkBrowserWebView wv) {
        webView = wv;
    }

    /**
     * Returns a string synchronously to the page. Messages starting with __jsi: go to jsiHandler
     * with the remainder parsed as JSON; all others go to jsHandler. The result is an empty string
     * when the view is gone, no handler applies, or the handler returns null.
     */
    @JavascriptInterface
    public String call(String message) {
        callCount++;
        Logger.d("call() times = " + callCount + " message = " + message);
        String result = "";
        if (webView != null && !webView.isDestroyed()) {
            if (jsiHandler != null && message.startsWith("__jsi:")) {
                String paramStr = message.substring("__jsi:".length());
                JSONObject param = null;
                try {
                    // A malformed payload is only logged, and jsiHandler is still called with a
                    // null param.
                    param = new JSONObject(paramStr);
                } catch (Exception e) {
                    Logger.e(e);
                }
                Object resultData = jsiHandler.handle(webView, param);
                if (null != resultData) {
                    result = resultData.toString();
                }
                Logger.d("call message = " + message + " result = " + result);
            } else {
                if (jsHandler != null) {
                    String r = jsHandler.call(webView, message);
                    Logger.d("call message = " + message + " result = " + r);
                    if (null != r) {
                        result = r;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Grants apiName only when some configured domain key matches the current page host and that
     * key's list holds the exact name. Any exception, including one from a null URL, leaves the
     * answer false.
     */
    @JavascriptInterface
    public boolean hasJSAPIPermission(String apiName) {
        boolean hasAuth = false;
        try {
            // Spaces are escaped so Uri.parse can still extract the host from a URL containing
            // them.
            String urlStr = webView.getUrl().replaceAll(" ", "%20");
            Uri uri = Uri.parse(urlStr);
            String domain = uri.getHost();
            ConfigManager mgr = ConfigManager.getInstance(AppContext.getAppContext());
            JSONObject jsconfig = mgr.getJsonObject("wkbrowser");
            Map<String, List<String>> jsapilists = null;
            if (jsconfig != null) {
                // jsapilists is itself a JSON string inside the config object, for example
                // {"example.com":["getAuthData"]}, so it is parsed a second time.
                String jsapilistsStr = jsconfig.optString("jsapilists");
                if (!TextUtils.isEmpty(jsapilistsStr)) {
                    try {
                        JSONObject jsApiListsObj = new JSONObject(jsapilistsStr);
                        Iterator<String> jsApiListsKeys = jsApiListsObj.keys();
                        while (jsApiListsKeys.hasNext()) {
                            // A try per key lets one bad entry fail without dropping the others;
                            // keys whose value is not a non-empty array are skipped.
                            try {
                                String key = String.valueOf(jsApiListsKeys.next());
                                JSONArray jsApiListsArray = jsApiListsObj.optJSONArray(key);
                                if (jsApiListsArray != null && jsApiListsArray.length() > 0) {
                                    if (jsapilists == null) {
                                        jsapilists = new HashMap<String, List<String>>();
                                    }
                                    List<String> jsApisList = new ArrayList<String>();
                                    int jsApiListsArrayLength = jsApiListsArray.length();
                                    for (int index = 0; index < jsApiListsArrayLength; index++) {
                                        jsApisList.add(jsApiListsArray.optString(index));
                                    }
                                    jsapilists.put(key, jsApisList);
                                }
                            } catch (Exception e2) {
                                Logger.e(e2);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }
            }
            if (jsapilists != null) {
                Iterator<String> iter = jsapilists.keySet().iterator();
                while (iter.hasNext()) {
                    String sDomain = iter.next();
                    // With page host m.example.com and key example.com, isHostInDomain matches, so
                    // the call is granted if that key's list contains apiName; the first match
                    // ends the search.
                    if (isHostInDomain(domain, sDomain) && jsapilists.get(sDomain).contains(apiName)) {
                        hasAuth = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasAuth;
    }

    @JavascriptInterface
    public void getCurrentLocation(final String callbackName) {
        Logger.d("getCurrentLocation");

        // Nothing is returned to the page when the view is gone or permission is missing, so the
        // JS callback never fires in those cases.
        if (webView == null || webView.isDestroyed() || !hasJSAPIPermission("getCurrentLocation")) {
            return;
        }

        final JSONObject location = new JSONObject();
        try {
            String longitude = AppContext.getInstance().getLongitude();
            String latitude = AppContext.getInstance().getLatitude();
            // Missing or out-of-range coordinates produce {"error":1} instead of a location, so
            // the page still receives a callback.
            if (isValidCoordinate(longitude, latitude)) {
                location.put("longitude", longitude);
                location.put("latitude", latitude);
                location.put("mapSp", AppContext.getInstance().getMapSp());
            } else {
                location.put("error", 1);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        // The reply is posted to the view's thread; the runnable checks the view again because it
        // may be destroyed before the runnable runs.
        webView.post(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void run() {
                if (webView != null && !webView.isDestroyed()) {
                    evaluateScript(buildCallbackScript(callbackName, location));
                }
            }
        });
    }

    @JavascriptInterface
    public void getAuthData(final String callbackName) {
        Logger.d("getAuthData");
        if (webView == null || webView.isDestroyed() || !hasJSAPIPermission("getAuthData"))
            return;
        // A logged-in user is authorised directly; the result is wrapped under authData on errCode
        // 1 and is otherwise an empty object, the same shape AuthLoginCallback produces.
        if (AppContext.getInstance().isLoggedIn()) {
            Map<String, String> params = new HashMap<>();
            params.put("login_status", "1");
            StatReporter.report("fx_auth_call", new JSONObject(params).toString());
            AuthManager.login(webView, new AuthCallback() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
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
                    evaluateScript(buildCallbackScript(callbackName, authData));
                }
            });
        } else {
            // A logged-out user is sent to the account screen, and the page's callback is answered
            // later by AuthHandler once MSG_LOGIN arrives.
            Map<String, String> params = new HashMap<>();
            params.put("login_status", "0");
            StatReporter.report("fx_auth_call", new JSONObject(params).toString());
            // Unregistering the previous listener first means that if the page asks twice, only
            // the latest callbackName is answered.
            AppContext.getMessageCenter().unregister(authHandler);
            authHandler = new AuthHandler(this, new int[]{AuthManager.MSG_LOGIN}, callbackName);
            AppContext.getMessageCenter().register(authHandler);

            try {
                // The intent is limited to this app's own package, and NEW_TASK lets startActivity
                // work from the view's context; the fromSource extra is the tag AuthHandler
                // checks.
                Intent intent = new Intent("wifi.intent.action.ADD_ACCOUNT_MAIN");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(webView.getContext().getPackageName());
                intent.putExtra("fromSource", "alitaxih5");
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    @JavascriptInterface
    public void getSystemInfo(final String callbackName) {
        Logger.d("getSystemInfo");
        if (webView == null || webView.isDestroyed() || !hasJSAPIPermission("getSystemInfo")) {
            return;
        }

        final JSONObject info = new JSONObject();
        try {
            info.put("deviceId", AppContext.getInstance().getDeviceId());
            info.put("appVersion", DeviceUtils.getAppVersion(webView.getContext()));
            info.put("systemVersion", Build.VERSION.SDK_INT);
            info.put("model", Build.MODEL);
        } catch (Exception e) {
            Logger.e(e);
        }

        webView.post(new Runnable() {

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void run() {
                // Unlike the location reply, this one checks whether the hosting activity is
                // finishing, which requires the view's context to be an Activity.
                if (webView != null && !((Activity) webView.getContext()).isFinishing()) {
                    evaluateScript(buildCallbackScript(callbackName, info));

                }
            }
        });
    }

    @JavascriptInterface
    public void showRewardVideoAd() {
        if (webView == null) {
            return;
        }

        // Only a null view is checked here; no JS API permission check applies to this method.
        RewardAdManager.showRewardVideo(webView, null);
    }

    public void setHandlers(JsiHandler jsiHandler, JsCallHandler jsHandler) {
        this.jsiHandler = jsiHandler;
        this.jsHandler = jsHandler;
    }

    /**
     * After this, the methods that check for a null view return early, and call returns an empty
     * string.
     */
    public void reset() {
        jsiHandler = null;
        jsHandler = null;
        webView = null;
    }

    /**
     * Builds a javascript: URL that calls the named function with the argument's toString; for
     * example, cb with {"a":1} gives javascript:cb({"a":1});.
     */
    public final String buildCallbackScript(String callbackName, Object arg) {
        return "javascript:" + callbackName + "(" + arg + ");";
    }

    /**
     * On the main thread the script runs through evaluateJavascript when the device supports it,
     * and through loadUrl otherwise. From any other thread, the method posts itself to the view
     * and runs again on the main thread, checking the view for null again at that point.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void evaluateScript(final String script) {
        Logger.i("evaluateJavascript:" + script);
        if (webView == null) {
            return;
        }

        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (DeviceUtils.supportsEvaluateJavascript()) {
                webView.evaluateJavascript(script, null);
            } else {
                webView.loadUrl(script);
            }
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    evaluateScript(script);
                }
            });
        }
    }

    /**
     * A domain with a leading dot matches by suffix only, so .example.com matches a.example.com
     * but not example.com itself. Without the dot it matches the exact host or any subdomain, so
     * example.com matches example.com and a.example.com but not badexample.com. Both sides are
     * compared in lower case, and a null host or empty domain never matches.
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (host == null || TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase();
        String d = domain.toLowerCase();
        if (d.startsWith(".")) {
            return h.endsWith(d);
        }
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Both strings must parse as doubles with latitude in -90..90 and longitude in -180..180; for
     * example, longitude 181 fails, and unparsable text is logged and also fails.
     */
    public final boolean isValidCoordinate(String longitude, String latitude) {
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            return false;
        }

        try {
            double lat = Double.valueOf(latitude);
            double lng = Double.valueOf(longitude);
            return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180;
        } catch (Exception e) {
            Logger.e(e);
            return false;
        }
    }
}
