/*
 * Renders a shop's information tab as a two-column staggered grid driven by a list of item states.
 * Each ShopInformationItemState gives the grid its key and span, and a when over its subtype picks
 * what the cell shows: a shop header, a section title, a coupon pair, a spacer, a product card or
 * a shop-detail button. The caller passes in all click callbacks, and they are forwarded to the
 * child composables. Items whose isVisible flag is set are measured wider than the grid's padding
 * would allow, so they reach the screen edges.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import jp.co.zenvera.android.bargain.feature.shopfront.R
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.items.BargainItem
import jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation.list.items.CouponPairRowItem
import jp.co.zenvera.android.bargain.log.log.ShopFrontLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/**
 * The lazy grid uses displayItems' key values as item keys, so they must be unique within the
 * list, because Compose lazy layouts reject duplicate keys. Each item's span decides whether it
 * takes one column or the full line.
 */
@Composable
internal fun ShopInformationList(
    onClickProductDetail: (ProductViewState) -> Unit,
    onClickShop: (ShopModel) -> Unit,
    displayItems: List<ShopInformationItemState>,
    onClickUseCoupon: (Coupon) -> Unit,
    onClickCouponDetail: (storeId: Long, couponId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // There are two fixed columns with 12dp between rows and 8dp between columns. Padding is
    // applied only horizontally, 12dp per side, and that is the amount the widening modifier below
    // adds back.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.background(ZenveraPalette.backgroundColor),
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp),
        content = {
            items(
                items = displayItems,
                key = { it.key },
                span = { it.span },
            ) { shopInfoItemState ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (shopInfoItemState.isVisible) {
                                // Widen the item by the grid's horizontal content padding on both sides
                                Modifier.layout { measurable, constraints ->
                                    val updatedConstraints = constraints.offset(
                                        horizontal = 12.dp.toPx().toInt() * 2,
                                    )
                                    // offset adds the pixel amount to both the minimum and maximum
                                    // width. For example, on a 360dp-wide grid a full-span cell is
                                    // limited to 336dp, and the offset raises that to 360dp. The
                                    // dp value is rounded to whole pixels per side before
                                    // doubling, so at density 2.75 one side is 33px and the total
                                    // is 66px.
                                    val placeable = measurable.measure(updatedConstraints)
                                    // The layout reports the child's full, wider size. Because
                                    // that exceeds the cell's constraints, Compose centres the
                                    // oversized layout within the cell, so placing it at 0,0 lets
                                    // the content spill 12dp past each edge into the grid padding.
                                    layout(placeable.width, placeable.height) {
                                        placeable.placeRelative(
                                            0,
                                            0,
                                        )
                                    }
                                }
                            } else {
                                // Items without the flag keep the normal padded cell width.
                                Modifier
                            },
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each branch maps one item subtype to its composable, and all of them sit
                    // inside the Column built above, so the widening applies to whichever content
                    // is chosen.
                    when (shopInfoItemState) {
                        is ShopInformationItemState.ChainAndShopName -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(12.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The avatar gets an empty click handler, so tapping it does
                                // nothing; only the shop-detail button below navigates to the
                                // shop.
                                ZenveraAvatar(
                                    state = shopInfoItemState.avatarState,
                                    modifier = Modifier,
                                    onClick = {},
                                )
                                // The name gets 12dp of padding on both sides, which puts a gap
                                // after the avatar on top of the Row's own 12dp padding.
                                Text(
                                    text = shopInfoItemState.chainAndShopName,
                                    style = ZenveraTypography.body,
                                    modifier = Modifier
                                        .padding(
                                            start = 12.dp,
                                            end = 12.dp,
                                        ),
                                )
                            }
                        }

                        is ShopInformationItemState.TitleItem -> {
                            // The title comes from a string resource id held in the state, so it
                            // is resolved in the current locale each time it is composed.
                            Text(
                                text = stringResource(id = shopInfoItemState.titleRes),
                                style = ZenveraTypography.headline.copy(fontWeight = FontWeight.Bold),
                                modifier = Modifier.padding(
                                    horizontal = 12.dp,
                                    vertical = 8.dp,
                                ),
                            )
                        }

                        is ShopInformationItemState.CouponsPairItem -> {
                            // Both coupon callbacks are forwarded unchanged. The pair row decides
                            // which coupon the use or detail action refers to.
                            CouponPairRowItem(
                                couponPair = shopInfoItemState.coupons,
                                onClickUseCoupon = onClickUseCoupon,
                                onClickCouponDetail = onClickCouponDetail,
                            )
                        }

                        is ShopInformationItemState.SpanItem -> {
                            // This fixed 24dp block uses ZenveraColor.backgroundColor, which is a
                            // different token from the ZenveraPalette.backgroundColor behind the
                            // grid. Where the two differ, it shows as a visible band between
                            // sections.
                            Spacer(
                                modifier = Modifier
                                    .height(24.dp)
                                    .background(ZenveraColor.backgroundColor)
                                    .fillMaxWidth(),
                            )
                        }

                        is ShopInformationItemState.ProductContentsItem -> {
                            // A new ProductViewState wrapper is built from the product on every
                            // composition of this cell. The click handler passes this same wrapper
                            // back to onClickProductDetail.
                            val productViewState = ProductViewState(shopInfoItemState.product)
                            // requireNotNull throws IllegalArgumentException when the product has
                            // no shop or the shop id is null, so every product item must carry its
                            // shop. The product's title value is what gets passed as imageUrl. The
                            // white overlay is shown whenever isExpired() returns true.
                            BargainItem(
                                shopId = requireNotNull(shopInfoItemState.product.shop?.id),
                                productId = shopInfoItemState.product.id,
                                name = productViewState.productName,
                                summary = productViewState.productCode,
                                comment = productViewState.product.comment,
                                label = productViewState.labelState,
                                isSuffixHidden = productViewState.isSuffixHidden,
                                productViewState = productViewState,
                                isShowWhiteOverlay = productViewState.product.isExpired(),
                                modifier = Modifier,
                                onClickProductDetail = { onClickProductDetail(productViewState) },
                                imageUrl = shopInfoItemState.product.title,
                            )
                        }

                        is ShopInformationItemState.ShopDetailButton -> {
                            // The Box paints the section background colour behind the button's
                            // padded area.
                            Box(
                                modifier = Modifier.background(ZenveraColor.backgroundColor),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // A click first calls onClickShop with the item's shop and then
                                // logs that shop's id. If the callback throws, the log call is
                                // skipped.
                                ZenveraOutlinedButton(
                                    text = stringResource(R.string.shop_detail_button_text),
                                    onClick = {
                                        onClickShop(shopInfoItemState.shop)
                                        ShopFrontLog.logClickShop(shopId = shopInfoItemState.shop.id)
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(12.dp),
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}
