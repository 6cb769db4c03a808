/*
 * Lays out the leaflet viewer screen as a full-size box with three stacked layers: a header (or a
 * fixed-height placeholder), a bottom-aligned footer, and an optional loading indicator. The
 * function keeps no state of its own: every value comes in as a parameter, and every user action
 * goes back out through a callback. The single isVisible flag drives both the header's offset
 * animation and the footer's zoom flags, so toggling it shows or hides the viewer chrome as a
 * whole.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerFloatingCardViewState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.LeafletViewerLinkTagSwitchState
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletFloatingInfoCard.VisibleState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.LeafletViewerFooter
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.header.LeafletViewerHeader
import jp.co.zenvera.android.bargain.ui.composable.modifier.animateVisibilityByOffset
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.ui.designsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Stateless screen body, so the caller owns all state and must recompose it with new values. The
 * lambdas are passed straight through, except onClickPublisher, which this function adapts from an
 * index.
 */
@Composable
internal fun LeafletViewerContent(
    isVisible: Boolean,
    leaflet: ViewerLeafletViewModel?,
    publisher: ViewerPublisherViewModel?,
    publishers: List<ViewerPublisherViewModel>,
    isLoading: Boolean,
    showFooter: Boolean,
    linkTagSwitchState: LeafletViewerLinkTagSwitchState?,
    pages: List<ViewerLeafletViewModel>?,
    publisherAd: PublisherAd?,
    floatingCardState: LeafletViewerFloatingCardViewState?,
    floatingCardVisibleState: VisibleState,
    isEnabled: Boolean,
    onClickPublisher: (ViewerPublisherViewModel) -> Unit,
    onClickClose: () -> Unit,
    onClickUnsubscribeShop: () -> Unit,
    onClickSubscribeShop: () -> Unit,
    onClickSaveLeaflet: () -> Unit,
    onClickShareLeaflet: () -> Unit,
    onMemoFabPositioned: (LayoutCoordinates) -> Unit,
    onClickMemoFab: () -> Unit,
    onClickThumbnail: (leafletId: String) -> Unit,
    onClickSaveLeafletMemo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in order, so each later layer paints over the earlier ones.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The header needs both the leaflet and the publisher, so if either is null the
        // placeholder is drawn instead. The placeholder is not wrapped in
        // animateVisibilityByOffset, so it stays on screen whatever isVisible is.
        if (leaflet != null && publisher != null) {
            // The header reports a publisher as an index, which is looked up in the same
            // publishers list passed to it. For example, an index of 1 resolves to publishers[1],
            // so that index must be valid for this list.
            LeafletViewerHeader(
                currentLeaflet = leaflet,
                currentPublisher = publisher,
                publishers = publishers,
                modifier = Modifier
                    .animateVisibilityByOffset(isVisible, true),
                onClickPublisher = { onClickPublisher(publishers[it]) },
                onClickClose = onClickClose,
                onClickUnsubscribeShop = onClickUnsubscribeShop,
                onClickSubscribeShop = onClickSubscribeShop,
                onClickSaveLeaflet = onClickSaveLeaflet,
                onClickShareLeaflet = onClickShareLeaflet
            )
        } else {
            // Placeholder occupying the header area until leaflet and publisher are available
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ZenveraPalette.headerBackground)
                    .height(120.dp)
            )
        }

        // The footer is drawn even when leaflet is null, and it receives that null as viewModel.
        // isNotZoomed and isZoomed are always opposite values, both derived from isVisible. The
        // memo FAB shows only when showFooter and isEnabled are both true, so showFooter true with
        // isEnabled false hides it.
        LeafletViewerFooter(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            isMemoFabVisible = showFooter && isEnabled,
            isNotZoomed = isVisible,
            isZoomed = !isVisible,
            linkTagSwitchState = linkTagSwitchState,
            pages = pages,
            viewModel = leaflet,
            publisherAd = publisherAd,
            floatingCardState = floatingCardState,
            floatingCardVisibleState = floatingCardVisibleState,
            onMemoFabPositioned = onMemoFabPositioned,
            onClickMemoFab = onClickMemoFab,
            onClickThumbnail = onClickThumbnail,
            onClickSaveLeafletMemo = onClickSaveLeafletMemo
        )

        // The indicator is added last, so it paints above both the header and the footer while
        // loading.
        if (isLoading) {
            ZenveraSmallProgress(
                null,
                state = ZenveraProgressState.Loading
            )
        }
    }
}
