/*
 * Reports the percentage of device storage in use; one shared instance comes from getInstance, and
 * each call reads fresh totals from SystemStats.
 */
package app.clean2

import android.content.Context
import android.util.Log
import clean.push.SystemStats

/**
 * 首页存储使用数据
 */
class HomeDeviceInfoStore {

    fun log(s: String) {
        Log.e("${this.javaClass.simpleName}", "HomeDeviceInfoStore:" + "======" + s)
    }




    /**
     * Percent is (total − available) / total × 100, so 64 GB total with 16 GB free gives 75.0; a
     * total of 0 yields NaN from the double division.
     */
    fun getUsedStoragePercent(context: Context):Double{
        val systemStats = SystemStats(context)
        val total = systemStats.getTotalStorage().toDouble()
        val available = systemStats.getAvailableStorage().toDouble()
        val used = total - available
        val percent = (used / total) * 100.0;
        log("getUsedStoragePercent() total=${total}   used=${used}    percent=${percent}")
        return percent
    }




    companion object Instances{
        @Volatile
        private var instance:HomeDeviceInfoStore? = null
        fun getInstance():HomeDeviceInfoStore{
            return instance?: synchronized(this){
                instance?: HomeDeviceInfoStore().also {
                    instance = it
                }
            }
        }
    }
}
