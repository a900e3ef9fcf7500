package jsapi;

import com.elbebex.browser.JsCallHandler;
import com.elbebex.browser.WkBrowserWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "__jsi:" bridge messages: a JSON {"method": action} naming one of the browser actions of
 * {@link JsCallHandler}; the answer is {"retcode": 0, "data": result}, or retcode -1 for a
 * message that names no action.
 */
public class JsiHandler {
    private final JsCallHandler actions = new JsCallHandler();

    public Object handle(WkBrowserWebView webView, JSONObject param) {
        String result = param == null ? null : actions.call(webView, param.optString("method"));
        JSONObject answer = new JSONObject();
        try {
            answer.put("retcode", result == null ? -1 : 0);
            answer.put("data", result);
        } catch (JSONException ignored) {
        }
        return answer;
    }
}
