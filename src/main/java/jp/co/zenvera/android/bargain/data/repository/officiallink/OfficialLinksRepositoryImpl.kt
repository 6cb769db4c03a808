/*
 * Serves a shop's official links from the local cache and falls back to the remote source on a
 * cache miss. The raw entities are mapped to OfficialLink on the way out.
 */
package jp.co.zenvera.android.bargain.data.repository.officiallink

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkDataSource
import javax.inject.Inject

class OfficialLinksRepositoryImpl @Inject constructor(
    @Local private val localDataSource: OfficialLinkDataSource,
    @Remote private val remoteDataSource: OfficialLinkDataSource
) : OfficialLinkRepository {
    override suspend fun getOfficialLinks(shopId: Long, invalidateCache: Boolean): List<OfficialLink> {
        // The interface defaults invalidateCache to true, so callers that use the default drop the
        // cached entry before the read below.
        if (invalidateCache) localDataSource.removeOfficialLinks(shopId)

        // Only CacheNotFoundException triggers the fallback. Any other local error, and any remote
        // error, reaches the caller.
        val officialLinkEntity = try {
            localDataSource.getOfficialLinks(shopId = shopId)
        } catch (e: CacheNotFoundException) {
            // Fall back to the remote source and cache its result locally
            remoteDataSource.getOfficialLinks(shopId = shopId)
                .also { localDataSource.saveOfficialLinks(shopId = shopId, officialLinks = it) }
        }
        // The mapping runs after caching, so the local source stores raw entities.
        return officialLinkEntity.map { OfficialLink(it) }
    }
}
