/*
 * Renders one recommended recipe as a padded cell whose memo button switches between adding and
 * deleting. It checks the recipe's id against the list of ids that already have memos, passes that
 * flag to RecommendedRecipeItem, and sends a button tap to the delete or add callback to match.
 * Tapping the cell itself reports the recommended recipe with false as the navigation flag.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeItemViewState

@Composable
fun RecommendedRecipeCell(
    viewState: RecommendedRecipeItemViewState.Recipe,
    alreadyExistsRecipeMemoList: List<Long>,
    onClickRecipe: (recipe: RecommendedRecipe, isClearAndNavigate: Boolean) -> Unit,
    onClickAddMemo: (recipe: Recipe) -> Unit,
    onClickDeleteMemo: (recipe: Recipe) -> Unit,
    backgroundColor: Color,
) {
    // A linear search over the id list that runs again on each recomposition; an empty list means
    // the button starts in its not-added state.
    val isAdded = alreadyExistsRecipeMemoList.contains(viewState.recommendedRecipe.recipe.id)
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
    ) {
        RecommendedRecipeItem(
            viewState = viewState,
            onClick = { onClickRecipe(viewState.recommendedRecipe, false) },
            isMemoAdded = isAdded,
            // Toggles the memo: deletes it when already added, adds it otherwise
            onClickAddMemo = { if (isAdded) onClickDeleteMemo(viewState.recommendedRecipe.recipe) else onClickAddMemo(viewState.recommendedRecipe.recipe) }
        )
    }

}
