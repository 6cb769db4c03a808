/*
 * Builds a chat bubble that lists suggested recipes: a header with a title and a warning-coloured
 * note, then one recipe card per entry. Each card receives its triple whole, along with the same
 * four click callbacks, which are passed through unchanged.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.recipecard.AiPlannerRecipeCard
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.common.res.R as CommonR

/**
 * Holds no state of its own; every click event goes straight to the caller's lambdas.
 */
@Composable
fun RecipeSuggestChatBubble(
    recipeHasProductsExistMemoTripleList: List<Triple<Recipe, Boolean, Boolean>>,
    onClickRecipe: (Recipe, Boolean) -> Unit,
    onClickMemo: (Recipe, Boolean) -> Unit,
    onClickDislikeRecipe: (Recipe) -> Unit,
    onClickAddDislikeIngredient: (List<RecipeIngredientTag>) -> Unit,
) {
    // The false argument is passed as is to ChatBubble, which decides how the bubble is shown.
    ChatBubble(false) {
        // Puts a 12 dp gap between the header and each card, and between the cards themselves.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The inner column keeps the title and note together, so the 12 dp spacing does not
            // apply between them.
            Column {
                Text(
                    text = stringResource(id = R.string.recipe_suggest_chat_bubble_title),
                    style = ZenveraTypography.titleTextStyle,
                )
                Text(
                    text = stringResource(id = CommonR.string.recipe_suggest_chat_bubble_note),
                    style = ZenveraTypography.noteTextStyle.copy(color = ZenveraColor.warningColor),
                )
            }

            // With an empty list, only the header is drawn; duplicate entries each produce their
            // own card.
            recipeHasProductsExistMemoTripleList.forEach {
                AiPlannerRecipeCard(
                    it,
                    onClickRecipe,
                    onClickMemo,
                    onClickDislikeRecipe,
                    onClickAddDislikeIngredient,
                )
            }
        }
    }
}
