/*
 * Each item becomes a {type, size} object in an items array, beside cleanedSize and the three
 * status keys; renaming a key here stops it from being read back.
 */
package engine

import org.json.JSONArray
import org.json.JSONObject

/** Writes a DefragInfo as the JSON that DefragInfo.parse reads; null gives "". */
object DefragInfoSerializer {

    fun serialize(info: DefragInfo?): String {
        if (info == null) return ""
        val items = JSONArray()
        info.items().forEach { items.put(JSONObject().put("type", it.type).put("size", it.size)) }
        // cleanTime is read through the Kotlin property form of getCleanTime.
        return JSONObject()
            .put("items", items)
            .put("cleanedSize", info.cleanedSize())
            .put("cleanDone", info.isCleanDone())
            .put("cleanTime", info.cleanTime)
            .put("completed", info.isCompleted())
            .toString()
    }
}
