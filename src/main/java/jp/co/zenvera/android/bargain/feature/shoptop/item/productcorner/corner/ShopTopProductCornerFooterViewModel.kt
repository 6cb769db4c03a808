/*
 * Footer contract for a product corner: a stable id, a visibility flag and a read-more click
 * action.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel

interface ShopTopProductCornerFooterViewModel : ShopTopProductCornerItemViewModel {
    val id: String
    val isFooterVisible: Boolean

    fun clickReadMore()
}
