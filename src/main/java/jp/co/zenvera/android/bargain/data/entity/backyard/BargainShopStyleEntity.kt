/*
 * Shop style entity that both Gson and kotlinx.serialization can read with the same JSON keys. The
 * constructor defaults give empty colors and no cover photo.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BargainShopStyleEntity(
    @SerializedName("base_color") @SerialName("base_color") val baseColor: String = "",
    @SerializedName("base_text_color") @SerialName("base_text_color") val baseTextColor: String = "",
    @SerializedName("cover_photo") @SerialName("cover_photo") val coverPhoto: MediaEntity? = null
)
