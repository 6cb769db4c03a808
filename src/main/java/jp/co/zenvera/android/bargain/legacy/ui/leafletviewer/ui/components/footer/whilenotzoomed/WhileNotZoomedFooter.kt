/*
 * Chooses the footer's page indicator style from the kind of the current leaflet and draws
 * WhileNotZoomedNormalFooter with it, passing every other argument through unchanged.
 */
package jp.co.zenvera.android.bargain.legacy.ui.leafletviewer.ui.components.footer.whilenotzoomed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.WhileNotZoomedFooterIndicatorType
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.footer.whilenotzoomed.WhileNotZoomedNormalFooter

@Composable
internal fun WhileNotZoomedFooter(
    visible: Boolean,
    leaflets: List<ViewerLeafletViewModel>,
    currentLeaflet: ViewerLeafletViewModel,
    leafletAd: PublisherAd,
    onClickThumbnail: (leafletId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The when is used as a value with no else branch, so its cases must cover every subtype of
    // ViewerLeafletViewModel; a new subtype needs a case here.
    val indicatorType = when (currentLeaflet) {
        is ViewerLeafletViewModel.AdAreaTargetingImage -> {
            // Ad area targeting images get dots; every shop, PR and tie-up leaflet gets
            // thumbnails.
            WhileNotZoomedFooterIndicatorType.Dot
        }
        is ViewerLeafletViewModel.ShopLeaflet.Normal,
        is ViewerLeafletViewModel.ShopLeaflet.Pr,
        is ViewerLeafletViewModel.Tieup -> {
            WhileNotZoomedFooterIndicatorType.Thumbnail
        }
    }

    WhileNotZoomedNormalFooter(
        visible = visible,
        indicatorType = indicatorType,
        leaflets = leaflets,
        currentLeaflet = currentLeaflet,
        leafletAd = leafletAd,
        onClickThumbnail = onClickThumbnail,
        modifier = modifier
    )
}
