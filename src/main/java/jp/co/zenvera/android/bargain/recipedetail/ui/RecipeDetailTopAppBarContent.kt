/*
 * Builds the recipe detail top app bar: RecipeDetailTopBar creates RecipeDetailTopAppBarContent
 * from its three arguments and renders ZenveraTopAppBar with the title, the back callback as
 * navigationIcon, and a MyRecipe action.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar

private class RecipeDetailTopAppBarContent(
    private val title: String,
    private val onBackClick: () -> Unit,
    private val onMyRecipeClick: () -> Unit,
) {
    @Composable
    fun renderTopAppBar() {
        ZenveraTopAppBar(
            title = title,
            navigationIcon = onBackClick,
            actions = {
                RecipeDetailMyRecipeAction(onMyRecipeClick).apply {
                    renderMyRecipeAction()
                }
            }
        )
    }
}

@Composable
internal fun RecipeDetailTopBar(title: String, onClickBack: () -> Unit, onClickMyRecipe: () -> Unit) {
    RecipeDetailTopAppBarContent(title, onClickBack, onClickMyRecipe).renderTopAppBar()
}
