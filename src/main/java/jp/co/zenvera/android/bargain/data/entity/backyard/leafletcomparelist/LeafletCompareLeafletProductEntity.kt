package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import jp.co.zenvera.android.bargain.data.entity.backyard.ShopEntity
import jp.co.zenvera.android.bargain.data.serialization.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * A product cut out of a leaflet for a watch item. rect is [x1, y1, x2, y2] on an image of
 * analysis_image_size [w, h]; the images are the crops that the request's media fields name.
 */
@Serializable
data class LeafletCompareLeafletProductEntity(
    val id: String,
    @SerialName("product_name")
    val productName: String,
    val rect: List<Double>,
    @SerialName("media")
    val images: ImagesEntity,
    val shop: ShopEntity,
    @SerialName("leaflet_id")
    val leafletId: String,
    @SerialName("leaflet_started_on")
    @Serializable(with = LocalDateSerializer::class)
    val leafletStartedOn: LocalDate,
    @SerialName("leaflet_ended_on")
    @Serializable(with = LocalDateSerializer::class)
    val leafletEndedOn: LocalDate,
    @SerialName("analysis_image_size")
    val analysisImageSize: List<Int>,
    @SerialName("including_tax_price")
    val includingTaxPrice: Double? = null,
    @SerialName("excluding_tax_price")
    val excludingTaxPrice: Double? = null,
) {
    @Serializable
    data class ImagesEntity(
        val large: String? = null,
        val medium: String? = null,
        val small: String? = null,
        @SerialName("overcrop_image")
        val overCrop: String? = null,
    )
}
