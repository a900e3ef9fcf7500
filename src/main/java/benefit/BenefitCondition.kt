package benefit

import prefs.SpUtils

/**
 * The connect page's welfare condition: the entrance's checks are counted, and the condition is
 * met from the first-th to the second-th check since the last reset.
 */
object BenefitCondition {
    private const val KEY = "connect_main_benefits_checks"

    fun isMet(firstLimit: Int, secondLimit: Int): Boolean {
        val checks = SpUtils.getInt(KEY, 0) + 1
        SpUtils.putInt(KEY, checks)
        return checks in firstLimit..secondLimit
    }

    fun reset() = SpUtils.putInt(KEY, 0)
}
