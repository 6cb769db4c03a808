/*
 * Serves publisher contents from a leaflet source and from remote and local publisher contents
 * sources. The list path goes through loadPublisherContents, which reads the local store first and
 * falls back to the remote source, then saves the remote result. getPublisherContents and
 * preFetchPublisherContents share that path and differ only in what they log. The single-shop
 * leaflet methods go straight to the leaflet source, with no local store. They throw
 * IllegalStateException when no shop can be found.
 */
package jp.co.zenvera.android.bargain.data.repository.publishercontent

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.log.PublisherContentsPrefetchLog
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletDataSource
import jp.co.zenvera.android.bargain.data.source.publishercontents.PublisherContentsDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSource
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import javax.inject.Inject

class PublisherContentsRepositoryImpl @Inject constructor(
    private val leafletDataSource: LeafletDataSource,
    @Remote private val publisherContentsDataSource: PublisherContentsDataSource,
    @Local private val publisherContentsLocalDataSource: PublisherContentsDataSource,
    private val subscribedShopOrderLocalDataSource: SubscribedShopOrderLocalDataSource
) : PublisherContentsRepository {

    private suspend fun loadPublisherContents(
        date: BargainDate,
        currentShopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        isPrefetch: Boolean = false
    ): List<PublisherContentsEntity> {
        // The shop order is read once and used for the local read, the remote fetch and the save,
        // so all three use the same key.
        val shopOrders = subscribedShopOrderLocalDataSource.getShopOrderIds()
        // [note] もし端末に残されていたら、それを使う
        val localPublisherContentsEntities = publisherContentsLocalDataSource.getPublisherContents(date, currentShopId, imageRequestConfigs, shopOrders)
        // Only user-driven loads log whether the local store had data, so prefetches do not count
        // as openings.
        if (!isPrefetch) {
            PublisherContentsPrefetchLog.logOpenLeaflet(currentShopId, localPublisherContentsEntities.isNotEmpty())
        }
        // An empty local result counts as a miss, so the remote source is asked again on every
        // call until the local store returns something.
        if (localPublisherContentsEntities.isNotEmpty()) {
            return localPublisherContentsEntities
        } else {
            // [note] 端末に残されていなかったら取りに行き、端末に保存する
            val remotePublisherContentsEntities = publisherContentsDataSource.getPublisherContents(date, currentShopId, imageRequestConfigs, shopOrders)
            // The remote result is stored as returned, empty or not, before it is handed back.
            publisherContentsLocalDataSource.savePublisherContents(date, currentShopId, shopOrders, remotePublisherContentsEntities)
            return remotePublisherContentsEntities
        }
    }

    override suspend fun getLeaflets(
        shopId: Long,
        date: BargainDate
    ): PublisherContents {
        val leaflets = leafletDataSource.getLeaflets(shopId, date)
        // The shop comes from the first leaflet, so an empty leaflet list ends in the exception
        // below.
        val shop = leaflets.firstOrNull()?.shop
        return if (shop != null) {
            PublisherContents(shop, leaflets)
        } else {
            throw IllegalStateException("Leaflet should have shop model.")
        }
    }

    override suspend fun getLeaflet(shopId: Long, productId: String, imageRequestConfigs: List<ImageRequestConfig>): PublisherContents {
        val leaflet = leafletDataSource.getLeaflet(shopId, productId, imageRequestConfigs)
        val shop = leaflet?.shop ?: throw IllegalStateException("Leaflet should have shop model.")
        return PublisherContents(shop, listOf(leaflet))
    }

    override suspend fun getPublisherContents(date: BargainDate, currentShopId: Long, imageRequestConfigs: List<ImageRequestConfig>): List<PublisherContents> {
        val publisherContentsEntityList = loadPublisherContents(date, currentShopId, imageRequestConfigs)

        // Entities for which fromEntity yields null are dropped, so the result can be shorter than
        // the loaded list.
        return publisherContentsEntityList.mapNotNull {
            PublisherContents.fromEntity(it)
        }
    }

    override suspend fun preFetchPublisherContents(
        date: BargainDate,
        currentShopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        page: String
    ) {
        // The result is discarded, and the only lasting effect is what loadPublisherContents saves
        // locally on a miss.
        loadPublisherContents(date, currentShopId, imageRequestConfigs, true)
        // Completion is logged only after the load returns, so a load that throws logs nothing.
        PublisherContentsPrefetchLog.logPrefetchCompleted(currentShopId, page)
    }
}
