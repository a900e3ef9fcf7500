package route;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/** Turns an intent action into an intent for the screen of this app that handles it, else null. */
public final class ActionRouter {
    private ActionRouter() {
    }

    public static Intent getIntent(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
