/*
 * Shop service data that both Gson and kotlinx.serialization read under the same JSON key.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, a missing key defaults to an empty list.
 */
@Serializable
data class ShopServiceDataEntity(
    @SerializedName("enabled_prototyping_features") @SerialName("enabled_prototyping_features") val enabledPrototypingFeatures: List<String> = emptyList(),
)
