/*
 * Keeps up to MAX recently bought photo type ids as a comma-separated string, newest first, with
 * no repeats.
 */
package recent;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

/** The photo types bought lately, newest first, kept in the "recent_type" preferences. */
public final class RecentTypeStore {
    private static final int MAX = 10;

    private RecentTypeStore() {
    }

    public static void add(int typeId) {
        SharedPreferences sp = AppContext.getContext().getSharedPreferences("recent_type", Context.MODE_PRIVATE);
        StringBuilder ids = new StringBuilder(String.valueOf(typeId));
        // n counts the ids kept, starting at 1 for typeId. Empty parts and the old copy of typeId
        // are skipped, so stored "3,5,7" plus 5 gives "5,3,7".
        int n = 1;
        for (String id : sp.getString("ids", "").split(",")) {
            if (n < MAX && !id.isEmpty() && !id.equals(String.valueOf(typeId))) {
                ids.append(',').append(id);
                n++;
            }
        }
        sp.edit().putString("ids", ids.toString()).apply();
    }
}
