/*
 * Draws a small tappable product cell 1.5 times as wide as it is tall. It layers, in order, an
 * optional image with a fade, an optional label, a bottom block of summary text and prices, and a
 * coupon corner marker. Because the Box stacks children in declaration order, each later layer
 * paints over the earlier ones. Text colours, price colour, typeface and coupon state all come
 * from the Product view model, which is also passed back to onClick on tap.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.cells.small

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components.CouponTriangle
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.util.FocusCropTransformation
import jp.co.zenvera.android.bargain.ui.composable.common.price.RawViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.composable.common.spacer.FadeEdgeSpacer
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun ShopSummarySmallProduct(
    viewModel: ShopSummaryListItemViewModel.Cell.Product,
    onClick: (ShopSummaryListItemViewModel.Cell.Product) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // fillMaxWidth followed by aspectRatio(1.5f) fixes the height from the width, so 360dp wide
    // gives 240dp tall and the cell size never depends on the image.
    Box(
        modifier =
            modifier.clickable {
                onClick(viewModel)
            }.fillMaxWidth().aspectRatio(1.5f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image and fade layers are skipped when name is null or empty; the same string serves
        // as the request data and as the FocusCropTransformation argument.
        viewModel.name?.let {
            if (it.isNotEmpty()) {
                val transformation = FocusCropTransformation(it)

                val request =
                    ImageRequest.Builder(context)
                        .data(it)
                        .transformations(transformation)
                        .build()

                // matchParentSize gives the image the Box's size after the Box is measured, so it
                // cannot change the cell's dimensions.
                AsyncImage(
                    model = request,
                    modifier = Modifier.matchParentSize().background(ZenveraColor.infoColor),
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                )
                // Placed after the image so the fade from transparent to the surface colour draws
                // over it.
                FadeEdgeSpacer(
                    modifier = Modifier.matchParentSize(),
                    start = Color.Transparent,
                    end = ZenveraPalette.surface,
                )
            }
        }

        // A null labelState draws no label; when present, the label sits over the image at the
        // top-left.
        viewModel.labelState?.let {
            ZenveraLabel(it, modifier = Modifier.align(Alignment.TopStart))
        }

        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // When hasName is true the text is white with an 8px-blur black shadow; otherwise it
            // is black with zero blur, so no shadow shows. Long text is cut to one ellipsized
            // line.
            viewModel.summaryText?.let { text ->
                Text(
                    text = text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style =
                        ZenveraTypography.body.copy(
                            color = if (viewModel.hasName) ZenveraPalette.white else ZenveraPalette.black,
                            fontWeight = FontWeight.Bold,
                            shadow =
                                Shadow(
                                    color = ZenveraPalette.black,
                                    offset = Offset.Zero,
                                    blurRadius = if (viewModel.hasName) 8f else 0f,
                                ),
                        ),
                )
                // The spacer is inside the let, so the 4dp gap is left out when summaryText is
                // null.
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Always passes hasDiscount as true and aligns the prices to the column's end, with
            // the product price at size 24 and the coupon price at 12.
            RawViewProductPriceCompat(
                productPrice = viewModel.getProductViewState(),
                couponPrice = viewModel.getCouponViewState(),
                hasDiscount = true,
                priceColor = viewModel.getPriceTextColor(context),
                typeface = viewModel.priceTypeface,
                couponTextSize = 12f,
                modifier = Modifier.align(Alignment.End),
                productTextSize = 24f,
            )
        }
        // Drawn after the Column, so the triangle paints over every other layer at the top-right;
        // a null coupon state shows no triangle.
        if (viewModel.getCouponViewState() != null) {
            CouponTriangle(modifier = Modifier.align(Alignment.TopEnd))
        }
    }
}
