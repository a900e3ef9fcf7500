package convert

import com.scanfiles.defragmentation.model.DeFragmentationItemInfo
import engine.DefragInfo

object DefragItemConverter {

    /** What a run has left: each item less the part of the cleaned size that reached it. */
    fun toItems(info: DefragInfo?): List<DeFragmentationItemInfo> {
        if (info == null) return emptyList()
        var before = 0L
        return info.items().mapNotNull {
            val left = it.size - (info.cleanedSize() - before).coerceIn(0, it.size)
            before += it.size
            if (left > 0) DeFragmentationItemInfo(it.type, left) else null
        }
    }
}
