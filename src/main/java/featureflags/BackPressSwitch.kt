package featureflags

import com.elbebex.tools.connect.header.config.BackPressConfig

/** The back-press switch ("all_in_one_backpop" switch). */
object BackPressSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = BackPressConfig.getInstance().isOn
}
