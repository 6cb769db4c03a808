package jp.co.zenvera.android.bargain.common.ui.extensions

import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

/**
 * Declared on the companion so it is called as ZenveraAvatarState.shopAvatarState(shop, size); the
 * logo and chain name come straight from the shop.
 */
fun ZenveraAvatarState.Companion.shopAvatarState(
    shop: ShopModel,
    size: ZenveraAvatarState.Sizes
): ZenveraAvatarState {
    return ZenveraAvatarState(
        imageUrl = shop.logoUrl,
        chainName = shop.chainName,
        sizes = size
    )
}
