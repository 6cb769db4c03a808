/*
 * Builds a recipe card: a 136dp square image with a date badge over its top-left corner, and
 * beside it a column with the recipe's text details and, in some cases, a per-serving price.
 * RecommendedRecipeItem reads all values from a Recipe view state. It hands them to
 * RecommendedRecipeImageWithDate, which stacks DateLabel on the image, and to
 * RecommendedRecipeInfo. A tap anywhere on the card calls onClick, while the memo flag and its
 * callback are only passed through to RecommendedRecipeInfo.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.common.ui.prices.RecipePriceText
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeItemViewState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun DateLabel(
    day: String,
    wday: String
) {
    // Only the bottom-end corner is rounded, since the other corners default to zero, so the badge
    // sits flush in the image's top-left corner. clip comes before background so the white fill
    // takes that shape, and padding comes after so the 6dp margin is white too.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topEnd = 0.dp, bottomEnd = 4.dp))
            .background(ZenveraPalette.white)
            .padding(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = day,
            style = ZenveraTypography.bodyS.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = wday,
            style = ZenveraTypography.caption
        )
    }
}

@Composable
fun RecommendedRecipeImageWithDate(
    imageUrl: String?,
    day: String,
    wday: String
) {
    // Box draws its children in order, so DateLabel, added second, lies over the image at
    // TopStart.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The error-color background fills the fixed 136dp square wherever no image is drawn, such
        // as while imageUrl is still loading. Crop scales a loaded image to cover the square and
        // trims what overflows.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(136.dp)
                .background(ZenveraColor.error)
        )
        DateLabel(day = day, wday = wday)
    }
}

@Composable
fun RecommendedRecipeItem(
    viewState: RecommendedRecipeItemViewState.Recipe,
    isMemoAdded: Boolean,
    onClick: () -> Unit,
    onClickAddMemo: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(width = 1.dp, color = ZenveraColor.info)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // formattedDate becomes the bold first line of the badge, and formattedTime becomes
            // the caption line under it.
            RecommendedRecipeImageWithDate(
                imageUrl = viewState.recommendedRecipe.recipe.imageUrl,
                day = viewState.formattedDate,
                wday = viewState.formattedTime
            )

            // The column takes the width left beside the image but asks for at least 136dp.
            // SpaceBetween puts the info at the top and the price at the bottom only when the
            // column is given more height than its content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = 136.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                RecommendedRecipeInfo(
                    catchphrase = viewState.recommendedRecipe.recipe.catchphrase,
                    name = viewState.recommendedRecipe.recipe.name,
                    ingredientsText = viewState.recommendedRecipe.ingredientsText,
                    isAdded = isMemoAdded,
                    onClickAddMemo = onClickAddMemo
                )

                // The price shows only when perPrice is non-null and isDivideWithServingFor is
                // true; otherwise the column holds only the info. Its label is wrapped in
                // parentheses, so a priceLabel of X is shown as (X).
                viewState.recommendedRecipe.recipe.perPrice?.let { price ->
                    if (price.isDivideWithServingFor) {
                        val priceLabel = "(${price.priceLabel})"
                        // align(End) right-aligns the price in the column, and the two paddings
                        // give 8dp on each side and 8dp below it.
                        RecipePriceText(
                            priceServingFor = priceLabel,
                            priceServingForTextStyle = ZenveraTypography.bodyM,
                            price = price.value,
                            numberFontSize = 20f,
                            modifier = Modifier
                                .align(alignment = Alignment.End)
                                .padding(horizontal = 8.dp)
                                .padding(bottom = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
