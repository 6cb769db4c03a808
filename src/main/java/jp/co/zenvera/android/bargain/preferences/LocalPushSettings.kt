/*
 * Stores one Kotpref boolean for coupon push, defaulting to true.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object LocalPushSettings : KotprefModel() {

    var enableCouponPush by booleanPref(true)
}
