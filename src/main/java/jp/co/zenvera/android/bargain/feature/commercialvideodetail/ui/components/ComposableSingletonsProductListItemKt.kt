package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.components

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product

/**
 * Shows a product list item filled with Product.createDummy(), so it needs no real product data.
 */
internal val productListItemMockContent: @Composable () -> Unit = {
    ProductListItem(Product.createDummy())
}
