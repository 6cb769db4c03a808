/*
 * Builds a fixed column of three memo rows for previews, in two variants: renderPreview draws them
 * as TextMemoListEditItem rows with inline empty lambdas, and renderContent draws them as
 * TextMemoListNormalItem rows wired to the private ignore functions by method reference. Each row
 * gets its own reorderable grid state from rememberReorderableLazyGridState, so no state is shared
 * between rows. Both render methods are composables and must be called from inside a composition.
 * The three memos are read only from the constructor and nothing here changes them.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

/**
 * Preview holder that stacks three edit items 4dp apart. Every callback is a no-op, so editing,
 * focus and delete change nothing outside each item.
 *
 * Shows three memos stacked 4dp apart with every callback a no-op. Taps, long presses and drags
 * change nothing, and each row keeps the checked state its memo was built with.
 */
internal class PreviewTextMemoListItemContent(
    private val firstMemo: TextMemo,
    private val secondMemo: TextMemo,
    private val thirdMemo: TextMemo,
) {
    /**
     * Each TextMemoListEditItem keeps its own remembered focus, text buffer and delete-panel
     * state. Tapping one row's red circle therefore opens only that row's delete panel, and
     * pressing the panel leaves the memo in place because onClickDelete is empty.
     */
    @Composable
    fun renderPreview(
    ) {
        // The plain Modifier passed here is the same as the default, so the column sizes itself to
        // its rows.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A separate remembered state per row, with an onMove that throws away both positions,
            // means a drag on the reorder icon reorders nothing.
            TextMemoListEditItem(
                textMemo = firstMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = { _, _ -> }),
                onValueChange = {},
                onDone = {},
                onTextMemoFocusChanged = {},
                onClickDelete = {}
            )
            TextMemoListEditItem(
                textMemo = secondMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = { _, _ -> }),
                onValueChange = {},
                onDone = {},
                onTextMemoFocusChanged = {},
                onClickDelete = {}
            )

            TextMemoListEditItem(
                textMemo = thirdMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = { _, _ -> }),
                onValueChange = {},
                onDone = {},
                onTextMemoFocusChanged = {},
                onClickDelete = {}
            )
        }
    }

    /**
     * No horizontalAlignment is given here, so Column's default start alignment applies, unlike
     * renderPreview, which centres its rows.
     */
    @Composable
    fun renderContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each callback is a reference to a private do-nothing function rather than a lambda,
            // so nothing is written back to the memo.
            TextMemoListNormalItem(
                textMemo = firstMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = ::ignoreFirstMove),
                onCheckChanged = ::ignoreFirstToggle,
                onLongPress = ::ignoreFirstLongPress,
            )
            TextMemoListNormalItem(
                textMemo = secondMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = ::ignoreSecondMove),
                onCheckChanged = ::ignoreSecondToggle,
                onLongPress = ::ignoreSecondLongPress,
            )
            TextMemoListNormalItem(
                textMemo = thirdMemo,
                reorderableState = rememberReorderableLazyGridState(onMove = ::ignoreThirdMove),
                onCheckChanged = ::ignoreThirdToggle,
                onLongPress = ::ignoreThirdLongPress,
            )
        }
    }

    /**
     * The (ItemPosition, ItemPosition) parameters match the shape onMove expects, so this can be
     * passed as ::ignoreFirstMove. The Suppress annotations silence unused-parameter warnings for
     * the empty body.
     */
    private fun ignoreFirstMove(
        @Suppress("UNUSED_PARAMETER") start: ItemPosition,
        @Suppress("UNUSED_PARAMETER") end: ItemPosition,
    ) {
        // 無視
    }

    /**
     * It takes a TextMemo so that its shape fits onCheckChanged; the long-press handlers below are
     * shaped to fit onLongPress in the same way.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun ignoreFirstToggle(textMemo: TextMemo) {
        // 無視
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreFirstLongPress(textMemo: TextMemo) {
        // 無視
    }

    /**
     * The second and third rows have their own copies of the move, toggle and long-press handlers,
     * which behave the same as the first row's.
     */
    private fun ignoreSecondMove(
        @Suppress("UNUSED_PARAMETER") start: ItemPosition,
        @Suppress("UNUSED_PARAMETER") end: ItemPosition,
    ) {
        // 無視
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreSecondToggle(textMemo: TextMemo) {
        // 無視
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreSecondLongPress(textMemo: TextMemo) {
        // 無視
    }

    private fun ignoreThirdMove(
        @Suppress("UNUSED_PARAMETER") start: ItemPosition,
        @Suppress("UNUSED_PARAMETER") end: ItemPosition,
    ) {
        // 無視
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreThirdToggle(textMemo: TextMemo) {
        // 無視
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreThirdLongPress(textMemo: TextMemo) {
        // 無視
    }
}
