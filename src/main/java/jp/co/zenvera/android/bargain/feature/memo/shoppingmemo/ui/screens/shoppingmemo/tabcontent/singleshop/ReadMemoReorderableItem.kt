/*
 * Renders one memo in read mode as a drag-and-drop grid item; the object itself is composable
 * content taking a box scope and a dragging flag. It draws a flat Surface whose shadow follows the
 * drag state. It hands the memo, reorder state, mode and read-mode callbacks to
 * ReadMemoItemContent, which picks the row by memo type.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.singleshop

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.model.memo.CheckableMemo
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.model.memo.TextMemo

import org.burnoutcrew.reorderable.ReorderableLazyGridState

class ReadMemoReorderableItem(
    private val memo: CheckableMemo,
    private val state: ReorderableLazyGridState,
    private val onTextMemoChecked : (TextMemo, Boolean) -> Unit,
    private val onTextMemoSelected: (TextMemo) -> Unit,
    private val mode: MemoMode,
    private val onProductMemoChecked : (ProductMemo, Boolean) -> Unit,
    private val onProductMemoSelected: (ProductMemo) -> Unit,
) : @Composable (BoxScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        scope: BoxScope,
        isDragging: Boolean
    ) {
        // The shadow eases to 6 dp while the item is dragged and back to 0 dp on release; the
        // animated state survives recomposition.
        val elevation = animateDpAsState(if (isDragging) 6.dp else 0.dp, label = "")

        Surface(
            shape = RectangleShape,
            shadowElevation = elevation.value,
            content = ReadMemoItemContent(
                memo = this@ReadMemoReorderableItem.memo,
                state = state,
                onTextMemoChecked = onTextMemoChecked,
                onTextMemoSelected = onTextMemoSelected,
                mode = mode,
                onProductMemoChecked = onProductMemoChecked,
                onProductMemoSelected = onProductMemoSelected
            )
        )
    }
}
