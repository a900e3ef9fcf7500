/*
 * Engine hook that writes the given timestamp, which may be null, to the key TimestampGetter
 * reads.
 */
package app.defrag

import core.AppContext
import kotlin.jvm.functions.Function1
import prefs.SpUtils

object TimestampSetter : Function1<String?, Unit> {

    override fun invoke(timestamp: String?) {
        SpUtils.putString(
            AppContext.get(),
            "CLEAN_DEFRAGMENTATION",
            "key_clean_timestamp", timestamp
        )
    }
}
