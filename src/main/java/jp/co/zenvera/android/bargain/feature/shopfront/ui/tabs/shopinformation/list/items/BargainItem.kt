/*
 * Renders one product tile for a shop's information list: an optional cropped image above a
 * clickable card, with an optional tilted label over the card's top edge and an optional white
 * overlay covering the whole tile. The card holds the name, up to two short text lines and, unless
 * hidden, the price. Taps on both the image and the card go through onProductClick, which passes
 * the product to the caller's callback and then logs the shop and product ids. All content comes
 * from parameters, and the composable holds no state of its own.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import jp.co.zenvera.android.bargain.log.log.ShopFrontLog
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.ui.composable.common.price.ViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.composable.common.product.WhiteOverlay
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/** A product click: the callback runs first, then the click is logged. */
fun onProductClick(onClickProductDetail: (Product) -> Unit, productViewState: ProductViewState, shopId: Long, productId: String) {
    // The callback gets the product from the view state, while the log uses the separately passed
    // ids, so the two are never checked against each other. If the callback throws, the click is
    // not logged.
    onClickProductDetail(productViewState.product)
    ShopFrontLog.logClickProduct(shopId, productId)
}

/**
 * The clickable Card overload used below requires opting in to ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BargainItem(
    shopId: Long,
    productId: String,
    name: String,
    summary: String,
    comment: String,
    label: LabelViewState?,
    isSuffixHidden: Boolean,
    productViewState: ProductViewState,
    isShowWhiteOverlay: Boolean,
    onClickProductDetail: (Product) -> Unit,
    modifier: Modifier = Modifier,
    imageUrl: String? = null
) {
    // The outer Box lets the white overlay take the size of the whole tile through
    // matchParentSize, so it covers the image and the card together.
    Box(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
        ) {
            // With no URL the tile is just the card, and no space is kept for an image.
            if (imageUrl != null) {
                // Width is filled at a 1.5 aspect ratio, so a 300dp-wide tile gets a 200dp-tall
                // image, and Crop cuts whatever overflows that box. The 4dp offset moves the image
                // only when drawn, not in layout, so it overlaps the card below by 4dp.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .offset(y = 4.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.5f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ZenveraColor.infoColor)
                        .border(Dp.Hairline, ZenveraColor.onSurfaceColor, RoundedCornerShape(4.dp))
                        .clickable {
                            // Uses the same handler as the card, so a tap on the image and a tap
                            // on the card give the same callback and log.
                            onProductClick(onClickProductDetail, productViewState, shopId, productId)
                        },
                    contentScale = ContentScale.Crop,
                )
            }

            // Children of this Box are drawn in order, which puts the label above the card.
            Box {
                Card(
                    shape = RoundedCornerShape(4.dp),
                    elevation = 2.dp,
                    onClick = { onProductClick(onClickProductDetail, productViewState, shopId, productId) },
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                ) {
                    // The top padding grows from 8dp to 12dp when a label is present, because the
                    // label is moved 12dp up across the card's top edge and would otherwise cover
                    // the name. The minimum height keeps even a name-only card at least 48dp tall,
                    // with its content centred vertically.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 48.dp)
                            .padding(
                                start = 8.dp,
                                top = if (label == null) 8.dp else 12.dp,
                                end = 8.dp,
                                bottom = 8.dp,
                            ),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            name,
                            style = ZenveraTypography.title.copy(
                                fontWeight = FontWeight.Bold
                            )
                        )

                        // The summary and comment share a two-line budget. Each gets two lines
                        // when the other is empty, and one line each when both are shown, with
                        // longer text cut off by an ellipsis.
                        if (summary.isNotEmpty()) Text(
                            summary,
                            maxLines = if (comment.isEmpty()) {
                                2
                            } else {
                                1
                            },
                            overflow = TextOverflow.Ellipsis,
                            style = ZenveraTypography.body.copy(
                                color = ZenveraColor.warningColor
                            ),
                        )

                        // Follows the same rule as the summary. An empty comment is left out, not
                        // shown as a blank line.
                        if (comment.isNotEmpty()) Text(
                            comment,
                            maxLines = if (summary.isEmpty()) {
                                2
                            } else {
                                1
                            },
                            overflow = TextOverflow.Ellipsis,
                            style = ZenveraTypography.body.copy(
                                color = ZenveraColor.warningColor
                            ),
                        )

                        // When isSuffixHidden is true, both the spacer and the price are dropped,
                        // so the card ends at the text.
                        if (!isSuffixHidden) {
                            Spacer(modifier = Modifier.height(4.dp))

                            // 価格表示
                            ViewProductPriceCompat(
                                productViewState,
                                Modifier.align(Alignment.End),
                                ZenveraTypography.price.fontSize,
                            )
                        }
                    }
                }

                // The label is moved 4dp right and 12dp up from the card's top-left corner, tilted
                // 4 degrees counter-clockwise, shadowed and clipped to rounded corners.
                if (label != null) {
                    ZenveraLabel(
                        label, Modifier
                            .offset(x = 4.dp, y = (-12).dp)
                            .rotate(-4f)
                            .shadow(6.dp)
                            .clip(RoundedCornerShape(4.dp))
                    )
                }
            }
        }

        // The overlay comes last in the outer Box, so it draws over the image, card and label.
        // matchParentSize makes it take the Box's size without changing that size.
        if (isShowWhiteOverlay) {
            WhiteOverlay(Modifier.matchParentSize())
        }
    }
}
