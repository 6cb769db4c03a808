/*
 * A tab is either loading or showing the memo lists held by SingleShopMemoTabViewModel, wrapped
 * unchanged.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

public sealed class SingleShopMemoTabState {
    public data object Loading : SingleShopMemoTabState()

    public data class ShowMemoTabSingleShopMemo(
        public val memoLists: SingleShopMemoTabViewModel.ShoppingMemoLists,
    ) : SingleShopMemoTabState()
}
