/*
 * Renders one pager page of the shopping memo screen and turns focus callbacks from the page
 * content into view-model events. Page 0 gets the all-memos content, and page n gets the shop at
 * tabs[n - 1], so the pager's page count must not exceed tabs.size + 1. Both branches read memo
 * mode and display style as state values at composition time. Both also share the view model's
 * add-FAB event flow for moving focus to a text field.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoDisplayStyle
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoShopTabState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.AllMemoTabContent
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop.SingleShopMemoTabContent
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo

internal class ShoppingMemoPageContent(
    private val model: ShoppingMemoViewModel,
    private val onItemClick: (LeafletMemo) -> Unit,
    private val tabs: List<MemoShopTabState>,
    private val displayStyleState: State<MemoDisplayStyle>,
) {
    @Composable
    fun PagerScope.renderPage(page: Int) {
        // Page 0 shows all memos; later pages map to shop tabs shifted by one.
        if (page == 0) {
            AllMemoTabContent(
                null,
                memoMode = model.memoModeState.value,
                leafletMemoDisplayState = displayStyleState.value,
                focusToShopUnspecifiedTextField = model.addFabEventFlow,
                onClickLeafletMemo = onItemClick,
                onTextFieldFocusChanged = { id -> sendTextFieldFocus(model, id) },
                onTextMemoFocusChanged = { memo -> sendTextMemoFocus(model, memo) },
            )
        } else {
            // A page past the end throws here: with two tabs, page 3 reads tabs[2], which does not
            // exist.
            val shopId = tabs[page - 1].shopId
            SingleShopMemoTabContent(
                shopId = shopId,
                memoMode = model.memoModeState.value,
                leafletMemoDisplayState = displayStyleState.value,
                focusToTextField = model.addFabEventFlow,
                onClickLeafletMemo = onItemClick,
                onTextMemoFocusChanged = { memo -> sendTextMemoFocusFromShop(model, memo) },
                onTextFieldFocusChanged = { isFocused -> sendTextFieldFocusIf(model, shopId, isFocused) },
            )
        }
    }

    /**
     * The all-memos content supplies the shop ID itself, possibly null, and it is forwarded
     * unchanged.
     */
    private fun sendTextFieldFocus(
        model: ShoppingMemoViewModel,
        id: Long?,
    ) {
        model.onEvent(event = ShoppingMemoEvent.OnTextFieldFocusChanged(focusedShopId = id))
    }

    private fun sendTextMemoFocus(model: ShoppingMemoViewModel, memo: TextMemo) {
        model.onEvent(event = ShoppingMemoEvent.OnTextMemoFocusChanged(focusedTextMemo = memo))
    }

    /**
     * Unlike sendTextMemoFocus, takes a nullable memo from the shop content and passes null
     * through to the event as is.
     */
    private fun sendTextMemoFocusFromShop(model: ShoppingMemoViewModel, memo: TextMemo?) {
        model.onEvent(event = ShoppingMemoEvent.OnTextMemoFocusChanged(focusedTextMemo = memo))
    }

    private fun sendTextFieldFocusIf(
        model: ShoppingMemoViewModel,
        shopId: Long,
        isFocused: Boolean,
    ) {
        model.onEvent(
            event = ShoppingMemoEvent.OnTextFieldFocusChanged(
                focusedShopId = if (isFocused) shopId else null,
            ),
        )
    }
}
