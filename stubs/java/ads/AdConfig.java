package ads;

/**
 * Stand-in for the ad SDK's config (the SDK can't be had): the main screen's ad key, and a
 * handler for it.
 */
public final class AdConfig {
    private AdConfig() {
    }

    public static String getAdKey() {
        return "main_tab_ad";
    }

    public static AdHandler createHandler() {
        return new AdHandler();
    }
}
