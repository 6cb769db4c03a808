/*
 * Renders the recipe step at a lazy-list index, numbering from one, so index 0 is shown as step 1.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeStep

private class RecipeStepItems(
    private val steps: List<Recipe.Step>,
    private val allSteps: List<Recipe.Step>
) {
    @Composable
    fun LazyItemScope.renderIndexedItem(index: Int) {
        val step = steps[index]
        // The divider is hidden for any step equal to the last element of allSteps, and allSteps
        // must not be empty or last() throws.
        RecipeStep(
            index = index + 1,
            title = step.title,
            description = step.description,
            showDivider = step != allSteps.last()
        )
    }
}
