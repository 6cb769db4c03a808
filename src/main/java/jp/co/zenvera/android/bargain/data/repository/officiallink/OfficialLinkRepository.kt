/*
 * Declares official link lookup per shop, with cache invalidation on by default.
 */
package jp.co.zenvera.android.bargain.data.repository.officiallink

import jp.co.zenvera.android.bargain.data.model.OfficialLink

interface OfficialLinkRepository {
    suspend fun getOfficialLinks(shopId: Long, invalidateCache: Boolean = true): List<OfficialLink>
}
