/*
 * Models the shop-add screen's content as exactly one of five mutually exclusive states, where
 * only the shop list and the error states carry data.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd.states.AddingMemoShopState

/**
 * Because the class is sealed, a `when` expression over these states must cover every variant, so
 * adding one breaks compilation until it is handled.
 */
sealed class MemoShopAddState {

    data class ShowShops(val shops: List<AddingMemoShopState>) : MemoShopAddState()

    data object ShowNoSubscribedShopsEmpty : MemoShopAddState()

    data object ShowAlreadyAllShopsAddedEmpty : MemoShopAddState()

    data class Error(val error: ErrorViewState) : MemoShopAddState()

    data object LoadingShops : MemoShopAddState()
}
