/*
 * Draws one recipe card for the product detail screen. It shows a cropped 200dp image with a
 * cooking-time badge over its top-left corner, then the recipe name and catchphrase below it. The
 * only state is the Recipe passed in. A tap on the card hands that same Recipe back through
 * onClick, so the caller decides what happens next.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.images.zenveraImageRequest
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelWithContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ProductDetailRecipeItem(
    recipe: Recipe,
    onClick: (Recipe) -> Unit,
) {
    // The localized cooking-time text is built from totalMinutes with a format argument before
    // layout starts, and the badge reads it later.
    val timeLabel = stringResource(id = R.string.recipe_cooking_time, recipe.totalMinutes)

    // The outer white Box with 12dp padding gives every card the same white margin inside the
    // list.
    Box(
        modifier = Modifier
            .background(ZenveraPalette.white)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A hairline border in the info color outlines the card, whatever the screen density.
        Card(
            border = BorderStroke(Dp.Hairline, ZenveraColor.info),
        ) {
            // The clickable modifier comes before the clip in the chain, so the rounded clip
            // shapes the background and children but not the click indication. The whole column,
            // image included, is the tap target.
            Column(
                modifier = Modifier
                    .clickable(onClick = {
                        onClick(recipe)
                    })
                    .clip(RoundedCornerShape(4.dp))
                    .background(ZenveraPalette.white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Box stacks its children in order, so the time badge, declared after the
                // image, is drawn on top of it at the top-start corner.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The image fills the width at a fixed 200dp height and is cropped to fit. A
                    // null contentDescription marks it as decorative for accessibility, since the
                    // name appears as text below.
                    AsyncImage(
                        model = zenveraImageRequest(recipe.imageUrl),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        contentScale = ContentScale.Crop
                    )
                    // Only the bottom-end corner is rounded, because the badge's other edges sit
                    // flush against the image's top-start corner.
                    ZenveraLabelWithContent(
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(bottomEnd = 4.dp)
                            ),
                        background = ZenveraPalette.tint28
                    ) {
                        CookpadSymbol(
                            type = CookpadSymbolType.TIMER,
                            size = 12.dp,
                            color = ZenveraPalette.white
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = timeLabel
                        )
                    }
                }
                // The 8dp gap separates the image block from the text block.
                Spacer(modifier = Modifier.size(8.dp))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The name is bold and limited to one line, with an ellipsis, so long names
                    // never change the card's height.
                    Text(
                        text = recipe.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ZenveraTypography.title.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacer(
                        modifier = Modifier
                            .size(2.dp)
                    )
                    // The catchphrase also stays on one line with an ellipsis, in body style
                    // tinted with the warning color.
                    Text(
                        modifier = Modifier,
                        text = recipe.catchphrase,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ZenveraTypography.body.copy(
                            color = ZenveraColor.warning,
                        )
                    )
                    // The trailing 12dp spacer sets the bottom padding inside the card under the
                    // catchphrase.
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }
        }
    }
}
