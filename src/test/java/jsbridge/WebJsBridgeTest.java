/*
 * Tests the browser web view's JavaScript bridge: the call dispatcher, the per-domain API list,
 * and the location, system info, sign-in and reward-ad APIs. setUp takes the object the view
 * registered as its JavaScript interface, lets example.com pages use three APIs and loads a page
 * there. answerTo reads the last evaluated script as the answer. tearDown signs out because the
 * sign-in state is static.
 */
package jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.elbebex.browser.WkBrowserWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import auth.AuthManager;

@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {
    private Activity activity;
    private WkBrowserWebView webView;
    private WebJsBridge bridge;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WkBrowserWebView(activity);
        activity.setContentView(webView);
        bridge = (WebJsBridge) shadowOf(webView).getJavascriptInterface(WkBrowserWebView.JS_BRIDGE_NAME);
        allow("[\\\"getAuthData\\\",\\\"getSystemInfo\\\",\\\"getCurrentLocation\\\"]");
        webView.loadUrl("https://m.example.com/page");
    }

    /** Lets pages of example.com call the given bridge APIs (a JSON array, escaped twice). */
    private static void allow(String apis) {
        // The wkbrowser value nests a JSON string: given the text [\"getAuthData\"] it stores
        // {"jsapilists":"{\"example.com\":[\"getAuthData\"]}"}, whose jsapilists decodes to
        // {"example.com":["getAuthData"]}. commit writes synchronously, so the next check sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("wkbrowser", "{\"jsapilists\":\"{\\\"example.com\\\":" + apis + "}\"}").commit();
    }

    @After
    public void tearDown() {
        AuthManager.signOut();
    }

    /** The answer the page's callback got: the JSON argument of the last script. */
    private JSONObject answerTo(String callbackName) throws Exception {
        // Runs main-looper work first, since the bridge's answer may be posted there.
        shadowOf(Looper.getMainLooper()).idle();
        String script = ((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript();
        String prefix = "javascript:" + callbackName + "(";
        assertTrue(script, script.startsWith(prefix) && script.endsWith(");"));
        // Cuts the prefix and the two-character ending ");": javascript:onInfo({"a":1}); leaves
        // {"a":1}.
        return new JSONObject(script.substring(prefix.length(), script.length() - 2));
    }

    @Test
    public void callHandsPlainAndJsiMessagesToTheirHandlers() throws Exception {
        webView.loadUrl("https://m.example.com/page");
        assertEquals("https://m.example.com/page", bridge.call("getUrl"));

        JSONObject answer = new JSONObject(bridge.call("__jsi:{\"method\":\"getUrl\"}"));
        assertEquals(0, answer.getInt("retcode"));
        assertEquals("https://m.example.com/page", answer.getString("data"));
        // A __jsi: body that is not JSON gets retcode -1 rather than an exception.
        assertEquals(-1, new JSONObject(bridge.call("__jsi:not json")).getInt("retcode"));
        assertEquals("", bridge.call("unknown"));

        bridge.call("close");
        assertTrue(activity.isFinishing());
        webView.destroy();
        assertEquals("", bridge.call("getUrl"));
    }

    @Test
    public void permissionFollowsTheDomainListOfTheWkbrowserConfig() {
        // Narrows the list after setUp; the bridge follows it without a reload, so getSystemInfo
        // is no longer allowed.
        allow("[\\\"getAuthData\\\"]");
        assertTrue(bridge.hasJSAPIPermission("getAuthData"));
        assertFalse(bridge.hasJSAPIPermission("getSystemInfo"));
        // A host that begins with example.com but ends elsewhere is refused, unlike the subdomain
        // m.example.com above.
        webView.loadUrl("https://example.com.other.org/page");
        assertFalse(bridge.hasJSAPIPermission("getAuthData"));
    }

    @Test
    public void currentLocationIsAnsweredOrReportedMissing() throws Exception {
        bridge.getCurrentLocation("onLocation");
        // Without the location permission the answer has error 1.
        assertEquals(1, answerTo("onLocation").getInt("error"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.4);
        location.setLatitude(39.9);
        location.setTime(1000);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled and hold a last known fix; the answer's mapSp is the
        // provider's name.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        bridge.getCurrentLocation("onLocation");
        JSONObject answer = answerTo("onLocation");
        // getString compares text, so the values must print as 116.4 and 39.9.
        assertEquals("116.4", answer.getString("longitude"));
        assertEquals("39.9", answer.getString("latitude"));
        assertEquals(LocationManager.GPS_PROVIDER, answer.getString("mapSp"));
    }

    @Test
    public void systemInfoIsAnswered() throws Exception {
        bridge.getSystemInfo("onInfo");
        JSONObject answer = answerTo("onInfo");
        assertEquals(Build.VERSION.SDK_INT, answer.getInt("systemVersion"));
        assertEquals(Build.MODEL, answer.getString("model"));
        assertEquals("1.0", answer.getString("appVersion"));
    }

    @Test
    public void authDataOfASignedInUserIsAnswered() throws Exception {
        AuthManager.signIn("grant-1", "settings");
        bridge.getAuthData("onAuth");
        assertEquals("grant-1", answerTo("onAuth").getString("authData"));
    }

    @Test
    public void authDataAsksForSignInAndAnswersTheLatestCallAfterIt() throws Exception {
        // Two requests while signed out open the account screen, and nothing is answered before a
        // sign-in.
        bridge.getAuthData("onAuthEarlier");
        bridge.getAuthData("onAuth");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("wifi.intent.action.ADD_ACCOUNT_MAIN", intent.getAction());
        assertEquals("alitaxih5", intent.getStringExtra("fromSource"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript());

        // signIn posts message 128202 with this fromSource; answerTo idles the looper so the
        // bridge handles it, and the last script goes to the later callback, onAuth.
        AuthManager.signIn("grant-2", "alitaxih5");
        assertEquals("grant-2", answerTo("onAuth").getString("authData"));
    }

    @Test
    public void signInFromElsewhereAnswersWithoutAGrant() throws Exception {
        bridge.getAuthData("onAuth");
        // A sign-in from another source (settings, not the requested alitaxih5) still answers the
        // pending request, but without authData.
        AuthManager.signIn("grant-3", "settings");
        assertFalse(answerTo("onAuth").has("authData"));
    }

    @Test
    public void aPageOutsideTheListGetsNoAnswer() {
        AuthManager.signIn("grant-4", "settings");
        // Even when signed in, a page on a host outside the list gets no script from any of the
        // three APIs.
        webView.loadUrl("https://other.org/page");
        bridge.getAuthData("onAuth");
        bridge.getSystemInfo("onInfo");
        bridge.getCurrentLocation("onLocation");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript());
    }

    @Test
    public void aScriptPostedBeforeTheViewIsDestroyedIsDropped() throws Exception {
        // evaluateScript is called off the main thread; join makes sure its script is posted
        // before destroy, and idling afterwards must evaluate nothing.
        Thread caller = new Thread(() -> bridge.evaluateScript("javascript:onInfo({});"));
        caller.start();
        caller.join();
        webView.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript());
    }

    @Test
    public void rewardVideoWithoutFillAnswersNothing() {
        // With no ad filled, the bridge sends the page nothing.
        bridge.showRewardVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ShadowWebView) shadowOf(webView)).getLastEvaluatedJavascript());
    }
}
