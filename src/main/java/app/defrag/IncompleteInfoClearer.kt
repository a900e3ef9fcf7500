/*
 * Engine hook that overwrites the saved incomplete clean info with an empty string.
 */
package app.defrag

import core.AppContext
import kotlin.jvm.functions.Function0
import prefs.SpUtils

object IncompleteInfoClearer : Function0<Unit> {

    override fun invoke() {
        SpUtils.putString(
            AppContext.get(),
            "CLEAN_DEFRAGMENTATION",
            "key_incomplete_clean_info",
            ""
        )
    }
}
