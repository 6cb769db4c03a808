/*
 * Wraps a click callback so the app bar's action row can show MyRecipeButton; renderMyRecipeAction
 * needs a RowScope receiver, so callers run it inside that scope.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.common.ui.buttons.memo.MyRecipeButton

internal class RecipeDetailMyRecipeAction(
    private val onMyRecipeClick: () -> Unit,
) {
    @Composable
    fun RowScope.renderMyRecipeAction() {
        MyRecipeButton(
            onClick = onMyRecipeClick
        )
    }
}
