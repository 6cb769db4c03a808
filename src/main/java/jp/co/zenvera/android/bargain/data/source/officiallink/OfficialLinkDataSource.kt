/*
 * A shared contract for reading, storing and dropping one shop's official links, keyed by shop id.
 */
package jp.co.zenvera.android.bargain.data.source.officiallink

import jp.co.zenvera.android.bargain.data.entity.backyard.OfficialLinkEntity

interface OfficialLinkDataSource {

    suspend fun getOfficialLinks(shopId: Long): List<OfficialLinkEntity>

    fun saveOfficialLinks(shopId: Long, officialLinks: List<OfficialLinkEntity>)

    fun removeOfficialLinks(shopId: Long)
}
