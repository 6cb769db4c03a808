/*
 * Draws the pickup shop block of the top screen from a TopSectionPickupShopViewState: a titled
 * section holding a shop card whose body lays out up to two content tiles, each a product or a
 * leaflet. The view state decides which contents appear, and this composable only wires clicks and
 * impressions. Every click callback gets the shop id from the view state, so callers need not
 * track which shop is shown.
 */
package jp.co.zenvera.android.bargain.top.section.pickupshop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

/**
 * Callers supply navigation callbacks keyed by shop id; the product callback also gets the shop
 * name, the leaflet callback does not.
 */
@Composable
fun TopPickupShopSection(
    viewState: TopSectionPickupShopViewState,
    onClickShop: (shopId: Long, shopName: String) -> Unit,
    onClickProduct: (shopId: Long, shopName: String, productId: String) -> Unit,
    onClickLeaflet: (shopId: Long, leafletId: String) -> Unit,
    onImp: () -> Unit,
    onContentImp: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The section-level onImp goes to SimpleOnResumeEventListener, apart from onContentImp, which
    // each content tile reports through on its own.
    SimpleOnResumeEventListener(onImp)

    // The card's chain-name flag is bound to viewState.enabled, which the view state fills from
    // the shop's hasCoupon value.
    TopSectionWithTitle(
        title = stringResource(R.string.top_pickup_shop_title),
        modifier = modifier,
    ) {
        // Each click handler logs first and then calls the outer callback. Product and leaflet ids
        // go into contentId, and the shop click passes null.
        PickupShopSectionCard(
            shopLogo = viewState.shopLogo,
            shopNameAndChainName = viewState.shopName,
            showChainName = viewState.enabled,
            onClick = {
                TopContentsLog.logClick(
                    sectionContentType = TopSectionContentType.PICKUP_SHOP,
                    groupType = viewState.groupType,
                    contentId = null,
                    shopId = viewState.shopId,
                )
                onClickShop(viewState.shopId, viewState.shopName)
            },
        ) {
            // Tiles split the row width equally through weight(1f), with an 8dp gap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // listOfNotNull drops absent contents, so the row holds zero, one or two tiles; a
                // pair uses aspect ratio 1.5 each and a lone tile uses 3, so a full-width single
                // tile ends up roughly as tall as each half-width tile of a pair.
                listOfNotNull(
                    viewState.displayedContent,
                    viewState.secondaryContent,
                ).forEach { content ->
                    PickupShopContent(
                        content = content,
                        onClickProduct = { productId ->
                            TopContentsLog.logClick(
                                sectionContentType = TopSectionContentType.PICKUP_SHOP,
                                groupType = viewState.groupType,
                                contentId = productId,
                                shopId = viewState.shopId,
                            )
                            onClickProduct(viewState.shopId, viewState.shopName, productId)
                        },
                        onClickLeaflet = { leafletId ->
                            TopContentsLog.logClick(
                                sectionContentType = TopSectionContentType.PICKUP_SHOP,
                                groupType = viewState.groupType,
                                contentId = leafletId,
                                shopId = viewState.shopId,
                            )
                            onClickLeaflet(viewState.shopId, leafletId)
                        },
                        onImp = onContentImp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .aspectRatio(if (viewState.hasSecondaryContent) 1.5f else 3f),
                    )
                }
            }
        }
    }
}
