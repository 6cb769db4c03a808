package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.memo.TextMemo
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

/**
 * Preview holder that stacks three edit items 4dp apart. Every callback is a no-op, so editing,
 * focus and delete change nothing outside each item.
 */
private class PreviewTextMemoListItemContent(
    private val firstMemo: TextMemo,
    private val secondMemo: TextMemo,
    private val thirdMemo: TextMemo,
) {
    @Composable
    fun renderPreview(
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each item gets its own reorderable state whose onMove ignores moves, so dragging a
            // handle reorders nothing.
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
}
