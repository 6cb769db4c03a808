/*
 * Holds a single Kotpref boolean, stale, which defaults to false.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object RemoteConfigState : KotprefModel() {
    var stale by booleanPref(default = false)
}
