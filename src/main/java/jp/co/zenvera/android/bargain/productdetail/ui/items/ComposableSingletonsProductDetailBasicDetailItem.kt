/*
 * Holds one stored composable lambda that renders ProductDetailBasicDetailItem with a dummy
 * product and image and memo callbacks that do nothing.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product

object ComposableSingletonsProductDetailBasicDetailItem {
    val contentLambda: @Composable () -> Unit = {
        val product = Product.createDummy()
        ProductDetailBasicDetailItem(
            product = product,
            onClickImage = {},
            onClickAddMemo = {},
        )
    }
}
