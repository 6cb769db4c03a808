/*
 * Holds composable lambdas as vals of one object, so each lambda is built once when the object
 * initializes and is then reused. Two of them are dropdown menu item contents that pass a string
 * resource and a symbol type to WithIconText. The third is a preview that stacks two recipe cards
 * built from the same sample recipe.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.recipecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.R as UiR

internal object ComposableSingletonsAiPlannerRecipeCardKt {
    // Dropdown menu item content: the recipe is not to the user's taste
    val dislikedMenuItemContent: @Composable RowScope.() -> Unit = {
        WithIconText(
            stringResource(R.string.disliked),
            CookpadSymbolType.INFORM,
        )
    }

    // Dropdown menu item content: the user already has the ingredients
    val alreadyHaveIngredientsMenuItemContent: @Composable RowScope.() -> Unit = {
        WithIconText(
            stringResource(UiR.string.already_have_ingredients),
            CookpadSymbolType.VEGETABLE,
        )
    }

    /**
     * Every callback passed to the cards is a no-op, so interacting with the preview changes
     * nothing. The column puts 10 dp between the cards.
     */
    val preview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            AiPlannerRecipeCard(
                Triple(Recipe.createSampleRecipe(), true, true),
                { _, _ -> },
                { _, _ -> },
                {},
                {},
            )
            // This card differs from the first only in the middle Triple value, false instead of
            // true, so both states show side by side.
            AiPlannerRecipeCard(
                Triple(Recipe.createSampleRecipe(), false, true),
                { _, _ -> },
                { _, _ -> },
                {},
                {},
            )
        }
    }
}
