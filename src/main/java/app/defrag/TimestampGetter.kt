/*
 * Engine hook that returns the saved clean timestamp string, or an empty string when none is
 * stored.
 */
package app.defrag

import core.AppContext
import kotlin.jvm.functions.Function0
import prefs.SpUtils

object TimestampGetter : Function0<String?> {

    override fun invoke(): String? {
        return SpUtils.getString(
            AppContext.get(),
            "CLEAN_DEFRAGMENTATION",
            "key_clean_timestamp", ""
        )
    }
}
