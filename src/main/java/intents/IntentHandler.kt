package intents

import android.content.Intent
import log.Logger

/** Notes the intent the main screen was started with. */
object IntentHandler {
    @JvmStatic
    fun handle(intent: Intent?, isNew: Boolean) = Logger.info("event launch new=$isNew action=${intent?.action}")
}
