/*
 * Marks grid items that belong to a product corner and exposes that corner's view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items

import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.ShopTopProductCornerItemViewModel

sealed interface ShopListProductItemState {
    val corner: ShopTopProductCornerItemViewModel
}
