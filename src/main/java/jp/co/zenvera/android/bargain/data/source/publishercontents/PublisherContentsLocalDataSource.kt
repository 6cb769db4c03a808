/*
 * Keeps publisher contents in the shared PublisherContentsMemoryCache, keyed by a string built
 * from the requested date, today's local date, the current session id, the current shop and the
 * shop order. Reads and writes lock on the cache object and rebuild the key each time. A save
 * followed by a read on another day or in another session therefore misses and returns an empty
 * list.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents

import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore

import kotlinx.coroutines.flow.first

import org.threeten.bp.LocalDate
import javax.inject.Inject

class PublisherContentsLocalDataSource @Inject constructor(
    private val cache: PublisherContentsMemoryCache,
    private val sessionIdDataStore: SessionIdDataStore
) : PublisherContentsDataSource {

    override suspend fun getPublisherContents(
        date: BargainDate,
        currentShopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        orderedShopIds: List<Long>
    ): List<PublisherContentsEntity> {
        val cacheKey = createCacheKey(date, currentShopId, orderedShopIds)
        // A cache miss and a cached empty list both come back as an empty list, and the image
        // configs are not part of the key.
        return synchronized(cache) { cache[cacheKey] }.orEmpty()
    }

    override suspend fun savePublisherContents(
        date: BargainDate,
        currentShopId: Long,
        orderedShopIds: List<Long>,
        publisherContentsList: List<PublisherContentsEntity>,
        page: String?
    ) {
        val cacheKey = createCacheKey(date, currentShopId, orderedShopIds)
        synchronized(cache) { cache.put(cacheKey, publisherContentsList) }
    }

    suspend fun createCacheKey(
        date: BargainDate,
        currentShopId: Long,
        orderedShopIds: List<Long>
    ): String {
        val today = LocalDate.now()
        // Suspends until the session id flow emits its first value.
        val sessionId = sessionIdDataStore.sessionIdFlow.first()
        val orderedShopsKey = orderedShopIds.joinToString(",")
        // The shop id and the ordered ids share one comma separator, so shop 5 with ordered ids
        // [3, 7] gives a key ending in "5,3,7".
        return "$date,$today,$sessionId,$currentShopId,$orderedShopsKey"
    }
}
