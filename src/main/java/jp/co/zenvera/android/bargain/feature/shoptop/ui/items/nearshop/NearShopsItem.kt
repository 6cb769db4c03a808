/*
 * Lays out a horizontally scrolling row of nearby-shop cards, one per element of the view model.
 * Each card is sized to a fixed fraction of the screen width and gets up to three image URLs.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.nearshop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.shoptop.item.nearshop.ShopTopNearShopsViewModel
import jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.nearshop.lazyrowitems.ShopTopNearShopItem

/**
 * 近くのお店エリア
 */
@Composable
internal fun NearShopsItem(
    viewModel: ShopTopNearShopsViewModel
) {
    val config = LocalConfiguration.current
    // The width is computed once from the current configuration in dp, not pixels. For example, a
    // 360dp-wide screen gives 360 × 0.4 = 144dp per card.
    val itemWidth: Dp = (config.screenWidthDp * 0.4).dp

    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The view model itself is handed to items as the list source. getOrNull fills missing
        // image slots with null, so a shop with only two images passes null as url3.
        items(viewModel) { item ->
            ShopTopNearShopItem(
                url1 = item.imageUrls.getOrNull(0),
                url2 = item.imageUrls.getOrNull(1),
                url3 = item.imageUrls.getOrNull(2),
                shopName = item.shopName,
                avatar = item.avatar,
                onClick = item::onClick,
                categoryResId = item.categoryResId,
                modifier = Modifier.width(itemWidth) // 画面の約 40%
            )
        }
    }
}
