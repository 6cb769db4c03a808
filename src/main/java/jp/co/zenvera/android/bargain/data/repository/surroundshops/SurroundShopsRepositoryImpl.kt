/*
 * Fetches nearby shops from the remote data source and wraps each raw result in a SurroundShop
 * model. All filtering and paging is left to the data source.
 */
package jp.co.zenvera.android.bargain.data.repository.surroundshops

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.SurroundShop
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsDataSource
import javax.inject.Inject

internal class SurroundShopsRepositoryImpl @Inject constructor(private val remote: SurroundShopsDataSource) :
    SurroundShopsRepository {
    /**
     * Overrides cannot redeclare defaults, so calls made through this class still use the
     * interface's defaults.
     */
    override suspend fun getSurroundShops(
        latitude: Double,
        longitude: Double,
        page: Int,
        perPage: Int,
        isIncludeWhiteBackgroundShop: Boolean,
        isDisplaySameChain: Boolean,
        keyword: String?,
        businessCategory: BusinessCategory?,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<SurroundShop> {
        // The arguments are positional. Latitude and longitude, or page and perPage, share a type,
        // so swapping them would still compile but would change the query. The result keeps the
        // source's order, one model per item, and an empty result stays empty.
        return remote.getSurroundShops(
            latitude,
            longitude,
            page,
            perPage,
            isIncludeWhiteBackgroundShop,
            isDisplaySameChain,
            keyword,
            businessCategory,
            imageRequestConfigs
        ).map { SurroundShop(it) }
    }
}
