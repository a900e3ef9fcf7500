/*
 * Formats money as a decimal with at most two places, cutting off extra digits; an amount in fen
 * is divided by 100 first.
 */
package app.money

import java.math.RoundingMode
import java.text.DecimalFormat

object MoneyFormatter {

    /**
     * format price in fen，10.01
     */
    fun formatFen(moneyByFen: Long): String {
        return formatYuan(moneyByFen.toDouble() / 100f)
    }

    /**
     * format price in yuan，10.01
     */
    fun formatYuan(number: Double): String {
        // Examples: 1001 fen gives 10.01, 1050 gives 10.5, and 10.019 is floored to 10.01.
        return DecimalFormat("0.##").apply {
            roundingMode = RoundingMode.FLOOR
        }.format(number)
    }

}
