/*
 * Renders one product as a padded row, with an 88 dp thumbnail on the left and a text column
 * starting 12 dp to its right. The column holds an optional coloured label, the name, an optional
 * unit/area caption, the price pinned to the bottom right, and a hairline divider. All placement
 * comes from ConstraintLayout references, so each child's position depends on the references it
 * links to. The label's start edge anchors the name, the caption and the divider, so moving the
 * label shifts the whole text column.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.colors.rememberParsedColorFromString
import jp.co.zenvera.android.bargain.common.ui.prices.ProductPriceText
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ProductListItem(
    product: Product,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the surface colour also fills the 12 dp inset that the
    // divider later reaches back across.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenveraPalette.surface)
            .padding(12.dp)
    ) {
        // Each of the six references must be attached by exactly one constrainAs below before
        // other children can link to it.
        val (
            refImage, refLabel, refName, refPricePerUnit, refPrice, refDividerLine,
        ) = createRefs()

        product.taxPresentationType
        val taxPresentationType = TaxPresentationType

        AsyncImage(
            model = product.title,
            contentDescription = "商品画像",
            modifier = Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(refImage) {
                    // Linking both top and bottom to the parent centres the image vertically when
                    // the text column makes the row taller than 88 dp.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
            placeholder = painterResource(R.drawable.product_placeholder),
            error = painterResource(R.drawable.product_placeholder),
            contentScale = ContentScale.Crop,
        )

        Box(modifier = Modifier.constrainAs(refLabel) {
            start.linkTo(refImage.end, margin = 12.dp)
        }) {
            // A null label leaves this Box empty, so it takes no space and the name sits only its
            // 4 dp margin below it.
            product.label?.let { label ->
                val backgroundColor =
                    label.backgroundColor?.let { rememberParsedColorFromString(it) }
                // A label whose backgroundColor is null falls back to the accent colour instead of
                // parsing anything.
                ZenveraLabelText(
                    text = label.text,
                    background = backgroundColor ?: ZenveraColor.accent
                )
            }
        }

        Text(
            text = product.name,
            modifier = Modifier.constrainAs(refName) {
                top.linkTo(refLabel.bottom, margin = 4.dp)
                // Bias 0 keeps the name left-aligned in the span from the label's start to the
                // parent's end. With fillToConstraints, a long name ellipsizes at the row's right
                // edge.
                linkTo(start = refLabel.start, end = parent.end, bias = 0f)
                this.width = Dimension.fillToConstraints
            },
            style = ZenveraTypography.body
                .copy(fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = product.priceUnitAndProductionArea,
            modifier = Modifier.constrainAs(refPricePerUnit) {
                top.linkTo(refName.bottom, margin = 4.dp)
                // Ending at the price's start edge keeps the caption from running under the price.
                // When the caption is too long it ellipsizes just before the price.
                linkTo(start = refLabel.start, end = refPrice.start, bias = 0f)
                // Hidden entirely when there is nothing to show
                this.visibility =
                    if (product.priceUnitAndProductionArea.isNotEmpty()) Visibility.Visible
                    else Visibility.Gone
                // Gone removes the caption from layout, and the price does not link to it, so
                // hiding it moves nothing else.
                this.width = Dimension.fillToConstraints
            },
            color = ZenveraColor.warning,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.caption,
        )

        ProductPriceText(
            product = product,
            fontSize = 24.dp,
            modifier = Modifier.constrainAs(refPrice) {
                // Bias 1 pushes the price to the bottom of the space between the name and the
                // parent's bottom. This keeps it bottom-right however tall the row is.
                linkTo(top = refName.bottom, bottom = parent.bottom, bias = 1f)
                end.linkTo(parent.end)
            },
            spacing = 12.dp,
            withTax = true,
            withUnit = false,
        )

        HorizontalDivider(
            modifier = Modifier.constrainAs(refDividerLine) {
                // Starting at the label's start edge keeps the line out from under the thumbnail.
                start.linkTo(refLabel.start)
                // Reaches past the container's bottom padding
                bottom.linkTo(parent.bottom, margin = (-12).dp)
            },
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )
    }
}
