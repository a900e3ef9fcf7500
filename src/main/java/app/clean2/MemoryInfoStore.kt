/*
 * Computes the share of RAM in use from SystemStats and keeps the last result in usedPercent on a
 * single instance obtained through getInstance.
 */
package app.clean2

import android.content.Context
import clean.push.SystemStats

/**
 * 存储内存信息
 */
class MemoryInfoStore {
    /**
     * 内存占比（单位：%）
     */
    var usedPercent:Double = 0.0


    /**
     * 获取占比
     */
    fun getUsedMemoryPercent(context: Context):Double{
        val systemStats = SystemStats(context)
        val total = systemStats.getTotalMemory()
        val available = systemStats.getAvailableMemory()
        val used = total - available

        // The result is stored before it is returned so usedPercent holds the latest reading; 8 GB
        // total with 2 GB available gives 75.0.
        usedPercent = used.toDouble() / total.toDouble() * 100.0;
        return usedPercent
    }


    companion object Instances{
        @Volatile
        private var instance:MemoryInfoStore? = null
        fun getInstance():MemoryInfoStore{
            return instance?: synchronized(this){
                instance?: MemoryInfoStore().also {
                    instance = it
                }
            }
        }
    }
}
