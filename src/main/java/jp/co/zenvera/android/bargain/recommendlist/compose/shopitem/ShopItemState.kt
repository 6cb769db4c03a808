/*
 * Holds everything one shop row displays, and builds it from a ShopModel plus an optional user
 * location.
 */
package jp.co.zenvera.android.bargain.recommendlist.compose.shopitem

import android.location.Location
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.model.shop.distanceToOrNull
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState

/**
 * subscribedState is the only var, so callers can change the button state on an existing instance.
 * It still takes part in the data class equals and hashCode.
 */
data class ShopItemState(
    val shopId: Long,
    val avatarState: ZenveraAvatarState,
    val name: String,
    val distanceMeter: Float?,
    var subscribedState: ZenveraSubscribeButtonState,
    val chainAndShopName: String,
    val shopStyle: BargainShopStyle
) {
    companion object {
        /**
         * Every new state starts Unsubscribed regardless of the shop, uses displayName for both
         * name and chainAndShopName, and fixes the avatar at size 48. A null from distanceToOrNull
         * makes ShopItem hide the distance caption.
         */
        fun fromShopModel(shop: ShopModel, userLocation: Location?): ShopItemState {
            return ShopItemState(
                shopId = shop.id,
                avatarState = with(shop) {
                    ZenveraAvatarState(
                        imageUrl = logoUrl,
                        chainName = chainName,
                        sizes = ZenveraAvatarState.Sizes.SIZE_48
                    )
                },
                name = shop.displayName,
                distanceMeter = shop.distanceToOrNull(userLocation),
                subscribedState = ZenveraSubscribeButtonState.Unsubscribed,
                chainAndShopName = shop.displayName,
                shopStyle = BargainShopStyle(shop.bargainShopStyleOrDefault)
            )
        }
    }
}
