/*
 * Draws one product cell of a shop summary list as a box twice as wide as it is tall. Layers stack
 * in the order they are declared: an optional cropped image under a fade shade, an optional label
 * at the top start, a bottom row of text beside a price block, and a coupon triangle at the top
 * end. The coupon view state turns on the border, feeds the price block and decides whether the
 * triangle is shown. hasName sets the colour and shadow of every text line. A tap anywhere on the
 * box passes the same view model back to onClick.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components.CouponTriangle
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.util.FocusCropTransformation
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.price.RawViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.composable.common.spacer.FadeEdgeSpacer
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ShopSummaryBigProductCell(
    viewModel: ShopSummaryListItemViewModel.Cell.Product,
    onClick: (ShopSummaryListItemViewModel.Cell.Product) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition's context is needed by the image request builder, getSummary and
    // getPriceTextColor.
    val context = LocalContext.current
    // aspectRatio(2f) makes the height half the width, so a 360dp wide cell is 180dp tall, and
    // every matchParentSize child takes that same size.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .then(viewModel.getCouponViewState()?.let {
                // The border is added only when getCouponViewState() is non-null. Otherwise the
                // bare Modifier leaves the chain unchanged. The same getter is read again for the
                // price block and the triangle, so all three follow one coupon state.
                Modifier
                    .border(
                        width = 4.dp,
                        color = ZenveraPalette.couponBorder
                    )
            } ?: Modifier)
            .clickable {
                onClick(viewModel)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // When name is null, neither the image nor the fade spacer is drawn, and the box has no
        // background of its own behind the text.
        viewModel.name?.let { imageUrl ->
            AsyncImage(
                modifier = Modifier
                    .matchParentSize()
                    .background(ZenveraColor.infoColor),
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .transformations(
                        FocusCropTransformation(
                            key = imageUrl
                        )
                    )
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
            // Declared after the image so it draws over it, shading between Transparent and
            // imageShade behind the text row.
            FadeEdgeSpacer(
                modifier = Modifier
                    .matchParentSize(),
                start = Color.Transparent,
                end = ZenveraPalette.imageShade
            )
        }

        // The label has no alignment modifier, so it falls back to the box's TopStart content
        // alignment.
        viewModel.labelState?.let {

            ZenveraLabel(
                it
            )
        }
        // The row is pinned to the bottom of the box with 8dp padding. Bottom vertical alignment
        // lines up the end of the text column with the bottom of the price block.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            with(this) {
                // weight(1f) lets the column take only the width left after the 8dp spacer and the
                // price block are measured. Long names therefore stop at maxLines instead of
                // pushing the price out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // One hasName check sets both values shared by all three texts: textOnImage
                    // with an 8f shadow blur when true, and textDefault with no blur when false.
                    val labelColor = if (viewModel.hasName) {
                        ZenveraPalette.textOnImage
                    } else {
                        ZenveraPalette.textDefault
                    }
                    val shadowRadius = if (viewModel.hasName) 8f else 0f
                    viewModel.name?.let {
                        Text(
                            text = it,
                            maxLines = 2,
                            style = ZenveraTypography.title.copy(
                                color = labelColor,
                                fontWeight = FontWeight.Bold,
                                shadow = Shadow(
                                    blurRadius = shadowRadius
                                )
                            )
                        )
                    }

                    // The note caption depends on the hasCoupon flag, not on getCouponViewState(),
                    // so it is controlled separately from the border and triangle.
                    if (viewModel.hasCoupon) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = stringResource(id = R.string.product_note),
                            style = ZenveraTypography.caption.copy(
                                color = labelColor,
                                shadow = Shadow(
                                    blurRadius = shadowRadius
                                )
                            )
                        )
                    }
                    // An empty summary string skips both the spacer and the text, so no stray 4dp
                    // gap is left under the other lines.
                    viewModel.getSummary(context).takeIf {
                        it.isNotEmpty()
                    }?.let {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = it,
                            maxLines = 1,
                            style = ZenveraTypography.caption.copy(
                                color = labelColor,
                                shadow = Shadow(
                                    blurRadius = shadowRadius
                                )
                            )
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(8.dp))
            // hasDiscount is always passed as true here. The text sizes are fixed at 12 for the
            // coupon price and 28 for the product price.
            RawViewProductPriceCompat(
                productPrice = viewModel.getProductViewState(),
                couponPrice = viewModel.getCouponViewState(),
                hasDiscount = true,
                priceColor = viewModel.getPriceTextColor(context),
                typeface = viewModel.priceTypeface,
                couponTextSize = 12f,
                productTextSize = 28f
            )
        }

        // Declared last so it draws above the image and label, inset 4dp from the top end corner.
        if (viewModel.getCouponViewState() != null) {
            CouponTriangle(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
            )
        }
    }
}
