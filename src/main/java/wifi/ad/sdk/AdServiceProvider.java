/*
 * Acts as the factory the ad SDK queries for its collaborators. Each getAdConfig and getAdInfo
 * call builds a new AdConfig or AdRequestInfo, JSON work is delegated to JsonUtils through an
 * anonymous JsonHelper, and ad sources are looked up through AdSceneUtils. The network config,
 * extra params and config value getters return null, so the SDK receives nothing from them.
 */
package wifi.ad.sdk;

import android.content.Context;

import java.util.List;
import java.util.Map;

import jsonutil.JsonUtils;

import adapi.AdConfigProvider;
import adapi.AdInfoProvider;
import adapi.JsonHelper;
import adapi.AdNetworkConfig;
import adapi.AdFactory;
import adsource.AdSource;

/**
 * Wifi Ad Service Provider
 */
public class AdServiceProvider implements AdFactory {

    public final Context context;

    public AdServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public AdConfigProvider getAdConfig() {
        return new AdConfig(context);
    }

    @Override
    public AdNetworkConfig getNetworkConfig() {
        return null;
    }

    @Override
    public AdInfoProvider getAdInfo() {
        return new AdRequestInfo();
    }

    @Override
    public JsonHelper getJsonHelper() {
        // A new anonymous helper is created on each call; it holds no state and forwards each
        // method to the matching JsonUtils call.
        return new JsonHelper() {
            @Override
            public Map<String, Object> parseMap(String content) {
                return JsonUtils.toMap(content);
            }

            @Override
            public String toJson(Object object) {
                return JsonUtils.toJson(object);
            }

            @Override
            public List<String> parseList(String json, Class<String> targetClass) {
                return JsonUtils.toList(json, targetClass);
            }
        };
    }

    @Override
    public AdSource getAdSource(String ad) {
        return AdSceneUtils.getAdSource(ad);
    }

    @Override
    public Map<String, String> getExtraParams() {
        return null;
    }

    @Override
    public String getConfigValue(String adDi) {
        return null;
    }
}
