/*
 * Renders one recipe card for a list: a square recipe photo with a cooking-time badge, then a line
 * pairing the first linked product with its price, and the recipe name below. RecipeListItem works
 * out the product name, time text and an optional price string from the given RecipeDetail first,
 * then lays them out inside a bordered Surface. Tapping anywhere on the card hands the Recipe, not
 * the whole RecipeDetail, to onClick. The preview feeds it sample data.
 */
package jp.co.zenvera.android.bargain.recipelist.composable

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.products.ProductPriceState
import jp.co.zenvera.android.bargain.core.android.util.extension.truncate
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelWithContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecipeListItem(recipeDetail: RecipeDetail, onClick: (Recipe) -> Unit) {
    val context = LocalContext.current
    val recipe = recipeDetail.recipe
    // getOrNull(0) gives null both when products is null and when the list is empty, so only the
    // first product is ever featured and later ones are ignored.
    val product = recipeDetail.products?.getOrNull(0)
    // With no product the name falls back to an empty string, so the text line shows only the
    // trailing particle.
    val productName = product?.name?.truncate(10).orEmpty()
    val timeText = stringResource(id = R.string.b0, recipe.totalMinutes)

    // Stays empty unless every condition below holds, so a product that fails any check shows its
    // name with no price.
    val price = StringBuilder()
    if (product != null) {
        val priceState = ProductPriceState(product, false)
        // The price is only shown for plain products without special points or discount notes
        if (!product.hasSpecialPointKind && product.discountNormalNote.isEmpty() && product.discountLargeNote.isEmpty() &&
            priceState.price > 0 && priceState.sameAsBasePrice
        ) {
            // The %,d pattern groups digits with the default locale's separator; for example, 1980
            // becomes "1,980" before it is placed into the p1 string resource.
            price.append(stringResource(id = R.string.p1, String.format("%1\$,d", priceState.price)))
        }
    }

    Surface(
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(Dp.Hairline, ZenveraColor.info),
    ) {
        // The click handler sits on the outer Column, so the image, the badge and the text all
        // share one tap target.
        Column(
            modifier = Modifier
                .clickable { onClick(recipe) }
                .clip(RoundedCornerShape(4.dp))
                .background(ZenveraPalette.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // header
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // fillMaxWidth plus aspectRatio(1f) makes the image a square as wide as the card,
                // and Crop fills that square without letterboxing. The placeholder and the error
                // image use the same colour, so a failed load looks the same as one still loading.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(recipe.imageUrl).crossfade(true)
                        .placeholder(ColorDrawable(ZenveraColor.error.toArgb()))
                        .error(ColorDrawable(ZenveraColor.error.toArgb()))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
                // Box stacks its children, so this badge is drawn over the image's top-start
                // corner. Only its bottom-end corner is rounded, to match that position.
                ZenveraLabelWithContent(
                    modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 4.dp)),
                    background = ZenveraPalette.tint28,
                ) {
                    CookpadSymbol(
                        type = CookpadSymbolType.TIMER,
                        size = 12.dp,
                        color = ZenveraPalette.white,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = timeText
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            //body
            Column(
                modifier = Modifier
                    .heightIn(max = 85.dp)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The pieces are joined with no separators: name, then price, then "で". Only the
                // price span overrides the colour and weight; the rest takes the warning colour
                // from the Text style below.
                val annotatedString = buildAnnotatedString {
                    append(productName)
                    withStyle(SpanStyle(color = ZenveraColor.background, fontWeight = FontWeight.Bold)) {
                        append(price.toString())
                    }
                    append("で")
                }
                Text(
                    text = annotatedString,
                    style = ZenveraTypography.bodyMedium.copy(color = ZenveraColor.warning),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The bottom padding is inside the height-capped body, so it also counts toward
                // the 85 dp limit.
                Text(
                    text = recipe.name,
                    style = ZenveraTypography.bodySmall.copy(fontWeight = FontWeight.Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(
                        bottom = 8.dp,
                    ),
                )
            }
        }
    }
}

/**
 * Uses a sample recipe with one dummy product and a no-op click handler, so the preview only shows
 * the price when that dummy product passes the checks above.
 */
@Preview
@Composable
private fun RecipeListItemPreview() {
    MaterialTheme {
        RecipeListItem(
            recipeDetail = RecipeDetail(
                recipe = Recipe.createSampleRecipe(),
                products = listOf(Product.createDummy()),
            ),
            onClick = {},
        )
    }
}
