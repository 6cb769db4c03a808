/*
 * Builds the flat, ordered list of viewer pages from per-publisher contents and exposes it as a
 * read-only List by delegation. create walks contents in order and pairs each entry with a
 * publisher view model by id. It turns each content item into a shop leaflet, tie-up or ad-area
 * image model and stamps page counters on each one. The constructor then picks the page to open
 * first from the opened product id, falling back to the opened shop.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import android.graphics.RectF
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.data.model.TieupLeaflet
import jp.co.zenvera.android.bargain.model.publishercontents.HasContentsPublisher
import jp.co.zenvera.android.bargain.model.publishercontents.PublisherContent

/**
 * Wraps the finished page models and computes openedIndex once at construction; openedShopId and
 * openedProductId are used only for that.
 */
class ViewerLeafletViewModels(
    private val items: List<ViewerLeafletViewModel>,
    openedShopId: Long,
    openedProductId: String?,
) : List<ViewerLeafletViewModel> by items {

    /**
     * An exact leaflet id match wins; only when there is none (indexOfFirst gives -1) does it take
     * the first page of a Shop publisher whose shop id equals openedShopId. The result stays -1
     * when neither matches, so callers must handle that.
     */
    val openedIndex =
        (items.indexOfFirst { it.leafletId == openedProductId })
            .takeIf { it >= 0 }
            ?: items.indexOfFirst { (it.publisher as? ViewerPublisherViewModel.Shop)?.shopModel?.id == openedShopId }

    companion object {

        /**
         * The PR-label flag reaches only leaflets of the shop whose id is openedShopId, and the
         * highlight rect goes only to the leaflet whose id equals openedProductId; every other
         * page gets false and null.
         */
        fun create(
            openedShopId: Long,
            openedProductId: String?,
            contents: List<PublisherContents>,
            publishers: List<ViewerPublisherViewModel>,
            onClickHeader: (ViewerLeafletViewModel) -> Unit,
            onClickFloatingCardClose: (LeafletViewerFloatingCardViewState) -> Unit,
            onClickGoToLink: (ViewerLeafletViewModel, url: String) -> Unit,
            onClickOverlayLinkBanner: (ViewerLeafletViewModel.ShopLeaflet, LeafletViewerLinkBannerViewState, Boolean) -> Unit,
            isShowPrLabelOnFirstShopLeaflets: Boolean,
            initialLeafletProductHighlightRect: RectF?,
        ): ViewerLeafletViewModels {
            // A publisher with no matching view model yields an empty list, so its contents
            // produce no pages; output order follows contents, then each publisher's own content
            // order.
            val items = contents.flatMap { publisherContents ->
                (publishers.findPublisher(publisherContents.publisher) ?: return@flatMap emptyList())
                    .let { publisher ->
                        publisherContents.contents.mapNotNull {
                            // Allowed content depends on publisher type: under a Shop, Leaflet and
                            // TieupLeaflet become pages, other PublisherContent.Leaflet types are
                            // dropped by mapNotNull, and an ad-area leaflet throws
                            // IllegalStateException. Under an advertiser, every item is cast to
                            // AdAreaTargetingLeaflet.
                            when (publisher) {
                                is ViewerPublisherViewModel.Shop ->
                                    when (it) {
                                        is PublisherContent.Leaflet ->
                                            when (it) {
                                                is Leaflet -> ViewerLeafletViewModel.ShopLeaflet.create(
                                                    leaflet = it,
                                                    publisher = publisher,
                                                    onClickHeader = onClickHeader,
                                                    onClickFloatingCardClose = onClickFloatingCardClose,
                                                    onClickOverlayLinkBanner = onClickOverlayLinkBanner,
                                                    isShowPrLabelRegardlessOfLeafletType = publisher.shopModel.id == openedShopId && isShowPrLabelOnFirstShopLeaflets,
                                                    initialLeafletProductHighlightRect =
                                                    if (it.id == openedProductId) initialLeafletProductHighlightRect else null,
                                                )
                                                is TieupLeaflet -> ViewerLeafletViewModel.Tieup(
                                                    tieupLeaflet = it,
                                                    publisher = publisher,
                                                    onClickHeader = onClickHeader,
                                                    onClickFloatingCardClose = onClickFloatingCardClose,
                                                    onClickGoToLink = onClickGoToLink,
                                                )
                                                else -> null
                                            }
                                        is PublisherContent.AdAreaTargetingLeaflet -> error("AdAreaTargetingLeaflet is not supported with Shop publisher")
                                    }
                                is ViewerPublisherViewModel.AdAreaTargetingAdvertiser ->
                                    ViewerLeafletViewModel.AdAreaTargetingImage(
                                        publisher = publisher,
                                        adAreaTargetingImage = it as PublisherContent.AdAreaTargetingLeaflet,
                                    )
                            }
                        }.let { results ->
                            val totalCount = results.size

                            // startPage is the item's 0-based position among this publisher's
                            // produced pages, and endPage is how many pages this publisher
                            // produced.
                            results.forEachIndexed { index, viewerLeafletViewModel ->
                                viewerLeafletViewModel.startPage = index
                                viewerLeafletViewModel.endPage = totalCount
                                // prevCount sums the raw content counts of the contents entries
                                // before publisher.index, so the publishers list must follow
                                // contents order; the counts include items that mapNotNull later
                                // dropped.
                                val prevCount =
                                    contents.subList(0, publisher.index).sumOf { c -> c.contents.size } // 前の企業のリーフレット数合計
                                // Example: if earlier publishers held 3 and 2 items and this is
                                // the publisher's second page (index 1), currentPage is 3 + 2 + 1
                                // = 6.
                                viewerLeafletViewModel.currentPage = prevCount + index
                            }

                            results
                        }
                    }
            }

            return ViewerLeafletViewModels(items, openedShopId, openedProductId)
        }

        /**
         * Matches on id only and takes the first publisher with that id.
         */
        private fun List<ViewerPublisherViewModel>.findPublisher(publisher: HasContentsPublisher): ViewerPublisherViewModel? =
            this.find { it.matchesPublisher(publisher) }
    }

}
