/*
 * Models the shopping memo screen as either still loading shops or showing shop tabs, with the
 * page to open first.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoShopTabState

sealed interface ShoppingMemoState {

    data object LoadingShops : ShoppingMemoState

    data class ShowShops(
        val initialPage: Int,
        val shopTabStates: List<MemoShopTabState>,
    ) : ShoppingMemoState
}
