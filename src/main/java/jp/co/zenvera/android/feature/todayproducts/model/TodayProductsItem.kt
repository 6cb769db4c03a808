/*
 * Wraps a Product as display state for today's products, copying its name and using an empty image
 * URL when title is null. It builds a label except for today-only ones.
 */
package jp.co.zenvera.android.feature.todayproducts.model

import android.graphics.Color

import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/**
 * 本日の商品画面用のデータクラス。
 *
 * @param product 商品
 */
class TodayProductsItem(
    product: Product,
) : ProductViewState(product) {
    /** 商品名 */
    val name = product.name

    /** 商品画像URL */
    val imageUrl = product.title.orEmpty()

    /** 商品ラベル(本日限定のラベルは表示しない) */
    val label = if (product.label?.type == ProductLabelType.TODAY_ONLY) {
        null
    } else {
        product.label?.let {
            // Color.parseColor throws IllegalArgumentException if the background colour string is
            // in an unrecognised format.
            LabelViewState(it.text, labelColor = Color.parseColor(it.backgroundColor))
        }
    }
}
