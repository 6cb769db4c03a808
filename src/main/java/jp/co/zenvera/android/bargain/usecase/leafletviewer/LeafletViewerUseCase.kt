/*
 * Wraps several repositories behind one use case for the leaflet viewer: it loads leaflet images,
 * area-targeted leaflets, subscribed shops and publisher contents, and it deletes leaflet memos.
 * loadContents first checks whether the opened shop is among the subscribed shops. If it is, it
 * fetches publisher contents with the injected image request configs; if not, it returns the
 * leaflets for that shop and date as a one-element list. Every load suspends, while
 * deleteLeafletMemo returns at once and deletes in its own IO coroutine.
 */
package jp.co.zenvera.android.bargain.usecase.leafletviewer

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.data.repository.areatargetingleaflet.AreaTargetingLeafletRepository
import jp.co.zenvera.android.bargain.data.repository.leaflet.LeafletImageRepository
import jp.co.zenvera.android.bargain.data.repository.publishercontent.PublisherContentsRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.usecase.memo.leflet.DeleteLeafletMemoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

class LeafletViewerUseCase @Inject constructor(
    private val publisherContentsRepository: PublisherContentsRepository,
    private val areaTargetingLeafletRepository: AreaTargetingLeafletRepository,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val leafletImageRepository: LeafletImageRepository,
    private val deleteLeafletMemoUseCase: DeleteLeafletMemoUseCase,
    @Named("publisherContentsImageRequestConfigs") private val publisherContentsImageRequestConfig: List<ImageRequestConfig>,
) {

    /**
     * 紙チラシ画像を読み込む
     */
    suspend fun loadLeafletImage(url: String) = leafletImageRepository.getLeafletImage(url)

    /**
     * Awaits a fetch of the subscribed shops, then returns the repository's LiveData; the fetched
     * list itself is not passed on to the caller.
     */
    suspend fun getSubscribedShops() =
        subscribedShopRepository.getSubscribedShops().let {
            subscribedShopRepository.getSubscribedShopsLiveData()
        }

    /**
     * エリア配信広告チラシを読み込む
     */
    suspend fun loadAreaTargetingLeaflet(shopId: Long) = areaTargetingLeafletRepository.getAreaTargetingLeaflets(shopId)

    suspend fun loadContents(
        date: BargainDate,
        openShopId: Long
    ): List<PublisherContents> {
        // any is false on an empty list, so a user with no subscriptions always takes the else
        // branch. With subscribed shop ids 3 and 7 and openShopId 7, the image branch runs.
        val isSubscribed = subscribedShopRepository.getSubscribedShops().any {
            it.shopEntity.id == openShopId
        }
        return if (isSubscribed) {
            // The declared return type requires getPublisherContents to yield a list here, while
            // getLeaflets in the else branch yields one item that must be wrapped.
            fetchPublisherContentsWithImages(
                date,
                openShopId,
                publisherContentsImageRequestConfig
            )
        } else {
            listOf(fetchPublisherContents(date, openShopId))
        }
    }

    /**
     * Wrapped in a list so callers get the same shape as loadContents.
     */
    suspend fun loadLeaflet(shopId: Long, productId: String) =
        listOf(publisherContentsRepository.getLeaflet(shopId, productId))

    /**
     * Same result as the unsubscribed branch of loadContents, but without checking subscriptions.
     */
    suspend fun loadSingleShopLeaflets(
        date: BargainDate,
        openShopId: Long
    ): List<PublisherContents> = listOf(fetchPublisherContents(date, openShopId))

    /**
     * 発行者コンテンツを取得する
     *
     * @return 取得した発行者コンテンツ (商品画像なし)
     */
    private suspend fun fetchPublisherContents(date: BargainDate, shopId: Long) =
        publisherContentsRepository.getLeaflets(shopId, date)

    /**
     * 発行者コンテンツ(画像付き) を取得する
     *
     * @return 取得した発行者コンテンツ (商品画像あり)
     */
    private suspend fun fetchPublisherContentsWithImages(
        date: BargainDate,
        currentShopId: Long,
        publisherContentsImageRequestConfig: List<ImageRequestConfig>
    ) = publisherContentsRepository.getPublisherContents(date, currentShopId, publisherContentsImageRequestConfig)

    /**
     * Each call creates a fresh scope tied to no lifecycle, so the deletion keeps running after
     * the caller is gone, and the caller gets no result or exception from it.
     */
    fun deleteLeafletMemo(leafletId: Long) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            deleteLeafletMemoUseCase.delete(leafletId)
        }
    }
}
