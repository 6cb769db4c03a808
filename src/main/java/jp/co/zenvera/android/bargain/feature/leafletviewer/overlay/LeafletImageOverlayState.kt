/*
 * Turns an overlay's tag-type links into positions given as fractions of the original image size,
 * which the drawer scales to any zoom.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.overlay

import androidx.compose.runtime.Stable
import jp.co.zenvera.android.bargain.data.enums.LeafletImageOverlayLinkType
import jp.co.zenvera.android.bargain.data.model.LeafletImageOverlay

@Stable
class LeafletImageOverlayState(model: LeafletImageOverlay) {

    /**
     * Null rather than empty when no tag link exists.
     */
    val links: List<LinkTag>? = model.links
        .filter { it.type == LeafletImageOverlayLinkType.TAG }
        .ifEmpty { null }
        ?.map { LinkTag(model, it) }

    class LinkTag(overlay: LeafletImageOverlay, model: LeafletImageOverlay.Link) {
        val tagName = model.text
        val tagValue = model.url
        /**
         * E.g. positionX 300 on a 1200-wide image gives 0.25.
         */
        val relativeX: Float = model.positionX / overlay.originImageWidth
        val relativeY: Float = model.positionY / overlay.originImageHeight
    }
}
