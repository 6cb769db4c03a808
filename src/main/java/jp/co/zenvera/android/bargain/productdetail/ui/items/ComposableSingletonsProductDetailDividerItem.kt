/*
 * Holds one stored composable lambda that draws ProductDetailDividerItem with no arguments.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.runtime.Composable

object ComposableSingletonsProductDetailDividerItem {
    val contentLambda: @Composable () -> Unit = {
        ProductDetailDividerItem()
    }
}
