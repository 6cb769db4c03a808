/*
 * Stores a composable lambda that renders ProductDetailSectionTitleItem with fixed text.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.runtime.Composable

object ComposableSingletonsProductDetailSectionTitleItem {
    /**
     * The subtitle repeats one word five times, so the item gets a long string.
     */
    val contentLambda: @Composable () -> Unit = {
        ProductDetailSectionTitleItem(
            title = "このお店の商品",
            subTitle = "スーパーマーケット".repeat(5),
        )
    }
}
