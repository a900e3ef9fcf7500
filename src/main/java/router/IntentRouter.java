package router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/** Turns a uri string ("scheme://..." or "intent:...") into an intent a screen handles, else null. */
public final class IntentRouter {
    private IntentRouter() {
    }

    public static Intent resolveIntent(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
        } catch (Exception e) {
            return null;
        }
    }
}
