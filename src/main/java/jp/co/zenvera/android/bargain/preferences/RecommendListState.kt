/*
 * Holds one Kotpref flag for the recommend list, which is off by default.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object RecommendListState : KotprefModel() {
    var showRecommendListEveryAppLaunch by booleanPref(default = false)
}
