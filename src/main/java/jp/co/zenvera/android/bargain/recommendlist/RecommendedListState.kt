/*
 * Models the recommended-list UI as either dismissed or a list of shop rows. The list form is
 * built from a RecommendList by turning its pickup and normal shops into ShopItemState values that
 * share the same user location.
 */
package jp.co.zenvera.android.bargain.recommendlist

import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.recommendlist.compose.shopitem.ShopItemState

sealed class RecommendedListState {
    data object Dismissed : RecommendedListState()

    data class ShowList(
        val bannerImageUrl: String?,
        val pickupShops: List<ShopItemState>,
        val normalShops: List<ShopItemState>,
    ) :
        RecommendedListState() {
        companion object {
            /**
             * Both lists keep the source order and size, so an empty source gives an empty list,
             * and the banner URL may stay null.
             */
            fun create(recommendList: RecommendList): ShowList {
                return ShowList(
                    bannerImageUrl = recommendList.bannerImageUrl,
                    pickupShops = recommendList.pickupShops.map {
                        ShopItemState.fromShopModel(
                            it,
                            recommendList.userLocation
                        )
                    },
                    normalShops = recommendList.normalShops.map {
                        ShopItemState.fromShopModel(
                            it,
                            recommendList.userLocation
                        )
                    }
                )
            }
        }
    }
}
