package app.defrag

import core.AppContext
import app.function.Function1
import prefs.SpUtils

object TimestampSetter : Function1<String?, Unit> {

    override fun invoke(p1: String?) {
        // Writes the key TimestampGetter reads; null is passed straight to SpUtils.
        SpUtils.putString(
            AppContext.get(),
            "CLEAN_DEFRAGMENTATION",
            "key_clean_timestamp", p1
        )
    }
}
