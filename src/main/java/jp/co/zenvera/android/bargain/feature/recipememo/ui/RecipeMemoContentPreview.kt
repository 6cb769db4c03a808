/*
 * Shows an IDE preview of RecipeMemoList with two sample memos, an empty history list and click
 * handlers that do nothing, so the layout can be checked without a view model or repositories.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import jp.co.zenvera.android.bargain.model.memo.RecipeMemo

private object RecipeMemoContentPreview {
    @Preview
    @Composable
    fun content() {
        // Blank catchphrase and image URL strings show an item whose optional text and image are
        // missing.
        RecipeMemoList(
            memos = listOf(
                RecipeMemo(
                    recipeId = 1,
                    name = "レシピメモ1",
                    catchphrase = "",
                    imageUrl = ""
                ),
                RecipeMemo(
                    recipeId = 2,
                    name = "レシピメモ2",
                    catchphrase = "",
                    imageUrl = ""
                )
            ),
            histories = emptyList(),
            onClickRecipeMemoItem = { _, _ -> },
            onClickRecipeHistoryItem = { _, _ -> },
            onClickDeleteRecipeMemos = {},
            onClickDeleteRecipeHistories = {},
            contentPadding = PaddingValues(),
            modifier = Modifier
        )
    }
}
