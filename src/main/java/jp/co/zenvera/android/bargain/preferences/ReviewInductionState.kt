/*
 * Holds review induction state in Kotpref preferences. The counters start at zero, the flags start
 * false, and the three long time fields read 0 until they are set.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object ReviewInductionState : KotprefModel() {
    var launchCount by intPref(default = 0)
    var alreadyShowed by booleanPref(default = false)
    var postponeReview by booleanPref(default = false)
    var beforeInductionTime by longPref(default = 0)
    var inductionCount by intPref(default = 0)
    var reviewClickedTime by longPref(default = 0)
    var dissatisfactionClickedTime by longPref(default = 0)
}
