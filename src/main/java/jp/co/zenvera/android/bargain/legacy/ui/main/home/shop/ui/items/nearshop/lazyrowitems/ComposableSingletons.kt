package jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.nearshop.lazyrowitems

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

/**
 * Each lambda is built once, when the object is first used, and the same instance is returned on
 * every read. All four samples use the same 200.dp width so they can be compared side by side.
 */
object ComposableSingletons {
    /**
     * Passed by reference as onClickShopButton, so tapping a sample does nothing.
     */
    private fun noOpCallback() = Unit

    // Sample items with one, two, three and no shop images
    val nearShopItemPreviewOne: @Composable () -> Unit = {
        ShopTopNearShopItem(
            image1 = "https://example.com/image1.jpg",
            image2 = null,
            image3 = null,
            shopName = "店舗名",
            avatarState = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                name = "チェーン名",
                size = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClickShopButton = ::noOpCallback,
            avatarFallbackImage = 0,
            modifier = Modifier.width(200.dp)
        )
    }

    /**
     * Only image1 and image2 are set. The slots are filled in order, so the trailing slot stays
     * null.
     */
    val nearShopItemPreviewTwo: @Composable () -> Unit = {
        ShopTopNearShopItem(
            image1 = "https://example.com/image1.jpg",
            image2 = "https://example.com/image2.jpg",
            image3 = null,
            shopName = "店舗名",
            avatarState = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                name = "チェーン名",
                size = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClickShopButton = ::noOpCallback,
            avatarFallbackImage = 0,
            modifier = Modifier.width(200.dp)
        )
    }

    /**
     * All three image slots are set, the fullest case.
     */
    val nearShopItemPreviewThree: @Composable () -> Unit = {
        ShopTopNearShopItem(
            image1 = "https://example.com/image1.jpg",
            image2 = "https://example.com/image2.jpg",
            image3 = "https://example.com/image3.jpg",
            shopName = "店舗名",
            avatarState = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                name = "チェーン名",
                size = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClickShopButton = ::noOpCallback,
            avatarFallbackImage = 0,
            modifier = Modifier.width(200.dp)
        )
    }

    /**
     * This is the only sample with no shop images. It is also the only one that passes a real
     * drawable as avatarFallbackImage instead of 0.
     */
    val nearShopItemPreviewFour: @Composable () -> Unit = {
        ShopTopNearShopItem(
            image1 = null,
            image2 = null,
            image3 = null,
            shopName = "店舗名",
            avatarState = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                name = "チェーン名",
                size = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClickShopButton = ::noOpCallback,
            avatarFallbackImage = R.drawable.shop_no_image,
            modifier = Modifier.width(200.dp)
        )
    }
}
