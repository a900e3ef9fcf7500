package core;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** The fields every request to the app's servers carries, and their signature. */
public final class AppServer {
    static final AppServer INSTANCE = new AppServer();

    private AppServer() {
    }

    /** A new map of the base fields: app, channel and device. */
    public Map<String, String> getBaseParams() {
        Context context = AppContext.getContext();
        Map<String, String> params = new HashMap<>();
        params.put("appId", context.getPackageName());
        params.put("chanId", AppConfig.getConfig().getChannel());
        params.put("dhid", AppContext.getInstance().getDeviceId());
        return params;
    }

    /**
     * The params with the function id pid, a time stamp and "sign": the MD5 of the other fields
     * as "name=value" sorted by name and joined by "&" (a null value counts as empty).
     */
    public Map<String, String> signParams(String pid, Map<String, String> params) {
        Map<String, String> signed = new TreeMap<>(params);
        signed.put("pid", pid);
        signed.put("ts", String.valueOf(System.currentTimeMillis()));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(e.getValue() == null ? "" : e.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            signed.put("sign", String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return signed;
    }
}
