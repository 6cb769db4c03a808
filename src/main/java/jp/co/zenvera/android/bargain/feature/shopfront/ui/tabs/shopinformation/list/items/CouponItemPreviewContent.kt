/*
 * Turns a product and its view state into a single BargainItem call for preview use, with taps
 * sent to a stub that ignores them. Nothing is stored beyond the three constructor values.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.items

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/**
 * 商品クリックを破棄するスタブ
 */
private fun ignoreProductClick(product: Product) {}

/**
 * @suppress
 */
class CouponItemPreviewContent(
    private val product: Product,
    private val productViewState: ProductViewState,
    private val labelViewState: LabelViewState?,
) {
    @Composable
    operator fun invoke() {
        // The shop id becomes 0 when the product has no shop, and the white overlay shows while
        // the product's time sale is in progress.
        BargainItem(
            shopId = product.shop?.id ?: 0L,
            productId = product.id,
            name = productViewState.productName,
            summary = productViewState.productCode,
            comment = productViewState.productNumber,
            label = labelViewState,
            isSuffixHidden = productViewState.isSuffixHidden,
            productViewState = productViewState,
            isShowWhiteOverlay = product.isTimeSaleInProgress,
            onClickProductDetail = ::ignoreProductClick,
            imageUrl = productViewState.categoryName,
        )
    }
}
