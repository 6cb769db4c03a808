/*
 * Holds official link lists in memory, keyed by shop id, so links already fetched can be read back
 * without another request.
 */
package jp.co.zenvera.android.bargain.data.source.officiallink

import androidx.collection.LruCache
import jp.co.zenvera.android.bargain.data.entity.backyard.OfficialLinkEntity
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfficialLinkLocalDataSource @Inject constructor() : OfficialLinkDataSource {

    /**
     * Holds up to 25 shops' lists. Putting a 26th evicts the least recently used one.
     */
    private val cache = LruCache<Long, List<OfficialLinkEntity>>(25)

    override suspend fun getOfficialLinks(shopId: Long): List<OfficialLinkEntity> {
        // A miss, including one after eviction or removal, throws CacheNotFoundException rather
        // than returning an empty list.
        return cache[shopId] ?: throw CacheNotFoundException(shopId)
    }

    override fun saveOfficialLinks(shopId: Long, officialLinks: List<OfficialLinkEntity>) {
        cache.put(shopId, officialLinks)
    }

    override fun removeOfficialLinks(shopId: Long) {
        cache.remove(shopId)
    }
}
