/*
 * Decides whether the Wi-Fi benefit entry may show, and computes random rewards and connection
 * scores. A remote switch and a cold period control showing. Each show adds one to a count stored
 * in preferences, and the third show stores a cold timestamp. Once cold_time hours have passed,
 * the count and the stamp are reset. The scores read link speed and RSSI from WifiManager and
 * return 0.0 on any exception. The reward range comes from the injected config, or from a default
 * loaded at call time.
 */
package app.wifi2

import android.content.Context
import benefit.BenefitCondition
import com.elbebex.tools.connect.header.config.ConnectMainConfig
import config.ConfigReader
import core.AppContext
import prefs.SpUtils
import kotlin.random.Random

class WifiBenefitManager {

    @JvmField
    var config: ConnectMainConfig? = null

    fun shouldShow(): Boolean {
        // 默认 0 关闭 1 打开
        val wholeSwitch = ConfigReader.getInt("link_welfareentrance", "whole_switch", 0)
        val coldTime = ConfigReader.getInt("link_welfareentrance", "cold_time", 72)
        // Whole hours since the stamp: with cold_time 72, 72.9 hours rounds down to 72 and still
        // blocks, while 73 passes. A stamp of -1 makes the difference huge, so this is true then
        // as well.
        val isColdTimeOut = (System.currentTimeMillis() - getColdStamp()) / (3600 * 1000) > coldTime
        // An ended cold period starts a new round of three shows.
        if (isColdTimeOut && getColdStamp() != -1L) {
            resetShowCount()
        }
        // A stamp of -1 means no cold period is running, so the entry shows until the third show
        // starts one.
        val res = wholeSwitch == 1 && (getColdStamp() == -1L || isColdTimeOut)
        if (res) {
            incrementShowCount()
        }
        return res
    }

    fun checkCondition(): Boolean {
        val config = getConfig()
        return BenefitCondition.isMet(config.firstLimit(), config.secondLimit())
    }

    fun resetShowCount() {
        setColdStamp(-1)
        SpUtils.putInt(SP_KEY_SHOW_COUNT, 0)
    }

    fun resetBenefit() {
        BenefitCondition.reset()
    }

    fun incrementShowCount() {
        val showCount = SpUtils.getInt(SP_KEY_SHOW_COUNT, 0)
        val nextShowCount = showCount + 1
        SpUtils.putInt(SP_KEY_SHOW_COUNT, nextShowCount)
        // The third show of a round sets the stamp that shouldShow checks.
        if (nextShowCount >= 3) {
            setColdStamp(System.currentTimeMillis())
        }
    }

    fun randomReward(): Int {
        val random = Random(System.currentTimeMillis())
        val config = getConfig()
        val start = config.rewardStart()
        val end = config.rewardEnd()
        // The upper bound is exclusive, so equal bounds give that value without drawing.
        if (start == end) return start
        return if (start < end) {
            // nextInt leaves out its upper bound, so bounds 5 and 10 give 5 to 9; reversed bounds
            // are swapped, so 10 and 5 also give 5 to 9.
            random.nextInt(start, end)
        } else {
            random.nextInt(end, start)
        }
    }

    fun defaultConfig(): ConnectMainConfig {
        return ConnectMainConfig.load()
    }

    /**
     * 网速因子
     *
     * @return 网速因子
     */
    fun wifiSpeedScore(): Double {
        var speedFactor = 0.0
        try {
            val wifiManager =
                AppContext.get().applicationContext.getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager
            val speed = wifiManager.connectionInfo.linkSpeed
            // A speed of 20 gives 1.00 to 3.99, 50 gives 0.50 to 0.99, and 150 gives 0.01 to 0.49.
            speedFactor = if (speed < 21 && speed > Int.MIN_VALUE) {
                randomPercent(100, 400)
            } else if (speed < 100 && speed >= 20) {
                randomPercent(50, 100)
            } else {
                randomPercent(1, 50)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return speedFactor
    }

    fun getConfig(): ConnectMainConfig {
        // When no config was injected, the default is loaded on every call and never stored.
        return config ?: defaultConfig()
    }

    /**
     * 信号因子
     *
     * @return 信号因子
     */
    fun signalScore(): Double {
        var signalLevel = 0.0
        try {
            val wifiManager =
                AppContext.get().applicationContext.getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager
            val rssi = wifiManager.connectionInfo.rssi
            // RSSI in dBm, sorted into buckets: -70 falls in the -75 until -67 bucket and scores
            // 0.7.
            val signalScore: Double = when (rssi) {
                in -50..Int.MAX_VALUE -> {
                    1.0
                }
                in -67 until -50 -> {
                    0.9
                }
                in -75 until -67 -> {
                    0.7
                }
                in -80 until -75 -> {
                    0.4
                }
                in -90 until -80 -> {
                    0.2
                }
                else -> {
                    0.0
                }
            }
            val speed = wifiManager.connectionInfo.linkSpeed
            // Scales link speed by signal quality: 72 at 0.7 gives 50.4.
            signalLevel = speed * signalScore
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signalLevel
    }

    /**
     * 获取wifi名称
     *
     * @return wifi名称
     */
    fun getSsid(): String {
        var ssid = ""
        try {
            ssid =
                (AppContext.get().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager).connectionInfo.ssid
            // Removes every double quote, such as the ones around a quoted network name.
            ssid = ssid.replace("\"", "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ssid
    }

    fun randomPercent(from: Int, to: Int): Double {
        // Seeded with the current time, so two calls in the same millisecond give the same value;
        // 100 to 400 gives 1.00 to 3.99.
        val random = Random(System.currentTimeMillis())
        return random.nextInt(from, to) / 100.0
    }

    // region sp


    fun getColdStamp(): Long =
        SpUtils.getLong(SP_KEY_COLD_STAMP, -1)

    fun setColdStamp(value: Long) {
        SpUtils.putLong(SP_KEY_COLD_STAMP, value)
    }

    // endregion sp

    companion object {
        private const val SP_KEY_COLD_STAMP = "connect_main_benefits_cold_stamp"
        private const val SP_KEY_SHOW_COUNT = "connect_main_benefits_show_count"
    }
}
