/*
 * Turns a product entity's leaflet overlay into a parcelable model. fromEntity checks the overlay,
 * copies the original image size and builds each Link through Link's entity constructor, which
 * turns the raw type into a LeafletImageOverlayLinkType.
 */
package jp.co.zenvera.android.bargain.data.model

import android.os.Parcelable
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.enums.LeafletImageOverlayLinkType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeafletImageOverlay(
    val originImageWidth: Int,
    val originImageHeight: Int,
    val links: List<Link>,
) : Parcelable {
    companion object {
        fun fromEntity(entity: BargainProductEntity): LeafletImageOverlay? {
            // Returns null both when the overlay is absent and when it has no links, so callers
            // never receive an overlay with an empty link list.
            return if (entity.leafletImageOverlay == null || entity.leafletImageOverlay!!.links.isEmpty()) {
                null
            } else {
                LeafletImageOverlay(
                    entity.leafletImageOverlay!!.originImageWidth,
                    entity.leafletImageOverlay!!.originImageHeight,
                    entity.leafletImageOverlay!!.links.map {
                        Link(it)
                    }
                )
            }
        }
    }

    @Parcelize
    data class Link(
        val type: LeafletImageOverlayLinkType,
        val text: String,
        val url: String,
        val positionX: Float,
        val positionY: Float,
    ) : Parcelable {
        /**
         * Copies the link entity's fields in the same order; only the type is converted, via
         * fromRawData on typeRaw.
         */
        constructor(entity: BargainProductEntity.LeafletImageOverlay.Links) : this(
            LeafletImageOverlayLinkType.fromRawData(entity.typeRaw),
            entity.text,
            entity.url,
            entity.positionX,
            entity.positionY,
        )
    }
}
