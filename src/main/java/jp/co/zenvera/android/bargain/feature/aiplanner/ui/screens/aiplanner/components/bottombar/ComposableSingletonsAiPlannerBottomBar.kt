/*
 * Exposes a composable lambda that draws AiPlannerBottomBar with all three click handlers left
 * empty, so taps do nothing.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.bottombar

import androidx.compose.runtime.Composable

internal val bottomBarLambda = 
    @Composable
    {
        AiPlannerBottomBar(
            onClickMakeRecipeSuggestion = {},
            onClickSavedRecipe = {},
            onClickDislikeIngredients = {},
        )
    }
