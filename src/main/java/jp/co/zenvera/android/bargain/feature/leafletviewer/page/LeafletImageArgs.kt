/*
 * Defines the parcelable arguments a leaflet image page receives, as a sealed hierarchy with one
 * variant per kind of image: leaflets of PR shops, leaflets of other shops, tie-up images and
 * area-targeted ad images. The base class holds the image URLs, PR plan data, page-view log state
 * and shop identifiers that every variant exposes. Each subclass fixes isMemoEnabled and adds its
 * own fields. Secondary constructors map data models into these fields, so callers can pass a
 * Leaflet or TieupLeaflet with its ShopModel instead of individual values.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.page

import android.graphics.RectF
import android.os.Parcelable

import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.data.model.LeafletImageOverlay
import jp.co.zenvera.android.bargain.data.model.TieupLeaflet
import jp.co.zenvera.android.bargain.log.log.leaflet.LeafletViewerPvLog
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType
import jp.co.zenvera.android.bargain.model.shop.ShopModel

import kotlinx.parcelize.Parcelize

/**
 * The open base values are overridden by subclass constructor properties, so reading one on an
 * instance returns the subclass value. isMemoEnabled is not open; each subclass sets it, true for
 * both shop leaflet variants and false for tie-up and area-targeted images. shopLeafletId and
 * shopId default to null where a subclass leaves them out.
 */
@Parcelize
sealed class LeafletImageArgs(
    open val detailImageUrl: String,
    open val highResolutionImageUrl: String,
    open val prPlanId: Long?,
    open val prPlanType: PublisherContentPrPlanType?,
    open val pvLogState: PvLogState?,
    open val shopLeafletId: String? = null,
    open val shopId: Long? = null,
    val isMemoEnabled: Boolean,
) : Parcelable {

    /**
     * Page-view log context for shop and tie-up pages: the publisher type and id, index and size
     * values that place the page among publishers and their contents, and flags for which overlay
     * link kinds (tags, banner, floating banner) the page has; area-targeted images carry none.
     */
    @Parcelize
    data class PvLogState(
        val publisherType: LeafletViewerPvLog.PublisherType,
        val publisherId: Long,
        val openedPositionDiff: Int,
        val beginningPublisherIndex: Int,
        val totalPublisherSize: Int,
        val positionInPublisher: Int,
        val beginningContentIndex: Int,
        val publisherContentsSize: Int,
        val hasOverlayLinkTags: Boolean,
        val hasOverlayLinkBanner: Boolean,
        val hasOverlayLinkFloatingBanner: Boolean
    ) : Parcelable

    /**
     * SCA広告（PR広告）店舗のちらし
     *
     * @property prPlanId PR広告ID
     * @property prPlanType PR広告タイプ
     */
    @Parcelize
    class ShopPrLeafletArgs(
        override val detailImageUrl: String,
        override val prPlanId: Long?,
        override val prPlanType: PublisherContentPrPlanType,
        override val highResolutionImageUrl: String,
        override val shopLeafletId: String,
        override val shopId: Long,
        override val pvLogState: PvLogState,
        val imageOverlay: LeafletImageOverlay?,
        val areaTargetingLeafletPostPlanId: Long?,
        val initialLeafletProductHighlightRect: RectF?
    ) : LeafletImageArgs(
        detailImageUrl = detailImageUrl,
        highResolutionImageUrl = highResolutionImageUrl,
        prPlanId = prPlanId,
        prPlanType = prPlanType,
        pvLogState = pvLogState,
        shopId = shopId,
        isMemoEnabled = true,
    ) {
        /**
         * Builds the args from a loaded Leaflet and its shop. URLs, PR plan fields, the overlay
         * and the area-targeting post plan id come from the leaflet, shopLeafletId from leaflet.id
         * and shopId from shop.id. The highlight rect is passed through and may be null.
         */
        constructor(
            leaflet: Leaflet,
            shop: ShopModel,
            pvLogState: PvLogState,
            initialLeafletProductHighlightRect: RectF?,
        ) : this(
            detailImageUrl = leaflet.detailImageUrl,
            prPlanId = leaflet.prPlanId,
            prPlanType = leaflet.prPlanType,
            highResolutionImageUrl = leaflet.highResolutionImageUrl,
            shopLeafletId = leaflet.id,
            shopId = shop.id,
            pvLogState = pvLogState,
            imageOverlay = leaflet.imageOverlay,
            areaTargetingLeafletPostPlanId = leaflet.areaTargetingLeafletPostPlanId,
            initialLeafletProductHighlightRect = initialLeafletProductHighlightRect,
        )
    }

    /**
     * SCA広告（PR広告）店舗以外のちらし
     *
     * @property prPlanId PR広告ID
     * @property prPlanType PR広告タイプ
     */
    @Parcelize
    class ShopNotPrLeafletArgs(
        override val detailImageUrl: String,
        override val prPlanId: Long?,
        override val prPlanType: PublisherContentPrPlanType,
        override val highResolutionImageUrl: String,
        override val shopLeafletId: String,
        override val shopId: Long,
        override val pvLogState: PvLogState,
        val imageOverlay: LeafletImageOverlay?,
        val initialLeafletProductHighlightRect: RectF?,
    ) : LeafletImageArgs(
        detailImageUrl = detailImageUrl,
        highResolutionImageUrl = highResolutionImageUrl,
        prPlanId = prPlanId,
        prPlanType = prPlanType,
        pvLogState = pvLogState,
        shopLeafletId = shopLeafletId,
        shopId = shopId,
        isMemoEnabled = true,
    ) {
        /**
         * Same mapping as the PR shop variant, except that no area-targeting post plan id is
         * copied, since this class has no such field.
         */
        constructor(
            leaflet: Leaflet,
            shop: ShopModel,
            pvLogState: PvLogState,
            initialLeafletProductHighlightRect: RectF?,
        ) : this(
            detailImageUrl = leaflet.detailImageUrl,
            prPlanId = leaflet.prPlanId,
            prPlanType = leaflet.prPlanType,
            highResolutionImageUrl = leaflet.highResolutionImageUrl,
            shopLeafletId = leaflet.id,
            shopId = shop.id,
            pvLogState = pvLogState,
            imageOverlay = leaflet.imageOverlay,
            initialLeafletProductHighlightRect = initialLeafletProductHighlightRect,
        )
    }

    /**
     * タイアップ
     */
    @Parcelize
    class TieupLeafletArgs(
        override val detailImageUrl: String,
        override val prPlanId: Long?,
        override val prPlanType: PublisherContentPrPlanType,
        override val shopId: Long,
        override val pvLogState: PvLogState,
        // タイアップ
        val slotId: Long,
        val campaignId: Long,
        val hasLinkUrl: Boolean,
    ) : LeafletImageArgs(
        detailImageUrl = detailImageUrl,
        highResolutionImageUrl = detailImageUrl,
        prPlanId = prPlanId,
        prPlanType = prPlanType,
        pvLogState = pvLogState,
        shopId = shopId,
        isMemoEnabled = false,
    ) {
        /**
         * Maps a TieupLeaflet; its single imageUrl becomes detailImageUrl and, through the primary
         * constructor, highResolutionImageUrl too. prPlanId must be non-null, or the !! throws
         * NullPointerException. hasLinkUrl is true only for a non-empty linkUrl: null or "" gives
         * false, "x" gives true.
         */
        constructor(
            tieupLeaflet: TieupLeaflet,
            shop: ShopModel,
            pvLogState: PvLogState,
        ) : this(
            detailImageUrl = tieupLeaflet.imageUrl,
            prPlanId = tieupLeaflet.prPlanId!!,
            prPlanType = tieupLeaflet.prPlanType,
            shopId = shop.id,
            pvLogState = pvLogState,
            // タイアップ
            slotId = tieupLeaflet.slotId,
            campaignId = tieupLeaflet.campaignId,
            hasLinkUrl = !tieupLeaflet.linkUrl.isNullOrEmpty(),
        )
    }

    /**
     * エリターゲットちらし
     */
    @Parcelize
    class AdAreaTargetingImageArgs(
        val productId: String,
        override val detailImageUrl: String,
        override val highResolutionImageUrl: String,
        val imageId: Long,
        val postPlanId: Long,
        val advertiserId: Long,
    ) : LeafletImageArgs(
        detailImageUrl = detailImageUrl,
        highResolutionImageUrl = highResolutionImageUrl,
        prPlanId = null,
        prPlanType = null,
        pvLogState = null,
        isMemoEnabled = false,
    )
}
