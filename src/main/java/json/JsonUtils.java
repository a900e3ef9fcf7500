package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON to and from objects, backed by Gson. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /** The list in json, or null when json is empty or not a list of cls. */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The JSON object in text, or null when text is empty or no JSON object. */
    public static org.json.JSONObject parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : new org.json.JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
