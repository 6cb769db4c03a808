/*
 * Holds what the all-memo tab shows: either a loading marker, or the ready list of item states to
 * render.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState

sealed class AllMemoTabState {
    data object Loading : AllMemoTabState()
    data class ShowAllAllMemoShop(
        val listItemsStates: List<AllMemoTabListItemState>
    ) : AllMemoTabState()
}
