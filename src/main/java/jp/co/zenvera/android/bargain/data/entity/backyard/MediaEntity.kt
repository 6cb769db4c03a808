package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An image as the backend sends it, read by Gson and kotlinx.serialization alike. Every key may
 * be absent: which ones arrive depends on the fields the request names (e.g. media[custom]), and
 * custom is the URL sized by the request's image_size parameters.
 */
@Serializable
data class MediaEntity(
    @SerializedName("url") @SerialName("url") val url: String? = null,
    @SerializedName("thumbnail_url") @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("original_url") @SerialName("original_url") val originalUrl: String? = null,
    @SerializedName("alternate_url") @SerialName("alternate_url") val alternateUrl: String? = null,
    @SerializedName("custom") @SerialName("custom") val custom: String? = null,
    @SerializedName("original") @SerialName("original") val original: String? = null,
    @SerializedName("alternates") @SerialName("alternates") val alternates: Alternates? = null,
) {
    @Serializable
    data class Alternates(
        @SerializedName("medium") @SerialName("medium") val medium: Alternate? = null,
    )

    @Serializable
    data class Alternate(
        @SerializedName("url") @SerialName("url") val url: String? = null,
    )
}
