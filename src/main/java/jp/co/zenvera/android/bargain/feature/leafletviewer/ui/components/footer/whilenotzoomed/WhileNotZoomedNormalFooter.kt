/*
 * Lays out the viewer footer shown while not zoomed, with a page indicator on top and an ad strip
 * below, on the footer background. The indicator type decides whether a tappable thumbnail row or
 * a dot indicator is drawn, and both receive the position of the current leaflet in the list.
 * Thumbnail taps are passed up only as leaflet ids.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.ad.LeafletAd
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.indicator.WhileNotZoomedFooterIndicator
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.thumbnaillist.FooterThumbnailListRow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
internal fun WhileNotZoomedNormalFooter(
    visible: Boolean,
    indicatorType: WhileNotZoomedFooterIndicatorType,
    leaflets: List<ViewerLeafletViewModel>,
    currentLeaflet: ViewerLeafletViewModel,
    leafletAd: PublisherAd,
    onClickThumbnail: (leafletId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Matches by equality. If currentLeaflet is not in the list, indexOfFirst returns -1 and this
    // clamps it to 0, so the first leaflet is highlighted instead of passing a negative index.
    val leafletIndex = leaflets
        .indexOfFirst { it == currentLeaflet }
        .coerceAtLeast(0)

    Column(
        modifier
            .fillMaxWidth()
            .background(ZenveraPalette.footerBackground),
        Arrangement.Top,
        Alignment.Start,
    ) {
        when (indicatorType) {
            WhileNotZoomedFooterIndicatorType.Thumbnail -> {
                // The row's click callback receives a leaflet object, and only its leafletId is
                // forwarded.
                FooterThumbnailListRow(
                    leafletIndex,
                    leaflets,
                    { onClickThumbnail(it.leafletId) },
                    Modifier.padding(vertical = 12.dp),
                )
            }

            WhileNotZoomedFooterIndicatorType.Dot -> {
                // With zero or one leaflet no dots are drawn, so a single-page leaflet shows only
                // the ad.
                if (leaflets.size > 1) {
                    WhileNotZoomedFooterIndicator(
                        leafletIndex,
                        leaflets.size,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 28.dp, bottom = 44.dp),
                    )
                }
            }
        }

        // Drawn in both branches. The visible flag is passed through and decides whether the ad
        // starts or only loads.
        LeafletAd(
            visible,
            leafletAd,
            Modifier.height(50.dp),
        )
    }
}
