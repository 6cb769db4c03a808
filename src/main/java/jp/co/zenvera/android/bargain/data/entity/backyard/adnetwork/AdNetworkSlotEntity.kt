/*
 * Maps one ad slot's unit key, size list and refresh interval from serialized keys to Kotlin
 * property names.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import jp.co.zenvera.android.bargain.data.model.adnetwork.AdNetworkSlot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * refresh_seconds may be omitted and then decodes as 30; unit_key and sizes must be present.
 */
@Serializable
data class AdNetworkSlotEntity(
    @SerialName("unit_key")
    val googlePublisherAdUnitKey: String,
    @SerialName("sizes")
    val googlePublisherAdSizes: List<AdNetworkSlot.GooglePublisherAdSize>,
    @SerialName("refresh_seconds")
    val refreshSeconds: Int = 30,
)
