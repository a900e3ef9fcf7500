package json;

import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    /** The JSON object in text, or null when text is empty or no JSON object. */
    public static JSONObject parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
