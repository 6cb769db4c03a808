/*
 * Draws one featured recipe card from a RecommendedRecipeFeaturedViewState: a header row with
 * date, time and label, the recipe image with ingredient tags, a name and text block, the
 * ingredient list, and an optional price at the bottom right. The caller supplies the login flag
 * and three callbacks. A tap on the card itself goes to onClick, while tag and memo taps are
 * passed straight through to RecipeWithIngredientTag. The only side effect here is
 * viewState.logIngredientTags(), which runs when that component reports an impression of its tags.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.prices.RecipePriceText
import jp.co.zenvera.android.bargain.common.ui.tags.RecipeWithIngredientTag
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeFeaturedViewState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.reciperecommended.R

/**
 * The suppression covers literal sizes used below, such as the 26f price number size.
 */
@Composable
@Suppress("MagicNumber")
fun RecommendedFeaturedRecipe(
    viewState: RecommendedRecipeFeaturedViewState,
    isLoggedRecipe: Boolean,
    onClick: () -> Unit,
    onClickIngredientTag: (recipeId: Long, ingredientId: Long) -> Unit,
    onClickAddMemo: (isAdded: Boolean) -> Unit,
) {
    // Modifier order matters here: the background comes before the 12dp padding, so it fills the
    // whole card, but clickable comes after it, so only the area inside that padding reacts to
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = ZenveraPalette.white)
            .padding(12.dp)
            .clickable { onClick() },
    ) {

        // 日付、曜日
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Because the row uses Alignment.Bottom, the large date, the smaller time and the
            // caption label share a bottom edge rather than a top edge.
            Text(
                text = viewState.formattedDate,
                style = ZenveraTypography.titleBold.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // The 4dp bottom padding lifts the time text above the shared bottom edge, so it sits
            // slightly higher than the date.
            Text(
                text = viewState.formattedTime,
                modifier = Modifier.padding(
                    bottom = 4.dp,
                ),
                style = ZenveraTypography.subtitle.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // A 2dp gap separates the time from the label; the date and time themselves are drawn
            // with no gap between them.
            Spacer(Modifier.width(2.dp))
            Text(
                text = stringResource(R.string.featured_recipe_label),
                style = ZenveraTypography.caption.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
        // Vertical gaps between sections are 12dp, except the 4dp gap after the image and tag
        // block.
        Spacer(Modifier.height(12.dp))

        // レシピ名 + 食材
        RecipeWithIngredientTag(
            recipeId = viewState.recipeId,
            imageUrl = viewState.imageUrl,
            firstTag = viewState.primaryIngredientTag,
            secondTag = viewState.secondaryIngredientTag,
            catchphrase = viewState.caption,
            textColor = ZenveraPalette.tint16,
            isAddMemoEnabled = isLoggedRecipe,
            onImpIngredientTag = {
                viewState.logIngredientTags()
            },
            onClickIngredientTag = onClickIngredientTag,
            onClickAddMemo = onClickAddMemo,
        )
        Spacer(Modifier.height(4.dp))

        // 名前 + 説明
        RecommendedFeaturedRecipeInfo(
            name = viewState.recipeName,
            description = viewState.thumbnailUrl,
        )
        Spacer(Modifier.height(12.dp))

        // 材料
        RecommendedRecipeIngredients(viewState.description)

        // 目安原価があれば出す
        val unitBudget = viewState.recommendedRecipe.recipe.perPrice
        // perPrice may be null, and then no price row is drawn, so the card ends right after the
        // ingredients with no reserved space.
        unitBudget?.let { priceAsPerFormatted ->
            val prefix = "(${priceAsPerFormatted.priceLabel})"
            // The label is wrapped in parentheses, so a priceLabel of "X" shows as "(X)" before
            // the number. align(Alignment.End) applies inside the Column and pins this row to the
            // card's right edge.
            RecipePriceText(
                priceServingFor = prefix,
                priceServingForTextStyle = ZenveraTypography.priceLabel,
                price = priceAsPerFormatted.value,
                numberFontSize = 26f,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        top = 8.dp,
                        bottom = 4.dp,
                    ),
            )
        }
    }
}
