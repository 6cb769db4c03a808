/*
 * Converts a decoded RecommendListEntity into the RecommendList model: it resolves the popup type
 * string through PopupType.fromType, reads the banner URL from the nested media and converts each
 * shop with toShopModel. The caller's location, which may be null, is passed through as given.
 */
@file:JvmName("RecommendListEntityKt")

package jp.co.zenvera.android.bargain.data.entity.backyard

import android.location.Location
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.model.PopupPromotionContent

fun RecommendListEntity.toRecommendList(userLocation: Location?): RecommendList {
    val id = id
    val displayControlId = displayControlId
    val popupType = PopupPromotionContent.PopupType.fromType(popupType)
    val bannerImageUrl = image.media.url
    // A missing recommend_list_shops yields two empty lists, so RecommendList never receives null
    // shop lists.
    val pickupShops = recommendListShops?.pickup?.map { it.toShopModel() } ?: emptyList()
    val normalShops = recommendListShops?.normal?.map { it.toShopModel() } ?: emptyList()

    return RecommendList(
        id = id,
        displayControlId = displayControlId,
        popupType = popupType,
        bannerImageUrl = bannerImageUrl,
        pickupShops = pickupShops,
        normalShops = normalShops,
        userLocation = userLocation
    )
}
