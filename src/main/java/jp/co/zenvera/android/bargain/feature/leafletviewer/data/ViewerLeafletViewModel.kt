/*
 * Models each leaflet page shown in the viewer as one of a closed set of variants: area-targeted
 * ad images, tie-up leaflets, and shop leaflets split into PR and non-PR forms. Each variant turns
 * its source model into header, link-banner, tag-switch and floating-card view states, plus the
 * image arguments the page renders. The page-view log state is built once and then cached. So the
 * values in startPage, endPage and currentPage when pvLogState or a shop or tie-up imageArgs is
 * first read are the ones that get logged. Several states are built lazily or are handed this
 * while the object is still being constructed, so the order in which properties are declared
 * matters.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import android.graphics.RectF

import jp.co.zenvera.android.bargain.data.enums.LeafletImageOverlayLinkType
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.data.model.TieupLeaflet
import jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageArgs
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState

/**
 * Sealed with a private constructor, so only the nested classes can extend this type.
 */
sealed class ViewerLeafletViewModel private constructor() {
    abstract val leafletId: String
    abstract val publisher: ViewerPublisherViewModel
    abstract val isPr: Boolean
    abstract val headerState: LeafletViewerHeaderViewState
    abstract val linkBannerState: LeafletViewerLinkBannerViewState?
    abstract val linkTagSwitchState: LeafletViewerLinkTagSwitchState?
    abstract val floatingCardState: LeafletViewerFloatingCardViewState?
    abstract val thumbnailImageUrl: String
    abstract val isLinkEnabled: Boolean

    abstract val imageArgs: LeafletImageArgs
    abstract val onClickHeader: (ViewerLeafletViewModel) -> Unit
    abstract val onCloseFloatingCard: (LeafletViewerFloatingCardViewState) -> Unit

    // pvログを生成するための変数群。ページング毎に変化する
    var startPage = -1
    /**
     * Both fields default to -1 until paging sets them, and if pvLogState is read before then, -1
     * is what gets logged.
     */
    var endPage = -1
    var currentPage = -1

    // 必要な時にlazyで生成する
    private val pvLogLazy = lazy {
        // Built on the first access of pvLogState and then cached, so later changes to startPage,
        // endPage or currentPage don't reach it. Being lazy also delays reading publisher, which
        // subclasses supply and which is still unset while this base class initializes.
        // hasOverlayLinkTags is true only for a ShopLeaflet with a TAG link, and a null
        // floatingCardState gives false for the floating banner.
        LeafletImageArgs.PvLogState(
            publisherType = publisher.pvPublisherType,
            publisherId = publisher.publisherId,
            openedPositionDiff = publisher.relativeIndex,
            beginningPublisherIndex = publisher.index,
            totalPublisherSize = publisher.totalCount,
            positionInPublisher = startPage,
            beginningContentIndex = currentPage,
            publisherContentsSize = endPage,
            hasOverlayLinkTags = (this as? ShopLeaflet)?.hasTagLink == true,
            hasOverlayLinkBanner = linkBannerState != null,
            hasOverlayLinkFloatingBanner = floatingCardState?.isOverlay ?: false
        )
    }

    /**
     * Subclasses pass this into their image args, so reading a Tieup or shop imageArgs also fixes
     * the page-view values.
     */
    protected val pvLogState: LeafletImageArgs.PvLogState
        get() = pvLogLazy.value

    /**
     * Variant for area-targeted ad images: it has no overlay links, banners or floating card, its
     * header shows only the advertiser name, and both callbacks do nothing.
     */
    class AdAreaTargetingImage(
        override val publisher: ViewerPublisherViewModel.AdAreaTargetingAdvertiser,
        adAreaTargetingImage: PublisherContent.AdAreaTargetingLeaflet,
    ) : ViewerLeafletViewModel() {
        override val leafletId: String = adAreaTargetingImage.id
        override val thumbnailImageUrl: String = adAreaTargetingImage.detailImageUrl
        override val isPr = false
        override val headerState: LeafletViewerHeaderViewState = LeafletViewerHeaderViewState.AdAreaTargetingImage(
            advertiserName = publisher.name,
        )
        /**
         * These three states are typed Nothing?, so for this variant they can only ever be null.
         */
        override val linkBannerState: Nothing? = null
        override val linkTagSwitchState: Nothing? = null
        override val floatingCardState: Nothing? = null
        override val isLinkEnabled = false
        override val onCloseFloatingCard: (LeafletViewerFloatingCardViewState) -> Unit = {}
        override val onClickHeader: (ViewerLeafletViewModel) -> Unit = {}

        private val imageArgsLazy = lazy {
            // Unlike the other variants, these args carry no pvLogState, so reading them never
            // builds the page-view log state.
            LeafletImageArgs.AdAreaTargetingImageArgs(
                productId = adAreaTargetingImage.id,
                detailImageUrl = adAreaTargetingImage.detailImageUrl,
                highResolutionImageUrl = adAreaTargetingImage.highResolutionImageUrl,
                imageId = adAreaTargetingImage.imageId,
                postPlanId = adAreaTargetingImage.postPlanId,
                advertiserId = publisher.publisherId,
            )
        }

        override val imageArgs: LeafletImageArgs.AdAreaTargetingImageArgs
            get() = imageArgsLazy.value
    }

    /**
     * Variant for tie-up leaflets: its header and tie-up floating card both read from this object,
     * it has no link banner or tag switch, and isPr is false.
     */
    class Tieup(
        val tieupLeaflet: TieupLeaflet,
        override val publisher: ViewerPublisherViewModel.Shop,
        override val onClickHeader: (ViewerLeafletViewModel) -> Unit,
        onClickFloatingCardClose: (LeafletViewerFloatingCardViewState) -> Unit,
        onClickGoToLink: (Tieup, String) -> Unit,
    ) : ViewerLeafletViewModel() {
        override val onCloseFloatingCard: (LeafletViewerFloatingCardViewState) -> Unit = onClickFloatingCardClose
        override val leafletId: String = tieupLeaflet.id
        override val thumbnailImageUrl: String =
            tieupLeaflet.thumbnailImageUrl
        /**
         * A null or empty caption gives just the publisher name; otherwise the two are joined by
         * one space, so publisher "X" and caption "Y" give "X Y".
         */
        val title = if (!tieupLeaflet.caption.isNullOrEmpty()) {
            "${tieupLeaflet.publisher} ${tieupLeaflet.caption}"
        } else {
            tieupLeaflet.publisher
        }
        val logoState = ShopLogoViewState(
            imageUrl = tieupLeaflet.publisherLogoImageUrl,
            chainName = tieupLeaflet.publisher
        )
        /**
         * Null when linkUrl is null, so there is no action to offer; otherwise invoking it reports
         * this leaflet and that url to onClickGoToLink.
         */
        val goToLinkAction: (() -> Unit)? = tieupLeaflet.linkUrl?.let { url ->
            {
                onClickGoToLink(this, url)
            }
        }
        override val isLinkEnabled: Boolean = false
        override val isPr = false
        /**
         * Receives this during construction. title, logoState and goToLinkAction are set
         * above, but floatingCardState and argsLazy are still unset at that moment.
         */
        override val headerState: LeafletViewerHeaderViewState.Tieup =
            LeafletViewerHeaderViewState.Tieup(this)
        override val linkBannerState: Nothing? = null
        override val linkTagSwitchState: Nothing? = null
        /**
         * Built eagerly, once, during construction; title, logoState, goToLinkAction and
         * headerState are already set by then.
         */
        override val floatingCardState =
            LeafletViewerFloatingCardViewState.Tieup(this)

        /**
         * Deferred so that tieupLeaflet, publisher.shopModel and pvLogState are read only when
         * imageArgs is first requested; that first read also fixes the paging values in the log
         * state.
         */
        private val argsLazy = lazy {
            LeafletImageArgs.TieupLeafletArgs(
                tieupLeaflet = tieupLeaflet,
                shop = publisher.shopModel,
                pvLogState = pvLogState
            )
        }

        override val imageArgs: LeafletImageArgs.TieupLeafletArgs
            get() = argsLazy.value
    }

    /**
     * Base for shop leaflets, whose only subtypes are Normal and Pr. It derives the link flags,
     * link banner and tag switch from leaflet.imageOverlay, and reports isPr as true for both
     * subtypes.
     */
    sealed class ShopLeaflet private constructor(
        val leaflet: Leaflet,
        override val publisher: ViewerPublisherViewModel.Shop,
    ) : ViewerLeafletViewModel() {

        companion object {
            /**
             * Chooses the subtype from leaflet.hasPrPlan. With a PR plan it builds Pr and ignores
             * isShowPrLabelRegardlessOfLeafletType, because Pr always shows the PR logo and the
             * subscribe card. Without one it builds Normal and passes that flag on as its PR label
             * switch.
             */
            fun create(
                leaflet: Leaflet,
                publisher: ViewerPublisherViewModel.Shop,
                onClickHeader: (ViewerLeafletViewModel) -> Unit,
                onClickFloatingCardClose: (LeafletViewerFloatingCardViewState) -> Unit,
                onClickOverlayLinkBanner: (ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit,
                isShowPrLabelRegardlessOfLeafletType: Boolean,
                initialLeafletProductHighlightRect: RectF?,
            ) = if (leaflet.hasPrPlan) {
                Pr(
                    leaflet,
                    publisher,
                    onClickHeader,
                    onClickFloatingCardClose,
                    onClickOverlayLinkBanner,
                    initialLeafletProductHighlightRect
                )
            } else {
                Normal(
                    leaflet,
                    publisher,
                    onClickHeader,
                    onClickFloatingCardClose,
                    onClickOverlayLinkBanner,
                    initialLeafletProductHighlightRect,
                    isShowPrLabelRegardlessOfLeafletType
                )
            }
        }

        val id: String = leaflet.id
        override val leafletId: String = id

        open val startDate = leaflet.startDate
        open val endDate = leaflet.endDate

        /**
         * False when imageOverlay or its links are null, or when the link list is empty; true with
         * at least one link of any type.
         */
        override val isLinkEnabled: Boolean = leaflet.imageOverlay?.links?.isNotEmpty() == true

        /**
         * A missing thumbnail becomes an empty string instead of null.
         */
        override val thumbnailImageUrl: String = leaflet.thumbnailUrl.orEmpty()
        override val isPr = true
        abstract override val headerState: LeafletViewerHeaderViewState.Shop
        abstract override val floatingCardState: LeafletViewerFloatingCardViewState?
        abstract val onClickOverlayLinkBanner: (ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit

        /**
         * Must stay lazy: onClickOverlayLinkBanner is overridden by a constructor property of
         * Normal or Pr, which is still unset while this base class initializes. Building the
         * banner eagerly here would therefore pass a null callback. Normal first reads it while
         * building its floating card, after its own constructor properties are set.
         */
        private val linkBannerLazy =
            lazy {
                LeafletViewerLinkBannerViewState.fromImageOverlay(
                    leaflet.imageOverlay,
                    this,
                    onClickOverlayLinkBanner
                )
            }

        final override val linkBannerState: LeafletViewerLinkBannerViewState?
            get() = linkBannerLazy.value

        /**
         * True only when some overlay link has type TAG; a null overlay or link list yields false.
         */
        val hasTagLink = leaflet.imageOverlay?.links?.any { it.type == LeafletImageOverlayLinkType.TAG } ?: false
        /**
         * Created once per leaflet, and only when hasTagLink is true.
         */
        final override val linkTagSwitchState: LeafletViewerLinkTagSwitchState? =
            if (hasTagLink) {
                LeafletViewerLinkTagSwitchState()
            } else {
                null
            }

        /**
         * Non-PR shop leaflet whose header and floating card depend on the PR label flag passed
         * from create.
         */
        class Normal(
            leaflet: Leaflet,
            publisher: ViewerPublisherViewModel.Shop,
            override val onClickHeader: (ViewerLeafletViewModel) -> Unit,
            onClickFloatingCardClose: (LeafletViewerFloatingCardViewState) -> Unit,
            override val onClickOverlayLinkBanner: (ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit,
            initialLeafletProductHighlightRect: RectF?,
            isShowPrLabel: Boolean,
        ) : ShopLeaflet(leaflet, publisher) {
            override val onCloseFloatingCard: (LeafletViewerFloatingCardViewState) -> Unit = onClickFloatingCardClose
            val highlightRect = initialLeafletProductHighlightRect
            private val showPrLabel = isShowPrLabel

            /**
             * Passes this before floatingCardState and argsLazy are set, since both are declared
             * further down.
             */
            override val headerState = LeafletViewerHeaderViewState.Shop(this, showPrLabel)

            /**
             * An overlay link banner takes priority. Without one, a subscribe card appears only
             * when showPrLabel is true; otherwise there is no card. For example, no banner and
             * showPrLabel false give null.
             */
            override val floatingCardState: LeafletViewerFloatingCardViewState? =
                linkBannerState?.let {
                    LeafletViewerFloatingCardViewState.OverlayLinkBanner(this, it)
                } ?: if (showPrLabel) {
                    LeafletViewerFloatingCardViewState.ShopSubscribe(this)
                } else {
                    null
                }

            /**
             * Deferred like the other args; highlightRect may be null and is passed through
             * unchanged.
             */
            private val argsLazy: Lazy<LeafletImageArgs.ShopNotPrLeafletArgs> = lazy {
                LeafletImageArgs.ShopNotPrLeafletArgs(
                    leaflet = leaflet,
                    shop = publisher.shopModel,
                    pvLogState = pvLogState,
                    initialLeafletProductHighlightRect = highlightRect,
                )
            }

            override val imageArgs: LeafletImageArgs.ShopNotPrLeafletArgs
                get() = argsLazy.value
        }

        /**
         * PR shop leaflet that always shows the PR logo in its header and always offers the
         * subscribe card, even when the overlay has a link banner.
         */
        class Pr(
            leaflet: Leaflet,
            publisher: ViewerPublisherViewModel.Shop,
            override val onClickHeader: (ViewerLeafletViewModel) -> Unit,
            onClickFloatingCardClose: (LeafletViewerFloatingCardViewState) -> Unit,
            override val onClickOverlayLinkBanner: (ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit,
            initialLeafletProductHighlightRect: RectF?,
        ) : ShopLeaflet(leaflet, publisher) {
            override val onCloseFloatingCard: (LeafletViewerFloatingCardViewState) -> Unit = onClickFloatingCardClose
            val highlightRect = initialLeafletProductHighlightRect

            /**
             * As in Normal, this is passed while floatingCardState and argsLazy are still unset.
             */
            override val headerState = LeafletViewerHeaderViewState.Shop(this, isVisiblePrLogo = true)
            override val floatingCardState = LeafletViewerFloatingCardViewState.ShopSubscribe(this)

            /**
             * As in the other variants, the first read of these args also builds and caches
             * pvLogState.
             */
            private val argsLazy: Lazy<LeafletImageArgs.ShopPrLeafletArgs> = lazy {
                LeafletImageArgs.ShopPrLeafletArgs(
                    leaflet = leaflet,
                    shop = publisher.shopModel,
                    pvLogState = pvLogState,
                    initialLeafletProductHighlightRect = highlightRect,
                )
            }

            override val imageArgs: LeafletImageArgs.ShopPrLeafletArgs
                get() = argsLazy.value
        }
    }
}
