/*
 * Renders one memo in edit mode as a drag-and-drop grid item. The object itself is the composable
 * content: it takes a box scope and a dragging flag. It wraps the memo's edit content in a flat
 * Surface whose shadow follows the drag state. Every constructor value passes unchanged into
 * EditMemoItemContent, which becomes the Surface's content.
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

class EditMemoReorderableItem(
    private val memo: CheckableMemo,
    private val state: ReorderableLazyGridState,
    private val onTextMemoSelected: (TextMemo) -> Unit,
    private val onTextMemoChecked : (TextMemo, Boolean) -> Unit,
    private val onTextMemoEdit: (TextMemo) -> Unit,
    private val onProductMemoSelected: (ProductMemo) -> Unit,
    private val mode: MemoMode,
    private val onProductMemoChecked : (ProductMemo, Boolean) -> Unit,
    private val onProductMemoEdit: (ProductMemo) -> Unit,
) : @Composable (BoxScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        scope: BoxScope,
        isDragging: Boolean
    ) =
        with(memo){
            // The elevation animates toward 6 dp while the item is dragged and back to 0 dp once
            // it is released. A lifted item therefore gains and loses its shadow smoothly instead
            // of jumping. The animated state is kept across recompositions of this invoke.
            val elevation = animateDpAsState(if (isDragging) 6.dp else 0.dp, label = "")

            Surface(
                shape = RectangleShape,
                shadowElevation = elevation.value,
                content = EditMemoItemContent(
                    memo = this@EditMemoReorderableItem.memo,
                    state = state,
                    onTextMemoSelected = onTextMemoSelected,
                    onTextMemoChecked = onTextMemoChecked,
                    onTextMemoEdit = onTextMemoEdit,
                    onProductMemoSelected = onProductMemoSelected,
                    mode = mode,
                    onProductMemoChecked = onProductMemoChecked,
                    onProductMemoEdit = onProductMemoEdit
                )
            )
        }
}
