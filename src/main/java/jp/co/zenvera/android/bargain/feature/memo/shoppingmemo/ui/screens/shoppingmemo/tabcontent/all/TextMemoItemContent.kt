/*
 * Renders one text memo as a reorderable grid cell, picking a read-only or an editable list item
 * by the memo mode. Both variants get the same memo, drag state and white background. In normal
 * mode the item reports check toggles and long presses. In edit mode it reports typing,
 * completion, focus changes and deletion, each to a separate caller callback.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.all

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.TextMemoListEditItem
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem.TextMemoListNormalItem
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import org.burnoutcrew.reorderable.ReorderableLazyGridState

internal class TextMemoItemContent(
    private val mode: MemoMode, private val memo: TextMemo, private val reorderState: ReorderableLazyGridState, private val onMemoAction: (TextMemo) -> Unit, private val onTextChange: (Long, String, TextMemo?) -> Unit, private val onSave: (TextMemo?) -> Unit, private val onRemove: (TextMemo?) -> Unit, private val onToggle: (TextMemo, Boolean) -> Unit,
    private val onItemClick: (TextMemo) -> Unit
) : @Composable (BoxScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        scope: BoxScope,
        dragging: Boolean
    ) {
        when (mode) {
            is MemoMode.NormalMode -> {
                TextMemoListNormalItem(
                    textMemo = memo,
                    reorderableState = reorderState,
                    onCheckChanged = { textMemo ->
                        onToggle(textMemo, !textMemo.isChecked)
                    },
                    modifier = Modifier.background(color = ZenveraPalette.white),
                    onLongPress = onItemClick,
                )
            }

            is MemoMode.EditMode -> {
                TextMemoListEditItem(
                    textMemo = memo,
                    reorderableState = reorderState,
                    onValueChange = { value -> onMemoAction(memo.copy(text = value.text)) },
                    modifier = Modifier.background(color = ZenveraPalette.white),
                    onDone = { text ->
                        onTextChange(memo.shopId, text, memo)
                    },
                    onTextMemoFocusChanged = onSave,
                    onClickDelete = onRemove,
                )
            }
        }
    }
}
