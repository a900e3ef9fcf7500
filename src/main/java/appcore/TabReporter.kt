package appcore

import android.os.Bundle
import log.Logger

/** Reports tab events (analytics stand in as log lines). */
object TabReporter {
    @JvmStatic
    fun reportTabSelected(id: String?) = Logger.info("event tab_selected id=$id")

    @JvmStatic
    fun reportTabUnselected(id: String?) = Logger.info("event tab_unselected id=$id")

    @JvmStatic
    fun reportNewIntent(extras: Bundle?) = Logger.info("event new_intent extras=${extras?.keySet()}")
}
