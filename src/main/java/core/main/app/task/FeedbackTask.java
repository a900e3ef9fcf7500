/*
 * Posts a form-encoded feedback body on a background thread and reports the outcome on the main
 * thread through Callback.onResult, with no message or data. Any exception, from the config read
 * to parsing the answer, is logged and becomes 0.
 */
package core.main.app.task;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import config.ConfigManager;
import core.AppContext;
import core.common.callback.Callback;
import log.Logger;

/**
 * Sends a feedback (message, contact, type, gender) to the feedback server and hands the callback
 * 1 when the server took it, else 0. The "url" of the "feedback" config replaces the default
 * address.
 */
public class FeedbackTask extends AsyncTask<String, Void, Integer> {
    public static final String DEFAULT_URL = "https://feedback.example/feedback/submit";
    private static final String[] FIELDS = {"content", "contact", "type", "gender"};

    private final Callback callback;

    public FeedbackTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(String... params) {
        try {
            JSONObject config = ConfigManager.getInstance(AppContext.getAppContext()).getJsonObject("feedback");
            String url = config == null ? DEFAULT_URL : config.optString("url", DEFAULT_URL);
            StringBuilder body = new StringBuilder();
            // Params pair with FIELDS by position: extra params are dropped, fewer params send
            // fewer fields, and a null param makes the encoding throw, giving 0.
            for (int i = 0; i < FIELDS.length && i < params.length; i++) {
                body.append(i == 0 ? "" : "&").append(FIELDS[i]).append('=').append(URLEncoder.encode(params[i], "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading may each take up to 10 seconds before the timeout ends the
            // task with 0.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // An HTTP error status makes getInputStream throw, so that also ends as 0; disconnect
            // runs whether the answer was read or failed.
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    answer.write(buf, 0, n);
                }
            } finally {
                conn.disconnect();
            }
            // Success needs retCd 0 in a JSON answer; a missing retCd counts as -1, so {"retCd":0}
            // gives 1 and {} gives 0.
            return new JSONObject(answer.toString("UTF-8")).optInt("retCd", -1) == 0 ? 1 : 0;
        } catch (Exception e) {
            Logger.error(e);
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        // A null callback simply drops the result.
        if (callback != null) {
            callback.onResult(result, null, null);
        }
    }
}
