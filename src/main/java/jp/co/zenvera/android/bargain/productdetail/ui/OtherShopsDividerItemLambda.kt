/*
 * Holds a stateless lazy-list item lambda that draws the shared product-detail divider and takes
 * no parameters.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailDividerItem

object OtherShopsDividerItemLambda {
    val renderDividerItem: @Composable LazyItemScope.() -> Unit =
        { ProductDetailDividerItem() }
}
