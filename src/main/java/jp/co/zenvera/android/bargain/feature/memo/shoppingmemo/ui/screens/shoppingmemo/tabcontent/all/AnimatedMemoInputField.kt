/*
 * Draws the memo text input for one list item on a white background, binding each callback to that
 * item through small wrapper objects. The clear-input signal is valueFlow filtered to this item's
 * shop id and mapped to Unit. The focus reset signal is flowWhenUnset, passed only when the item's
 * shop id is 0, and null otherwise.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all.states.AllMemoTabListItemState
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.TextMemoInputField
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import kotlinx.coroutines.flow.Flow

/**
 * My めも全タブのメモ入力欄部分のUI
 *
 * @param state 入力欄を表示するリスト項目のステート
 */
internal class AnimatedMemoInputField(
    private val state: AllMemoTabListItemState,
    private val flowWhenUnset: Flow<Unit>,
    private val valueFlow: Flow<Long>,
    private val mode: MemoMode,
    private val onTextChanged: OnTextChanged,
    private val valueChangeHandler: ValueChangeHandler,
    private val imeActionHandler: ImeActionHandler,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The cast throws unless the state is a text field item; only a shop id of exactly 0
        // selects the reset flow.
        val isPreviewEmpty = (state as AllMemoTabListItemState.TextFieldListItemState).shopId == 0L
        // Each remember call keeps its wrapper across recompositions until its handler or the
        // state changes.
        TextMemoInputField(
            memoMode = mode,
            onValueChange = onTextChanged,
            onFocusChanged = remember(valueChangeHandler, state) { TextFieldFocusChange(valueChangeHandler, state) },
            clearInput = MemoShopIdMapFlow(MemoShopIdFilterFlow(valueFlow, state)),
            resetFocus = if (isPreviewEmpty) flowWhenUnset else null,
            modifier = Modifier.background(ZenveraPalette.white),
            onDone = remember(imeActionHandler, state) { TextFieldTextChange(imeActionHandler, state) },
        )
    }
}
