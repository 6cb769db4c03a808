/*
 * Models the three states the shop list screen renders: Loading with no data, Error carrying an
 * ErrorViewState, and ShowShopList carrying the rows.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState

sealed class CouponRelatedShopListState {
    object Loading : CouponRelatedShopListState()
    data class Error(
        val errorState: ErrorViewState
    ) : CouponRelatedShopListState()
    data class ShowShopList(
        val shopList: List<CouponRelatedShopItemState>
    ) : CouponRelatedShopListState()
}
