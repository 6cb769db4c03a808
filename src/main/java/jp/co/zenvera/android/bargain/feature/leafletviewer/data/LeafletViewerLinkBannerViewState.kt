/*
 * Holds a link banner's url and text, taken from the first BANNER link of a leaflet image overlay.
 * Both click paths call the same onClick with the leaflet and this state. They differ only in the
 * Boolean: clickAction passes false and the View click listener passes true.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import android.view.View
import jp.co.zenvera.android.bargain.data.enums.LeafletImageOverlayLinkType
import jp.co.zenvera.android.bargain.data.model.LeafletImageOverlay

/**
 * リンクバナーの表示データ.
 */
class LeafletViewerLinkBannerViewState private constructor(model: LeafletImageOverlay.Link,
                                                   shopLeaflet: ViewerLeafletViewModel.ShopLeaflet,
                                                   onClick: (ViewerLeafletViewModel.ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit) {

    /**
     * リンク先URL
     */
    val url = model.url
    /**
     * 表示テキスト
     */
    val text = model.text
    /**
     * クリック時のアクション
     */
    val clickAction: () -> Unit = { onClick(shopLeaflet, this, false) }

    val clickListener = View.OnClickListener {
        onClick(shopLeaflet, this, true)
    }

    companion object {
        /**
         * リンクバナーの表示データを作る.
         *
         * @param imageOverlay データ元.
         * @param shopLeaflet リーフレットデータ.
         * @param onClick クリック時のアクション.
         * @return リンクバナーの表示データ.
         */
        fun fromImageOverlay(imageOverlay: LeafletImageOverlay?,
                             shopLeaflet: ViewerLeafletViewModel.ShopLeaflet,
                             onClick: (ViewerLeafletViewModel.ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit
        ): LeafletViewerLinkBannerViewState? {
            // Returns null when the overlay is null, has no links or has no BANNER link; any
            // BANNER link after the first is ignored.
            return imageOverlay?.links
                ?.firstOrNull { it.type == LeafletImageOverlayLinkType.BANNER }
                ?.let { LeafletViewerLinkBannerViewState(it, shopLeaflet, onClick) }
        }
    }


}
