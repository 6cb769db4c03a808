/*
 * Holds three notification opt-in flags in Kotpref preferences: news defaults to on, while
 * information and location default to off.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object NotificationSettingState : KotprefModel() {
    var allowedZenveraNews by booleanPref(default = true)
    var allowedInformation by booleanPref(default = false)
    var allowedLocation by booleanPref(default = false)
}
