/*
 * Records a page view in the leaflet viewer as a contents_viewer log with the action "page_view",
 * stamped with the device clock when the record is built. logPageView is the only caller of the
 * private constructor: it copies each argument into the matching field, adds the timestamp, then
 * sends. The fields place the page both among the publishers and among one publisher's contents,
 * and flag which overlay links and plan ids are present.
 */
package jp.co.zenvera.android.bargain.log.log.leaflet

import com.google.gson.annotations.SerializedName

/**
 * LeafletViewerPvLog に対応するログ
 */
class LeafletViewerPvLog private constructor(
    @SerializedName("sending_time_ms") private val sendingTimeMs: Long,
    @SerializedName("publisher_type") private val publisherType: PublisherType,
    @SerializedName("publisher_id") private val publisherId: Long,
    @SerializedName("offset_publisher_index") private val openedPositionDiff: Int,
    @SerializedName("beginning_publisher_index") private val beginningPublisherIndex: Int,
    @SerializedName("publisher_size") private val totalPublisherSize: Int,
    @SerializedName("content_index") private val positionInPublisher: Int,
    @SerializedName("beginning_content_index") private val beginningContentIndex: Int,
    @SerializedName("content_size") private val publisherContentsSize: Int,
    @SerializedName("has_overlay_link_tags") private val hasOverlayLinkTags: Boolean,
    @SerializedName("has_overlay_link_banner") private val hasOverlayLinkBanner: Boolean,
    @SerializedName("has_overlay_link_floating_banner") private val hasOverlayLinkFloatingBanner: Boolean,
    @SerializedName("product_id") private val productId: String?,
    @SerializedName("pr_plan_id") private val prPlanId: Long?,
    @SerializedName("pr_plan_type") private val prPlanType: String?,
    @SerializedName("area_targeting_leaflet_post_plan_id") private val areaTargetingLeafletPostPlanId: Long?,
) : ContentsViewerLog() {

    @SerializedName("action")
    private val action = "page_view"

    /**
     * LeafletViewerOverlayLinkLog also uses this enum for its fixed publisher type, so changing a
     * serialized value here changes both logs.
     */
    enum class PublisherType {
        @SerializedName("shop")
        SHOP,

        @SerializedName("advertiser")
        ADVERTISER
    }

    companion object {

        /** 送信時刻としてログに明示的に付与する時刻を返す */
        fun currentTimeMillis() : Long {
            // This is wall-clock time, so it can jump if the device clock is changed; logPageView
            // reads it once per record, while building the log.
            return System.currentTimeMillis()
        }

        /**
         * Several parameter names differ from their JSON keys: openedPositionDiff goes out as
         * offset_publisher_index, totalPublisherSize as publisher_size, positionInPublisher as
         * content_index and publisherContentsSize as content_size, so match server data by key,
         * not by name.
         */
        fun logPageView(
            publisherType: PublisherType,
            publisherId: Long,
            openedPositionDiff: Int,
            beginningPublisherIndex: Int,
            totalPublisherSize: Int,
            positionInPublisher: Int,
            beginningContentIndex: Int,
            publisherContentsSize: Int,
            hasOverlayLinkTags: Boolean,
            hasOverlayLinkBanner: Boolean,
            hasOverlayLinkFloatingBanner: Boolean,
            productId: String?,
            prPlanId: Long?,
            prPlanType: String?,
            areaTargetingLeafletPostPlanId: Long?,
        ) {
            // Named arguments keep the many same-typed Int, Boolean and nullable id values from
            // being swapped silently; a null id stays null in its field.
            LeafletViewerPvLog(
                sendingTimeMs = currentTimeMillis(),
                publisherType = publisherType,
                publisherId = publisherId,
                openedPositionDiff = openedPositionDiff,
                beginningPublisherIndex = beginningPublisherIndex,
                totalPublisherSize = totalPublisherSize,
                positionInPublisher = positionInPublisher,
                beginningContentIndex = beginningContentIndex,
                publisherContentsSize = publisherContentsSize,
                hasOverlayLinkTags = hasOverlayLinkTags,
                hasOverlayLinkBanner = hasOverlayLinkBanner,
                hasOverlayLinkFloatingBanner = hasOverlayLinkFloatingBanner,
                productId = productId,
                prPlanId = prPlanId,
                prPlanType = prPlanType,
                areaTargetingLeafletPostPlanId = areaTargetingLeafletPostPlanId,
            ).send()
        }
    }
}
