/*
 * Stores a float multiplier for the geofence radius; the 1.0 default leaves a radius unchanged.
 */
package jp.co.zenvera.android.bargain.preferences

import com.chibatching.kotpref.KotprefModel

object CouponNotificationPrefState : KotprefModel() {
    /**
     * ジオフェンスの半径に掛ける倍率。
     */
    var geofenceRadiusMultiplier by floatPref(default = 1.0f, key = "202210-geofence-radius-multiplier")
}
