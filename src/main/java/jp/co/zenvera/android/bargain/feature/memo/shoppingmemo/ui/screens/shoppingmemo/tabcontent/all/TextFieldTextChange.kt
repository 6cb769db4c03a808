/*
 * Forwards each text edit to the shared change callback with the bound text-field item's shopId
 * and no focus state; the cast throws for any other item type.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.ui.focus.FocusState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState

internal class TextFieldTextChange(
    private val onChange: (Long, String, FocusState?) -> Unit,
    private val state: AllMemoTabListItemState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onChange((state as AllMemoTabListItemState.TextFieldListItemState).shopId, text, null)
    }
}
