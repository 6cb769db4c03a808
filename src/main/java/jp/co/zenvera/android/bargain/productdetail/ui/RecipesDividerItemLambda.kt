/*
 * Exposes the product-detail divider as a stateless composable lambda that can be used directly as
 * a lazy list item's content.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailDividerItem

object RecipesDividerItemLambda {
    val renderDividerItem: @Composable LazyItemScope.() -> Unit =
        { ProductDetailDividerItem() }
}
