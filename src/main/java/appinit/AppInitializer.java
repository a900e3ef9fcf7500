package appinit;

import android.content.Context;

import config.ConfigManager;
import log.Logger;

/** Process-start setup that comes before the config keys are registered. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Context context) {
        ConfigManager.getInstance(context);
        Logger.info("app init " + context.getPackageName());
    }
}
