package jp.co.zenvera.android.bargain.feature.recipememo.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.model.memo.RecipeMemo

/**
 * Preview data is two memos and no histories. Every callback is a no-op, so taps in the preview
 * change nothing.
 */
private object RecipeMemoContentPreview {
    @Preview
    @Composable
    fun content() {
        showRecipeMemoList(
            memos = listOf(
                RecipeMemo(
                    recipeId = 1,
                    recipeName = "レシピメモ1",
                    imageUrl = "",
                    visitedAt = null
                ),
                RecipeMemo(
                    recipeId = 2,
                    recipeName = "レシピメモ2",
                    imageUrl = "",
                    visitedAt = null
                )
            ),
            histories = emptyList(),
            onClickRecipeMemo = { _, _ -> },
            onClickRecipeHistory = { _, _ -> },
            onDeleteAllRecipeMemos = {},
            onDeleteAllHistories = {},
            contentPadding = PaddingValues(),
            modifier = Modifier
        )
    }
}
