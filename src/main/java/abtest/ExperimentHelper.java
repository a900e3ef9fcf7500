package abtest;

import org.json.JSONObject;

import config.ConfigManager;
import core.AppContext;

/**
 * A/B experiments: the "abtest" config maps an experiment key to the group this user is in
 * (remote value, else the shipped default). A key with no group means the user is not in it.
 */
public class ExperimentHelper {

    private static String getGroup(String key) {
        JSONObject groups = ConfigManager.getInstance(AppContext.getAppContext()).getJsonConfig("abtest");
        return groups == null ? "" : groups.optString(key, "");
    }

    public static boolean inExperiment(String key) {
        return !getGroup(key).isEmpty();
    }

    public static boolean isGroup(String key, String group) {
        return getGroup(key).equals(group);
    }
}
