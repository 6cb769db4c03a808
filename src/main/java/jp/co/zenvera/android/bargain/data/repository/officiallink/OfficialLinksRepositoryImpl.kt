package jp.co.zenvera.android.bargain.data.repository.officiallink

import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.source.officiallink.OfficialLinkDataSource

class OfficialLinksRepositoryImpl(
    private val localDataSource: OfficialLinkDataSource,
    private val remoteDataSource: OfficialLinkDataSource
) : OfficialLinkRepository {
    override suspend fun getOfficialLinks(shopId: Long, invalidateCache: Boolean): List<OfficialLink> {
        // This must run before the local read, or cached links for this shop would be returned.
        if (invalidateCache) localDataSource.clearCache(shopId)

        // Only CacheNotFoundException leads to the remote fallback. Any other local or remote
        // exception reaches the caller.
        val officialLinkEntity = try {
            localDataSource.fetchOfficialLinks(shopId = shopId)
        } catch (e: CacheNotFoundException) {
            // Fall back to the remote source and cache its result locally
            remoteDataSource.fetchOfficialLinks(shopId = shopId)
                .also { localDataSource.saveOfficialLinks(shopId = shopId, links = it) }
        }
        // Each entity maps one-to-one, so an empty list stays empty.
        return officialLinkEntity.map { OfficialLink(it) }
    }
}
