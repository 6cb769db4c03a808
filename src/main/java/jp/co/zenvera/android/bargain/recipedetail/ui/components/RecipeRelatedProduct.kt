/*
 * Draws one tappable row for a product related to a recipe: a cropped 80dp image on the left, an
 * optional label, three single-line texts (name, price unit and production area, shop), a price at
 * the bottom right, and a hairline divider under the row. Every child is placed inside one
 * ConstraintLayout using refs created together. The three texts stretch from the image's end to
 * the price's start, so the price's width decides how much room they get. Tapping the row passes
 * the same product back through onClick.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.ui.colors.rememberParsedColorFromString
import jp.co.zenvera.android.bargain.common.ui.images.zenveraImageRequest
import jp.co.zenvera.android.bargain.common.ui.prices.ProductPriceText
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecipeRelatedProduct(product: Product, onClick: (Product) -> Unit) {
    // The background is set before the padding, so the white fill also covers the 12dp margins.
    // There is no bottom padding because the spacer below provides that gap.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, end = 12.dp, top = 12.dp)
            .clickable { onClick(product) }
    ) {
        // All eight refs come from one createRefs call. The tag ref is only constrained when the
        // label is composed, but the name text always anchors its top to it.
        val (image, tag, name, subtitle, shop, price, divider, spacer) = createRefs()
        AsyncImage(
            model = zenveraImageRequest(product.title),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(ref = image) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = parent.top)
                }
                .size(80.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ZenveraColor.error),
            contentScale = ContentScale.Crop
        )

        val label = product.label
        // The color is parsed only when a background color string exists. A missing or unparsable
        // color leaves labelColor null, which hides the label.
        val labelColor = label?.backgroundColor?.let { rememberParsedColorFromString(it) }
        // Show the label only when its color could be parsed and it has not expired
        if (label != null && labelColor != null && !label.isExpiredAt()) {
            ZenveraLabelText(
                text = label.text,
                color = labelColor,
                modifier = Modifier.constrainAs(ref = tag) {
                    // Bias 0f keeps the label against the image's end plus its 12dp margin,
                    // instead of centring it in the free width.
                    linkTo(start = image.end, end = parent.end, startMargin = 12.dp, bias = 0f)
                    top.linkTo(anchor = image.top)
                }
            )
        }

        Text(
            text = product.name,
            modifier = Modifier.constrainAs(ref = name) {
                // The name spans from 12dp past the image to 4dp before the price.
                // fillToConstraints makes the width exactly that gap, so long names are cut with
                // an ellipsis on one line.
                linkTo(start = image.end, end = price.start, startMargin = 12.dp, endMargin = 4.dp, bias = 0f)
                top.linkTo(anchor = tag.bottom, margin = 8.dp)
                width = Dimension.fillToConstraints
            },
            color = ZenveraColor.disabled,
            fontSize = ZenveraTypography.title.fontSize,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            text = product.priceUnitAndProductionArea,
            modifier = Modifier.constrainAs(ref = subtitle) {
                // This line uses the same horizontal bounds as the name and is stacked 2dp under
                // it. The shop line repeats this pattern under the subtitle.
                linkTo(start = image.end, end = price.start, startMargin = 12.dp, endMargin = 4.dp, bias = 0f)
                top.linkTo(anchor = name.bottom, margin = 2.dp)
                width = Dimension.fillToConstraints
            },
            color = ZenveraColor.success,
            fontSize = ZenveraTypography.caption.fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Text(
            text = product.shop?.displayName.orEmpty(),
            modifier = Modifier.constrainAs(ref = shop) {
                linkTo(start = image.end, end = price.start, startMargin = 12.dp, endMargin = 4.dp, bias = 0f)
                top.linkTo(anchor = subtitle.bottom, margin = 2.dp)
                width = Dimension.fillToConstraints
            },
            color = ZenveraColor.success,
            fontSize = ZenveraTypography.caption.fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        ProductPriceText(
            product = product,
            fontSize = 24.dp,
            modifier = Modifier.constrainAs(ref = price) {
                // The price's bottom lines up with the image's bottom, and its right edge sits on
                // the parent's end. The text column's end follows its start edge.
                end.linkTo(anchor = parent.end)
                bottom.linkTo(anchor = image.bottom)
                width = Dimension.fillToConstraints
            },
            spacing = 12.dp,
            withUnit = true
        )

        // The spacer adds a fixed 12dp gap under the image, so the divider clears it.
        Spacer(
            modifier = Modifier.constrainAs(ref = spacer) {
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
                top.linkTo(anchor = image.bottom)
                height = Dimension.value(12.dp)
                width = Dimension.fillToConstraints
            }
        )

        HorizontalDivider(
            modifier = Modifier.constrainAs(ref = divider) {
                // The divider starts at the name's start, lining up with the text column rather
                // than the image. It runs to the parent's end.
                start.linkTo(anchor = name.start)
                end.linkTo(anchor = parent.end)
                top.linkTo(anchor = spacer.bottom)
                width = Dimension.fillToConstraints
            },
            color = ZenveraColor.info,
            thickness = Dp.Hairline
        )
    }
}
