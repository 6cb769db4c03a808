/*
 * Describes a product found on a leaflet image: its name, bounding rect in analysis-image pixels,
 * shop, leaflet date range and optional prices. Two values are derived once at construction: an
 * upcoming flag, and the rect divided by the analysis image width and height, so a rect of left 50
 * on a 200-wide image gives 0.25.
 */
package jp.co.zenvera.android.bargain.model.leafletcompare

import android.graphics.RectF
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate

/**
 * Only constructor parameters take part in equals, hashCode and copy, so isUpcoming is recomputed
 * by each copy against that day's date.
 */
data class LeafletProduct(
    val id: String,
    val productName: String,
    val rect: RectF,
    val imageUrl: String,
    val shop: ShopModel,
    val leafletId: String,
    val leafletStartedOn: LocalDate,
    val leafletEndedOn: LocalDate,
    val analysisImageSize: Pair<Number, Number>,
    val overCropImageUrl: String?,
    val includingTaxPrice: Double?,
    val excludingTaxPrice: Double?
) {
    // Evaluated once at construction: the leaflet started yesterday or later
    val isUpcoming: Boolean = leafletStartedOn >= LocalDate.now().minusDays(1)

    // rect scaled relative to the analysis image size
    val normalizedRect: RectF = RectF(
        (rect.left / analysisImageSize.first.toFloat()),
        (rect.top / analysisImageSize.second.toFloat()),
        (rect.right / analysisImageSize.first.toFloat()),
        (rect.bottom / analysisImageSize.second.toFloat())
    )

    companion object {
        // The sample puts a 100 by 100 rect on a 100 by 100 image, so normalizedRect is 0,0,1,1.
        // Its leaflet starts today, so isUpcoming is true.
        fun createSample(
            id: String = "leaflet-product",
            leafletId: String = "leaflet-id",
            shopId: Long = 0,
            excludingTaxPrice: Double? = 100.0,
            includingTaxPrice: Double? = 108.0
        ) = LeafletProduct(
            id = id,
            productName = "商品名",
            rect = RectF(0f, 0f, 100f, 100f),
            imageUrl = "https://assets.flyer-app.example/assets/themes/shops/top_logo_header@2x.png",
            shop = ShopModel.createDummy(id = shopId),
            leafletId = leafletId,
            leafletStartedOn = LocalDate.now(),
            leafletEndedOn = LocalDate.now().plusDays(1),
            analysisImageSize = 100 to 100,
            overCropImageUrl = "https://dummyimage.com.png",
            includingTaxPrice = includingTaxPrice,
            excludingTaxPrice = excludingTaxPrice
        )
    }
}
