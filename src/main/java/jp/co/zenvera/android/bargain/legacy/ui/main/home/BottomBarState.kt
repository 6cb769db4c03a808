/*
 * Sealed set of bottom-bar modes for the home screen: the memo FAB, a bar for one shop front, or a
 * snack bar.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import jp.co.zenvera.android.bargain.model.shopfront.ShopFrontType

sealed class BottomBarState {
    data object ShowMemoFab : BottomBarState()
    data class ShowShopFrontBar(val shopFrontType: ShopFrontType) : BottomBarState()
    data object ShowShopFrontSnackBar : BottomBarState()
}
