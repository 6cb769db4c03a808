/*
 * Builds the leaflet viewer's top header, stacking up to four parts: a publisher tab row, a
 * publisher or advertiser info area, a link caption and a link banner. Which parts appear depends
 * only on the inputs: the list size decides the tabs and close button, the leaflet's header state
 * decides the info area, and two leaflet fields decide the link parts. Every callback is passed
 * straight to a child composable, so the caller owns all state changes.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerHeaderViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.adareatargeting.AdvertiserNameHeader
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.linkbanner.LinkHeaderBanner
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo.LeafletHeaderShopPublisherInfo
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherinfo.LeafletHeaderTieUpPublisherInfo
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.publisherlist.PublisherListTabRow
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun LeafletViewerHeader(
    currentLeaflet: ViewerLeafletViewModel,
    currentPublisher: ViewerPublisherViewModel,
    publishers: List<ViewerPublisherViewModel>,
    onClickPublisher: (Int) -> Unit,
    onClickClose: () -> Unit,
    onClickUnsubscribeShop: () -> Unit,
    onClickSubscribeShop: () -> Unit,
    onClickSaveLeaflet: () -> Unit,
    onClickShareLeaflet: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The caller's modifier applies only to the outer column. This inner column fills the
        // width and paints one surface background behind every header part.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ZenveraPalette.surface)
        ) {
            // Falls back to the first tab when the current publisher is not in the list
            val publisherTabIndex = publishers.indexOf(currentPublisher).coerceAtLeast(0)
            // Tabs show only for two or more publishers. With one publisher the close action moves
            // into the shop info area through showCloseButton. With an empty list, neither the tab
            // row nor the shop info area offers close.
            if (publishers.size >= 2) {
                // The tab callback reports the tapped publisher's position in publishers, not the
                // publisher itself, so the caller must index into the same list.
                PublisherListTabRow(
                    selectedIndex = publisherTabIndex,
                    publishers = publishers,
                    onClickPublisher = { onClickPublisher(publishers.indexOf(it)) },
                    onClickClose = onClickClose,
                    modifier = Modifier.padding(top = 12.dp)
                )
            }

            when (val headerState = currentLeaflet.headerState) {
                is LeafletViewerHeaderViewState.Shop -> {
                    // showCloseButton complements the tab row. With exactly 1 publisher the shop
                    // area shows the close button, and with 2 or more the tab row carries
                    // onClickClose instead.
                    LeafletHeaderShopPublisherInfo(
                        leafletViewerHeaderViewState = headerState,
                        currentPublisher = currentPublisher,
                        showCloseButton = publishers.size == 1,
                        onClickUnsubscribeShop = onClickUnsubscribeShop,
                        onClickSubscribeShop = onClickSubscribeShop,
                        onClickSaveLeaflet = onClickSaveLeaflet,
                        onClickShareLeaflet = onClickShareLeaflet,
                        onClickClose = onClickClose
                    )
                }

                is LeafletViewerHeaderViewState.Tieup -> {
                    // The tie-up and ad-targeting branches receive no callbacks, so subscribe,
                    // save and share are offered only in the shop branch.
                    LeafletHeaderTieUpPublisherInfo(
                        leafletViewerHeaderViewState = headerState
                    )
                }

                is LeafletViewerHeaderViewState.AdAreaTargetingImage -> {
                    AdvertiserNameHeader(
                        advertiserName = headerState.advertiserName
                    )
                }
            }

            if (currentLeaflet.isLinkEnabled) {
                // A full-width strip in the primary color with centered white caption text. It
                // shows only when the leaflet has links enabled.
                Text(
                    text = stringResource(id = R.string.h0),
                    modifier = Modifier
                        .background(ZenveraColor.primaryColor)
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    style = ZenveraTypography.caption.copy(color = ZenveraPalette.white),
                    textAlign = TextAlign.Center
                )
            }

            // The banner appears only when the leaflet supplies a banner state. This is checked
            // independently of isLinkEnabled, so both link parts can show together, with the
            // caption above the banner.
            currentLeaflet.linkBannerState?.let { linkBannerState ->
                LinkHeaderBanner(
                    title = linkBannerState.text,
                    onClick = linkBannerState.clickAction
                )
            }
        }
    }
}
