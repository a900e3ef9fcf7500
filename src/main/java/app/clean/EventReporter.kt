/*
 * Logs an event and passes it to StatReporter, with the extras serialized as one JSON string.
 */
package app.clean

import core.StatReporter
import log.Logger
import org.json.JSONObject

object EventReporter {

    @JvmStatic
    fun reportEvent(eventId: String, from: String, scene: String, ext: MutableMap<String, String>) {
        Logger.log("qqq reportEvent ${eventId} - ${from} - ${scene}")
        // Writes into the caller's map, so any existing from or scene entries there are
        // overwritten.
        ext["from"] = from
        ext["scene"] = scene
        StatReporter.onEvent(eventId, JSONObject(ext).toString());
    }
}
