/*
 * Models the shop-edit screen as a sealed state: loading, a list of editable shops, or an error to
 * show.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopedit.states.EditingMemoShopState

sealed class MemoShopEditState{
    data object LoadingShops : MemoShopEditState()
    data class ShowShops(
        val shops: List<EditingMemoShopState>
    ): MemoShopEditState()
    /**
     * Holds an ErrorViewState from the common UI errors package.
     */
    data class Error(val error : ErrorViewState) : MemoShopEditState()

}
