/*
 * Stores a composable lambda that renders ProductDetailReadMoreShopItem with a fixed count of 9
 * and an empty click handler.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.runtime.Composable

object ComposableSingletonsProductDetailReadMoreShopItem {
    val contentLambda: @Composable () -> Unit = {
        ProductDetailReadMoreShopItem(
            count = 9,
            onClick = {},
        )
    }
}
