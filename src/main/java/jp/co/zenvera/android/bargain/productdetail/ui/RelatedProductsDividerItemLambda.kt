/*
 * Wraps the product-detail divider in a stored LazyItemScope lambda, so callers can add it to a
 * lazy list without declaring a composable.
 */
package jp.co.zenvera.android.bargain.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.productdetail.ui.items.ProductDetailDividerItem

object RelatedProductsDividerItemLambda {
    val renderDividerItem: @Composable LazyItemScope.() -> Unit =
        { ProductDetailDividerItem() }
}
