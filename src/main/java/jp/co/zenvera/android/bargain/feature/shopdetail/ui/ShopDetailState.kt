/*
 * Models the shop detail screen as exactly one of three states: loading, showing the shop data, or
 * showing an error view state.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.states.ShopDetailData

sealed class ShopDetailState {
    data object Loading : ShopDetailState()
    data class ShowShopDetail(val data: ShopDetailData) : ShopDetailState()
    data class Error(val error: ErrorViewState) : ShopDetailState()
}
