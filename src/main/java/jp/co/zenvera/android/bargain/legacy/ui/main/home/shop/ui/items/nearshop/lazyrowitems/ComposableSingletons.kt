/*
 * Holds four ready-made composable lambdas that each draw ShopTopNearShopItem at a fixed 200 dp
 * width. All four share the same shop name, the same size-48 chain avatar and the same no-op click
 * handler. They differ only in how many of url1, url2 and url3 are non-null and in categoryResId.
 * A caller can invoke one directly to see the item in a given image state.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.nearshop.lazyrowitems

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

/**
 * As a Kotlin object, its lambdas are built once when the object is first used and are then shared
 * by every caller; they keep no state of their own. Each lambda repeats the full argument list, so
 * any change to ShopTopNearShopItem's parameters has to be made in all four.
 */
object ComposableSingletons {
    /**
     * Passed by reference as onClick, so tapping a sample does nothing.
     */
    private fun noOpCallback() = Unit

    // Sample items with one, two, three and no shop images
    val nearShopItemPreviewOne: @Composable () -> Unit = {
        ShopTopNearShopItem(
            url1 = "https://example.com/image1.jpg",
            url2 = null,
            url3 = null,
            shopName = "店舗名",
            avatar = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                chainName = "チェーン名",
                sizes = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClick = ::noOpCallback,
            categoryResId = 0,
            modifier = Modifier.width(200.dp)
        )
    }

    /**
     * This is the partial case: the first two image slots are filled and url3 stays null, while
     * categoryResId stays 0 as in the one-image sample.
     */
    val nearShopItemPreviewTwo: @Composable () -> Unit = {
        ShopTopNearShopItem(
            url1 = "https://example.com/image1.jpg",
            url2 = "https://example.com/image2.jpg",
            url3 = null,
            shopName = "店舗名",
            avatar = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                chainName = "チェーン名",
                sizes = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClick = ::noOpCallback,
            categoryResId = 0,
            modifier = Modifier.width(200.dp)
        )
    }

    /**
     * Every image slot is filled here, so this is the most populated of the four states.
     */
    val nearShopItemPreviewThree: @Composable () -> Unit = {
        ShopTopNearShopItem(
            url1 = "https://example.com/image1.jpg",
            url2 = "https://example.com/image2.jpg",
            url3 = "https://example.com/image3.jpg",
            shopName = "店舗名",
            avatar = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                chainName = "チェーン名",
                sizes = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClick = ::noOpCallback,
            categoryResId = 0,
            modifier = Modifier.width(200.dp)
        )
    }

    /**
     * This is the only sample with no shop images. It is also the only one that passes a real
     * drawable as categoryResId instead of 0.
     */
    val nearShopItemPreviewFour: @Composable () -> Unit = {
        ShopTopNearShopItem(
            url1 = null,
            url2 = null,
            url3 = null,
            shopName = "店舗名",
            avatar = ZenveraAvatarState(
                imageUrl = "https://example.com/avatar.jpg",
                chainName = "チェーン名",
                sizes = ZenveraAvatarState.Sizes.SIZE_48,
            ),
            onClick = ::noOpCallback,
            categoryResId = R.drawable.shop_no_image,
            modifier = Modifier.width(200.dp)
        )
    }
}
