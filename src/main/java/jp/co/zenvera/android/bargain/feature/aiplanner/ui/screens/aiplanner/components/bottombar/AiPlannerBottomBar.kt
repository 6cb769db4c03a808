/*
 * Lays out three equal-width menu entries side by side, each forwarding its click to one of the
 * three callbacks and holding no state of its own. The first and last entries draw a drawable
 * painter, while the middle one draws a symbol type, so AiPlannerBottomBarMenuItem has to handle
 * both icon sources.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import androidx.compose.runtime.Composable

@Composable
fun AiPlannerBottomBar(
    onClickMakeRecipeSuggestion: () -> Unit,
    onClickSavedRecipe: () -> Unit,
    onClickDislikeIngredients: () -> Unit
) {
    // IntrinsicSize.Max fixes the row's height at its tallest entry's intrinsic height, so every
    // entry column, whose icon slot is weighted, stretches to that same height.
    Row(
        modifier = Modifier
            .background(ZenveraPalette.backgroundColor)
            .padding(8.dp)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AiPlannerBottomBarMenuItem(
            title = stringResource(R.string.make_recipe_suggestion),
            painter = painterResource(R.drawable.make_recipe_suggestion_icon),
            onClick = onClickMakeRecipeSuggestion
        )

        // Only a symbol type is passed here, so the item falls back to drawing a 32dp symbol
        // because painter is null.
        AiPlannerBottomBarMenuItem(
            title = stringResource(R.string.saved_recipe),
            type = CookpadSymbolType.BOOKMARK_BLANK,
            onClick = onClickSavedRecipe
        )

        AiPlannerBottomBarMenuItem(
            title = stringResource(R.string.dislike_ingredients),
            painter = painterResource(R.drawable.dislike_ingredients_icon),
            onClick = onClickDislikeIngredients
        )
    }
}
