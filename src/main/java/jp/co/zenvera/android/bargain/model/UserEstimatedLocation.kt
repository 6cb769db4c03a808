/*
 * Parcelable coordinates tagged by Type as current, subscribed shop or unknown.
 */
package jp.co.zenvera.android.bargain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEstimatedLocation(
    val latitude: Double,
    val longitude: Double,
    val type: Type
): Parcelable {
    enum class Type {
        CURRENT, SUBSCRIBED_SHOP, UNKNOWN
    }
}
