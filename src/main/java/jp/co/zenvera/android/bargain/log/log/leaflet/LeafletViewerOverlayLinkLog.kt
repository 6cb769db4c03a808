/*
 * Records taps on overlay link banners and tags in the leaflet viewer as contents_viewer logs,
 * with a fixed "click" action and the shop publisher type. Banner and Tag are the only entry
 * points, and they differ only in the item_type string they set.
 */
package jp.co.zenvera.android.bargain.log.log.leaflet

import com.google.gson.annotations.SerializedName

/**
 * LeafletViewerOverlayLinkLog に対応するログ
 */
class LeafletViewerOverlayLinkLog private constructor(
    @SerializedName("item_type") private val itemType: String,
    @SerializedName("publisher_id") private val publisherId: Long,
    @SerializedName("product_id") private val productId: String,
    @SerializedName("url") private val url: String,
    @SerializedName("text") private val text: String,
) : ContentsViewerLog() {

    object Banner {
        fun showBanner(isFloating: Boolean, publisherId: Long, productId: String, url: String, text: String) {
            // A floating banner sends "overlay_link_floating_banner"; any other banner sends
            // "overlay_link_banner".
            LeafletViewerOverlayLinkLog(
                itemType = if (isFloating) "overlay_link_floating_banner" else "overlay_link_banner",
                publisherId = publisherId,
                productId = productId,
                url = url,
                text = text,
            ).send()
        }
    }

    object Tag {
        fun showTag(publisherId: Long, productId: String, url: String, text: String) {
            LeafletViewerOverlayLinkLog(
                itemType = "overlay_link_tag",
                publisherId = publisherId,
                productId = productId,
                url = url,
                text = text,
            ).send()
        }
    }

    @SerializedName("action")
    private val action = "click"

    /**
     * Reuses the page-view enum, so Gson writes the same "shop" value that LeafletViewerPvLog uses
     * for shop publishers.
     */
    @SerializedName("publisher_type")
    private val publisherType = LeafletViewerPvLog.PublisherType.SHOP // shop固定
}
