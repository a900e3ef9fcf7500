/*
 * Builds a DefragEngine and drives it, with the small objects in this package as its persistence
 * hooks, all backed by the "CLEAN_DEFRAGMENTATION" preferences. Call createCleaner first, because
 * the other methods reach the engine through the stored cleaner field. Progress is saved as one
 * serialized DefragInfo, which the engine reads back through IncompleteInfoGetter.
 */
package app.defrag

import com.scanfiles.defragmentation.config.DefragmentationConfig
import com.scanfiles.defragmentation.model.DeFragmentationItemInfo
import convert.DefragItemConverter
import core.AppContext
import engine.DefragEngine
import engine.DefragInfo
import engine.DefragInfoSerializer
import kotlin.jvm.functions.Function1
import prefs.SpUtils
import switchconfig.SwitchConfig

class DefragCleaner {

    @JvmField
    var cleaner: DefragEngine? = null

    /**
     * 计算每一项的累计大小
     */
    fun cumulativeSizes(info: DefragInfo): List<Pair<Int, Long>> =
        info.sizes().run {
            var sum = 0L
            // Keeps a running total: sizes [10, 20, 5] give (0,10), (1,30), (2,35).
            mapIndexed { index, size ->
                sum += size
                index to sum
            }
        }

    fun createCleaner(remoteConfig: DefragmentationConfig): DefragEngine {
        val cleaner = DefragEngine(
            TimestampGetter,
            IncompleteInfoGetter,
            IncompleteInfoClearer,
            TimestampSetter,
            object : Function1<DefragInfo, Unit> {
                // The engine calls this hook with its info; it marks the clean done only when the
                // remote switch is on and the cleaned size is above zero.
                override fun invoke(info: DefragInfo) {
                    if (isFeatureEnabled() && info.cleanedSize() > 0) {
                        completeClean(info)
                    }
                }
            },
            remoteConfig
        )
        // Stored so that later start, cancel, finish and markCleanDone calls act on the engine
        // built most recently.
        this.cleaner = cleaner
        return cleaner
    }

    fun createDefaultCleaner(): DefragEngine {
        return createCleaner(getConfig())
    }

    /**
     * 清理，cur 不大于 0 时取消
     */
    fun startClean(items: List<DeFragmentationItemInfo>?, cur: Long) {
        // A positive cur starts cleaning and saves the info the engine returns; zero or a negative
        // value cancels instead, and both paths set isUpdatePending.
        if (cur > 0) {
            saveIncompleteInfo(cleaner?.start(items, cur)!!)
        } else {
            cleaner?.cancel()
        }
        isUpdatePending = true

    }

    fun getCleaner(): DefragEngine? = cleaner

    /**
     * 将整理信息对象转换为条目列表
     */
    fun toItems(info: DefragInfo?): List<DeFragmentationItemInfo> =
        DefragItemConverter.toItems(info)

    fun getConfig(): DefragmentationConfig = DefragmentationConfig.load()


    fun completeClean(info: DefragInfo) {
        // This guard makes repeat completion calls do nothing, so the clean time is set once.
        if (info.isCleanDone()) return

        cleaner?.markCleanDone(true)
        info.setCleanDone(true)
        info.setCleanTime(System.currentTimeMillis())
        saveIncompleteInfo(info)
    }

    fun saveIncompleteInfo(info: DefragInfo?) {
        // IncompleteInfoGetter parses this same store and key, and IncompleteInfoClearer blanks
        // it.
        SpUtils.putString(
            AppContext.get(),
            "CLEAN_DEFRAGMENTATION",
            "key_incomplete_clean_info",
            DefragInfoSerializer.serialize(info)
        )
    }

    /**
     * 完成
     */
    fun complete(info: DefragInfo) {
        cleaner?.finish()
        info.setCompleted(true)
        // The info is saved with its completed flag set, not cleared.
        saveIncompleteInfo(info)
    }

    companion object {

        /**
         * 开关是否开启
         */
        fun isFeatureEnabled(): Boolean = SwitchConfig.isOn("V1_LSKEY_103117")

        /**
         * 启动或取消整理后重置为 true
         */
        var isUpdatePending = true
    }
}
