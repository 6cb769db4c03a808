/*
 * Groups optional slot settings read from the android and locoguide_ad_manager keys; a missing key
 * decodes as null.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdNetworkSlotsEntity(
    @SerialName("android") val zenveraAndroid: ZenveraAndroidAdNetworkSlotsEntity? = null,
    @SerialName("locoguide_ad_manager") val lam: LamSlotsEntity? = null
)
