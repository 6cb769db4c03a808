/*
 * Forwards a text field's focus event, with its text, to the shared change callback, tagged with
 * the bound item's shop id.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.ui.focus.FocusState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState

internal class TextFieldFocusChange(
    private val onChange: (Long, String, FocusState?) -> Unit,
    private val state: AllMemoTabListItemState,
) : (FocusState, String) -> Unit {
    override fun invoke(focusState: FocusState, text: String) {
        // State must be a TextFieldListItemState, or the cast throws; a null memoShop gives shop
        // id 0.
        onChange((state as AllMemoTabListItemState.TextFieldListItemState).memoShop?.shopId ?: 0L, text, focusState)
    }
}
