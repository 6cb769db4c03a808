/*
 * Converts a decoded leaflet product into the LeafletProduct model, turning its indexed rect and
 * size values into a RectF and a Pair.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist

import android.graphics.RectF
import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

/**
 * rect needs four entries and analysisImageSize two; the image falls back from large to medium to
 * small, and small must be non-null when both others are null.
 */
internal fun LeafletCompareLeafletProductEntity.toLeafletProduct(): LeafletProduct = LeafletProduct(
    id = id,
    productName = productName,
    // [x1, y1, x2, y2] => RectF(x1, y1, x2, y2)
    rect = RectF(rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat()),
    imageUrl = images.large ?: images.medium ?: images.small!!,
    shop = shop.toShopModel(),
    leafletId = leafletId,
    leafletStartedOn = leafletStartedOn,
    leafletEndedOn = leafletEndedOn,
    // [w, h] => Pair(w, h)
    analysisImageSize = Pair(analysisImageSize[0], analysisImageSize[1]),
    overCropImageUrl = images.overCrop,
    includingTaxPrice = includingTaxPrice,
    excludingTaxPrice = excludingTaxPrice,
)
