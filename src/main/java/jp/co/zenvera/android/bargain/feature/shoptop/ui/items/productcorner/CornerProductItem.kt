/*
 * Draws one product tile for a two-column shop-top corner from the fields of a
 * ShopTop2ColCornerProductViewModel. An optional image sits above a card that holds the name,
 * code, number and price. An optional rotated label is laid over the card's top edge. A white
 * overlay covers the whole tile when the product has expired. The image and the card both route
 * taps to the view model's performClick.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.ui.composable.common.price.ViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.composable.common.product.WhiteOverlay
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The opt-in is needed because the clickable Card overload that takes onClick is marked
 * experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CornerProductItem(
    viewModel: ShopTop2ColCornerProductViewModel,
    modifier: Modifier = Modifier
) {
    // The outer Box exists so that the expiry overlay drawn last can be stacked over the column
    // and sized to it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image is drawn only when categoryName is non-null; when it is null, the card
            // starts at the top of the tile.
            val imageUrl = viewModel.categoryName
            if (imageUrl != null) {
                // The 4dp downward offset shifts the drawn image without changing its measured
                // height, so it slides 4dp toward the card below. The 1.5 ratio makes a 150dp-wide
                // tile 100dp tall.
                AsyncImage(
                    contentScale = ContentScale.Crop,
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .offset(y = 4.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.5f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ZenveraColor.secondaryColor)
                        .border(Dp.Hairline, ZenveraColor.borderColor, RoundedCornerShape(4.dp))
                        .clickable { viewModel.performClick() }
                )
            }
            // Label and card share this Box so the label, declared later, is drawn on top of the
            // card.
            Box {
                // The 4dp horizontal padding makes the card slightly narrower than the image above
                // it.
                Card(
                    onClick = viewModel::performClick,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    shape = RoundedCornerShape(4.dp),
                    elevation = 2.dp
                ) {
                    // Top padding is 8dp without a label and 12dp with one, which leaves room for
                    // the label that overlaps the card's top edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 48.dp)
                            // Larger top padding when a label is shown
                            .padding(
                                start = 8.dp,
                                top = ((if (viewModel.labelState == null) 4 else 8) + 4).dp,
                                end = 8.dp,
                                bottom = 8.dp
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = viewModel.productName,
                            style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold)
                        )
                        val productCode = viewModel.productCode
                        // Code and number share a two-line budget. Each gets two lines when the
                        // other is empty and one line when both are present, so the block never
                        // takes more than two lines.
                        if (productCode.isNotEmpty()) {
                            Text(
                                text = productCode,
                                style = ZenveraTypography.caption.copy(color = ZenveraColor.primaryColor),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (viewModel.productNumber.isEmpty()) 2 else 1
                            )
                        }
                        // The maxLines check uses the local productCode, so it matches the
                        // decision made for the code text above.
                        val productNumber = viewModel.productNumber
                        if (productNumber.isNotEmpty()) {
                            Text(
                                text = productNumber,
                                style = ZenveraTypography.caption.copy(color = ZenveraColor.primaryColor),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (productCode.isEmpty()) 2 else 1
                            )
                        }
                        // When the suffix is hidden, the spacer and the price are both left out,
                        // and the card ends after the text.
                        if (!viewModel.isSuffixHidden) {
                            Spacer(modifier = Modifier.height(4.dp))
                            // The price is aligned to the end edge of the card while the text
                            // above stays at the start.
                            ViewProductPriceCompat(
                                viewModel,
                                Modifier.align(Alignment.End),
                                ZenveraTypography.body.fontSize
                            )
                        }
                    }
                }

                // The label is moved 12dp upward so it straddles the card's top edge. It is tilted
                // 4 degrees counter-clockwise, shadowed, then clipped to rounded corners.
                viewModel.labelState?.let {
                    ZenveraLabel(
                        label = it,
                        modifier = Modifier
                            .offset(x = 4.dp, y = (-12).dp)
                            .rotate(-4f)
                            .shadow(6.dp)
                            .clip(RoundedCornerShape(4.dp))
                    )
                }
            }
        }

        // Keyed on viewModel, remember computes this again when a different viewModel is
        // passed here later.
        val isUnavailable = remember(viewModel) { viewModel.product.isExpired() }
        // matchParentSize sizes the overlay to the outer Box without taking part in its
        // measurement, so it covers the image, the card and the label without enlarging the tile.
        if (isUnavailable) {
            WhiteOverlay(
                Modifier.matchParentSize()
            )
        }
    }
}
