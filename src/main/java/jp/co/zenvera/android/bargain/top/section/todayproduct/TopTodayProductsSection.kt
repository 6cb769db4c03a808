/*
 * Builds a dated section that shows today's products as a horizontally scrolling row of shop
 * cards, each holding a product name and its price. TopTodayProductsSection lays the row out from
 * the view state and sends shop-logo, product and read-more taps to the caller's callbacks,
 * logging each product tap first. SaleProduct draws the inside of one card. Every card writes its
 * measured height into one shared state value, which sizes an optional trailing placeholder card
 * so it matches the tallest card.
 */
package jp.co.zenvera.android.bargain.top.section.todayproduct

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.ShopWithContent
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithDateTitle
import jp.co.zenvera.android.bargain.top.section.common.emptyItem
import jp.co.zenvera.android.bargain.top.section.common.isItemCountSmall
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth36Per
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.ProductPriceText
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.priceTextSize24
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.subPriceTextSize12
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/**
 * Splits the given width evenly between name and price, since both children take weight 1f; the
 * name wraps to at most three bold lines and ends in an ellipsis, while the price is aligned to
 * the bottom of the row however many lines the name uses.
 */
@Composable
fun SaleProduct(
    modifier: Modifier,
    name: String,
    viewState: ProductViewState,
) {
    Row(
        modifier = modifier.padding(8.dp)
    ) {
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = ZenveraTypography.body.copy(
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )

        ProductPriceText(
            modifier = Modifier.weight(1f)
                .align(Alignment.Bottom),
            viewState = viewState,
            textSize = priceTextSize24(),
            subTextSize = subPriceTextSize12().dp,
        )
    }
}

/**
 * onClickShop receives the shop id and name; onClickProduct receives the shop id, shop name and
 * product id, in that order.
 */
@Composable
fun TopTodayProductsSection(
    viewState: TopSectionTodayProductsViewState,
    onImp: () -> Unit,
    onClickShop: (Long, String) -> Unit,
    onClickProduct: (Long, String, String) -> Unit,
    onClickReadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SimpleOnResumeEventListener { onImp() }
    // Tallest item height so far, used to size the empty placeholder item
    var maxHeight by remember { mutableStateOf(0) }

    TopSectionWithDateTitle(
        viewState.date,
        stringResource(R.string.top_today_products_title),
        modifier = modifier,
        onReadMore = { onClickReadMore() },
    ) {
        // The content padding insets only the first and last cards from the screen edges; the
        // cards themselves are spaced 8dp apart.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.top_section_horizontal_padding)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The product id is the item key, so ids must be unique across the list, as a LazyRow
            // rejects duplicate keys. Each product tap calls TopContentsLog.logClick with the
            // section type, group type, product id and shop id before onClickProduct runs.
            items(
                viewState.products,
                key = { product ->
                    product.product.product.id
                }
            ) { product ->
                ShopWithContent(
                    shopLogo = product.logoState,
                    shopNameAndChainName = product.shop.name,
                    shopNameTextStyle = ZenveraTypography.caption,
                    modifier = Modifier
                        .fillMaxHeight()
                        .onGloballyPositioned {
                            // onGloballyPositioned reports the size in pixels. The value only ever
                            // grows, so if a card measures 300px and later one measures 280px,
                            // maxHeight stays at 300. It is remembered without a key, so it also
                            // survives a change of product list.
                            if (it.size.height > maxHeight) {
                                maxHeight = it.size.height
                            }
                        },
                    onClickLogo = {
                        onClickShop(product.shop.id, product.shop.name)
                    },
                    onClick = {
                        TopContentsLog.logClick(
                            TopSectionContentType.TODAY_PRODUCTS,
                            viewState.groupType,
                            product.product.product.id,
                            product.shop.id
                        )
                        onClickProduct(product.shop.id, product.shop.name, product.product.product.id)
                    }
                ) {
                    // A Box sizes itself to its largest child, so the card is as tall as whichever
                    // is taller: the SaleProduct row or the hidden four-line text drawn over it.
                    Box {
                        // The card width comes from carouselItemWidth36Per, the same width the
                        // placeholder uses, so the placeholder lines up with the product cards.
                        SaleProduct(
                            Modifier.width(carouselItemWidth36Per()),
                            product.product.product.name,
                            product.viewState,
                        )
                        // Invisible text that reserves the height of four lines
                        Text(
                            modifier = Modifier.alpha(0f)
                                .semantics { invisibleToUser() },
                            text = """
                                4行分の高さを確保するためのダミーテキスト
                            """.trimIndent().repeat(4),
                            style = ZenveraTypography.body.copy(
                                fontWeight = FontWeight.Bold
                            ),
                            maxLines = 4,
                        )
                    }
                }
            }
            // The placeholder card is appended after the products only when isItemCountSmall
            // returns true for the current product count.
            if (isItemCountSmall(viewState.products.size)) {
                item {
                    // On the first pass no card has been positioned yet, so maxHeight is 0 and the
                    // placeholder has zero height. The state write in onGloballyPositioned then
                    // triggers a recomposition that gives it the tallest card's height, converted
                    // from pixels to dp with the current density.
                    emptyItem(
                        text = stringResource(R.string.top_today_products_empty),
                        modifier = Modifier
                            .width(carouselItemWidth36Per())
                            .height(with(LocalDensity.current) { maxHeight.toDp() }),
                    )
                }
            }
        }
    }
}
