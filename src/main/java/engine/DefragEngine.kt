package engine

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.scanfiles.defragmentation.config.DefragmentationConfig
import com.scanfiles.defragmentation.model.DeFragmentationItemInfo
import convert.DefragItemConverter
import res.ResourceUtils

/**
 * The fragment clean. What waits to be cleaned is what a run left unfinished, else what gathered
 * since the last clean (the stored timestamp) at the config's daily rate, split over the fragment
 * types. Sizes are in MB.
 */
class DefragEngine(
    private val timestampGetter: Function0<String?>,
    private val incompleteGetter: Function0<DefragInfo?>,
    private val incompleteClearer: Function0<Unit>,
    private val timestampSetter: Function1<String?, Unit>,
    private val doneCallback: Function1<DefragInfo, Unit>,
    private val config: DefragmentationConfig
) {
    private var cleanDone = false

    val items: List<DeFragmentationItemInfo>?
        get() {
            val info = incompleteGetter()
            if (info != null && !info.isCompleted) {
                val left = DefragItemConverter.toItems(info)
                if (left.isNotEmpty()) return left
            }
            val size = gatheredSize()
            val count = ResourceUtils.getBrandTypes().size
            return (0 until count).map {
                DeFragmentationItemInfo(it, size / count + if (it == 0) size % count else 0)
            }
        }

    val cumulativeSize: Long
        get() = items?.sumOf { it.size } ?: 0

    private fun gatheredSize(): Long {
        val last = timestampGetter()?.toLongOrNull() ?: return config.initSize
        val size = (System.currentTimeMillis() - last) * config.dailySize / DAY_MILLIS
        return size.coerceIn(0, config.maxSize)
    }

    /** A run over items, cleaned up to cur; the done callback hears of it once all is cleaned. */
    fun start(items: List<DeFragmentationItemInfo>?, cur: Long): DefragInfo {
        val list = items.orEmpty()
        val total = list.sumOf { it.size }
        val info = DefragInfo(list, minOf(cur, total))
        if (cur >= total) {
            doneCallback(info)
        }
        return info
    }

    fun cancel() {
        cleanDone = false
        incompleteClearer()
    }

    /** Ends a run; a run marked done restarts the gathering from now. */
    fun finish() {
        if (cleanDone) {
            timestampSetter(System.currentTimeMillis().toString())
        }
        cleanDone = false
    }

    fun markCleanDone(done: Boolean) {
        cleanDone = done
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
