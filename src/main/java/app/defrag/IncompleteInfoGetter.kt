/*
 * Engine hook that reads the incomplete clean info DefragCleaner saves and parses it into a
 * DefragInfo, passing an empty string when nothing is stored.
 */
package app.defrag

import core.AppContext
import engine.DefragInfo
import kotlin.jvm.functions.Function0
import prefs.SpUtils

object IncompleteInfoGetter : Function0<DefragInfo?> {

    override fun invoke(): DefragInfo? {
        val content = SpUtils.getString(
            AppContext.get(),
            "CLEAN_DEFRAGMENTATION",
            "key_incomplete_clean_info", ""
        )
        return DefragInfo.parse(content)
    }
}
