/*
 * Renders one product as a list row: a 60dp image on the left, then a column with the name and
 * price on one line and an avatar with the shop name below. A private modifier draws a bottom
 * divider that starts where the text column begins, leaving the image column clear. The caller
 * supplies the avatar state; the other shown content comes from the product.
 */
package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.images.zenveraImageRequest
import jp.co.zenvera.android.bargain.common.ui.prices.ProductPriceText
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecipeProductListItem(
    product: Product,
    avatarState: ZenveraAvatarState,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: the divider comes after background, so its line is drawn over
    // the white fill, and before padding, so it sees the full row size. The 84dp start is outer
    // padding 12 + image 60 + column gap 12, so the divider begins under the text column.
    Row(
        modifier = modifier
            .background(ZenveraPalette.white)
            .fillMaxWidth()
            .withLeadingLine(12.dp + 60.dp + 12.dp)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image request is built from product.title; the same placeholder shows while loading
        // and on failure.
        AsyncImage(
            model = zenveraImageRequest(data = product.title),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder)
        )
        // weight(1f) gives the column all the width left after the image.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the name shrink and ellipsize after the price is
                // measured, but does not force it to fill, so a short name keeps the price right
                // beside it.
                Text(
                    text = product.name,
                    modifier = Modifier.weight(1f, false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.body,
                )
                Spacer(modifier = Modifier.width(4.dp))
                ProductPriceText(
                    product = product,
                    fontSize = 16.dp,
                    color = ZenveraPalette.tint05
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ZenveraAvatar(state = avatarState)

                Spacer(modifier = Modifier.width(8.dp))

                // A product with no shop shows an empty label next to the avatar.
                Text(
                    text = product.shop?.displayName ?: "",
                    color = ZenveraColor.warning,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.body,
                )
            }
        }
    }
}

// Draws a 1px line along the bottom edge, beginning [start] from the left edge.
private fun Modifier.withLeadingLine(start: Dp): Modifier =
    then(
        Modifier.drawBehind {
            // Subtracting 1px keeps the line inside the drawn bounds at the bottom edge.
            val y = size.height - 1f
            // density * start.value converts dp to pixels, e.g. 84dp at density 3 gives x = 252px.
            drawLine(
                color = ZenveraColor.info,
                start = Offset(density * start.value, y),
                end = Offset(size.width, y),
                strokeWidth = 1f,
            )
        },
    )
