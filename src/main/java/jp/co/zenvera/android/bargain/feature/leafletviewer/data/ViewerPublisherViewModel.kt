/*
 * Models the publishers shown in the leaflet viewer, either a shop or an ad-area targeting
 * advertiser, and builds them from loaded contents. createViewModels converts each content group's
 * publisher, drops unsupported kinds, then stamps each result with its position, its offset from
 * the opened shop and the list size. ViewerLeafletViewModels later finds these models by id
 * through matchesPublisher and reads index to compute page numbers. Shop also owns a subscribe
 * button model fed by the subscribed-shops LiveData and reports clicks through a callback.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.data

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.leaflet.LeafletViewerPvLog
import jp.co.zenvera.android.bargain.log.log.leafletviewer.LeafletViewerLog
import jp.co.zenvera.android.bargain.model.publishercontents.HasContentsPublisher
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState

sealed class ViewerPublisherViewModel {

    companion object {

        fun List<PublisherContents>.createViewModels(
            subscribedShops: LiveData<List<SubscribedShopEntity>>,
            openedShopId: Long,
            onClickSubscribe: (String) -> Unit,
        ): List<ViewerPublisherViewModel> {
            // mapNotNull drops publishers that are neither ShopModel nor
            // AdAreaTargetingAdvertiser, so the positions set below refer to the filtered list.
            return map {
                it.publisher
            }.mapNotNull { publisher ->
                when (publisher) {
                    is ShopModel -> Shop(publisher, subscribedShops, onClickSubscribe)
                    is jp.co.zenvera.android.bargain.data.model.adareatargeting.AdAreaTargetingAdvertiser ->
                        AdAreaTargetingAdvertiser(publisher.displayName, publisher.id)
                    else -> null
                }
            }.let { list ->
                val listSize = list.size
                // Any publisher whose id equals openedShopId anchors the offsets; if there is
                // none, the -1 from indexOfFirst is coerced to 0, so relativeIndex equals index.
                // Example: with four publishers and the opened one third, relativeIndex runs -2,
                // -1, 0, 1.
                val relativeStartPos = (list.indexOfFirst { it.publisherId == openedShopId }).coerceAtLeast(0)
                list.forEachIndexed { index, model ->
                    model.relativeIndex = index - relativeStartPos
                    model.index = index
                    model.totalCount = listSize
                }
                list
            }
        }
    }

    /**
     * These fields start at sentinel values and are set only by createViewModels; a model built
     * any other way keeps -1 or Int.MIN_VALUE.
     */
    var index: Int = -1 // 0start
    var relativeIndex: Int = Int.MIN_VALUE // 0start
    var totalCount: Int = -1

    abstract val publisherId: Long
    abstract val logPublisherType: LeafletViewerLog.PublisherType
    abstract val pvPublisherType: LeafletViewerPvLog.PublisherType

    /**
     * Compares ids only, not the kind of publisher.
     */
    fun matchesPublisher(publisher: HasContentsPublisher): Boolean = publisher.id == this.publisherId

    class Shop(
        val shopModel: ShopModel,
        private val subscribedShops: LiveData<List<SubscribedShopEntity>>,
        private val onClickSubscribe: (String) -> Unit,
    ) : ViewerPublisherViewModel() {

        override val publisherId = shopModel.id
        override val logPublisherType = LeafletViewerLog.PublisherType.SHOP
        override val pvPublisherType = LeafletViewerPvLog.PublisherType.SHOP

        val name: String = shopModel.chainName

        /**
         * Built on first access rather than at construction.
         */
        val logoViewState by lazy { createLogoViewState(this) }

        private fun createLogoViewState(model: Shop) =
            ShopLogoViewState(model.shopModel.logoThumbnail, model.shopModel.chainName)

        val businessCategory = BusinessCategory.fromMappingText(shopModel.businessCategory)

        /**
         * Created eagerly with the shop id and reads subscription state from subscribedShops; its
         * click is routed through reportFloatingSubscribe.
         */
        val subscribeButtonViewModel = ShopSubscribeButtonViewModel(
            shopId = publisherId,
            source = subscribedShops,
            route = ShopSubscribeLog.Route.FLOATING_BANNER,
            onClick = { reportFloatingSubscribe(it) }
        )

        /**
         * Ignores the button model passed in and always sends the same fixed source string.
         */
        private fun reportFloatingSubscribe(model: ShopSubscribeButtonViewModel) {
            onClickSubscribe("leaflet_viewer_floating")
        }

        /**
         * Forwards to the button model so it shows or hides its progress state.
         */
        fun setProgress(isProgress: Boolean) {
            subscribeButtonViewModel.setProgress(isProgress)
        }
    }

    class AdAreaTargetingAdvertiser(
        val name: String,
        rawId: Long
    ) : ViewerPublisherViewModel() {
        /**
         * The id comes straight from the constructor and is what matchesPublisher compares against
         * content publishers.
         */
        override val publisherId: Long = rawId
        override val logPublisherType: LeafletViewerLog.PublisherType = LeafletViewerLog.PublisherType.ADVERTISER
        override val pvPublisherType: LeafletViewerPvLog.PublisherType = LeafletViewerPvLog.PublisherType.ADVERTISER
    }
}
