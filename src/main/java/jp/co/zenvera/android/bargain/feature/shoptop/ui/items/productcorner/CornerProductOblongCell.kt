/*
 * Draws one product tile of a shop-top product corner as a horizontal card, with the image on the
 * left, a 1dp divider, and a text column on the right holding the name, code, number and an
 * optional price. All data comes from ShopTop2ColCornerProductViewModel, which is also read as a
 * ProductViewState for the text and price, and a tap on the card calls performClick. When
 * labelState is set, the card moves down 16dp and a tilted label is drawn across its top edge. An
 * expired product gets a white overlay over the whole tile.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.ui.composable.common.price.ViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.composable.common.product.WhiteOverlay
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/**
 * The opt-in is needed because the Card overload that takes onClick is an experimental Material
 * API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CornerProductOblongItem(viewModel: ShopTop2ColCornerProductViewModel, modifier: Modifier = Modifier) {
    val colors = ZenveraColor
    val fontSizes = ZenveraTypography
    // The same view model object is used as a ProductViewState so it can be passed to
    // ViewProductPriceCompat and read through that interface.
    val productState: ProductViewState = viewModel
    Box(modifier) {
        // Leaves room for the label that sticks out above the card
        Box(Modifier.padding(top = if (viewModel.labelState == null) 0.dp else 16.dp)) {
            Card(
                onClick = viewModel::performClick,
                shape = RoundedCornerShape(4.dp),
                elevation = 2.dp,
            ) {
                // IntrinsicSize.Max makes the row as tall as its tallest child, so the divider and
                // the text column can use fillMaxHeight to match the image height.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                ) {
                    // The image and the column share the width left after the 1dp divider. For
                    // example, a 301dp row gives the image 150dp, and the 1.5 aspect ratio then
                    // makes it 100dp tall.
                    AsyncImage(
                        model = productState.categoryName,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .aspectRatio(1.5f)
                            .weight(1.0f)
                            .background(colors.infoColor)
                    )
                    Box(modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(colors.onSurfaceColor))
                    Column(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(8.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val dataCode = productState.productCode
                        val dataNumber = productState.productNumber
                        val dataName = productState.productName
                        Text(
                            text = dataName,
                            style = fontSizes.body.copy(fontWeight = FontWeight.Black),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A caption gets two lines only when the other caption is empty, so
                        // together the code and number never take more than two lines under the
                        // one-line name.
                        if (dataCode.isNotEmpty()) {
                            Text(
                                text = dataCode,
                                style = fontSizes.caption.copy(color = colors.warningColor),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (productState.productNumber.isEmpty()) 2 else 1,
                            )
                        }
                        if (dataNumber.isNotEmpty()) {
                            Text(
                                text = dataNumber,
                                style = fontSizes.caption.copy(color = colors.warningColor),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (dataCode.isEmpty()) 2 else 1,
                            )
                        }
                        // The weighted spacer pushes the price to the bottom of the column, and
                        // the End alignment places it in the bottom-right corner of the card.
                        if (!productState.isSuffixHidden) {
                            Spacer(modifier = Modifier.weight(1.0f))
                            ViewProductPriceCompat(
                                state = productState,
                                modifier = Modifier.align(Alignment.End),
                                productTextSize = fontSizes.caption.fontSize
                            )
                        }
                    }
                }
            }
            // The label is drawn after the Card in the same Box, so it sits on top of it. The
            // -12dp offset lifts it into the 16dp top padding, and it is tilted by -4 degrees. The
            // shadow is applied before the clip, so the clip does not cut it off.
            viewModel.labelState?.let { textState ->
                ZenveraLabel(
                    label = textState, modifier = Modifier
                        .offset(4.dp, (-12).dp)
                        .rotate(-4.0f)
                        .shadow(6.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
            }
        }
        // Read once per view model; a later change to isLimited for the same view model is not
        // shown until the item leaves composition.
        val isLimited = remember(viewModel) { viewModel.product.isExpired() }
        // The overlay is drawn last and matches the outer Box, so it also covers the label and its
        // top padding.
        if (isLimited) {
            WhiteOverlay(Modifier.matchParentSize())
        }
    }
}
