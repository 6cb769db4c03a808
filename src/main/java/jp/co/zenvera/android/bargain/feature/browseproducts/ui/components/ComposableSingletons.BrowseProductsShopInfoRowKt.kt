package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * Uses a dummy shop model and a no-op click callback, so tapping does nothing.
 */
internal val browseProductsShopInfoRowSample: @Composable () -> Unit = @Composable {
    BrowseProductsShopInfoRow(
        shop = ShopModel.createDummy(),
        onClick = {},
    )
}
