/*
 * Stores a composable lambda that renders ProductDetailRelatedProductItem for a dummy product,
 * with a click handler that does nothing.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product

object ComposableSingletonsProductDetailRelatedProductItem {
    val contentLambda: @Composable () -> Unit = {
        val product = Product.createDummy()
        ProductDetailRelatedProductItem(
            product = product,
            onClick = {},
        )
    }
}
