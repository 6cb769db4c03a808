/*
 * Declares how nearby shops are loaded. A suspend call takes a position, paging, filter flags, an
 * optional keyword and category, and image configs, and returns shop entities.
 */
package jp.co.zenvera.android.bargain.data.source.surroundshops

import jp.co.zenvera.android.bargain.data.entity.backyard.SurroundShopEntity
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface SurroundShopsDataSource {
    suspend fun getSurroundShops(
        latitude: Double,
        longitude: Double,
        page: Int,
        perPage: Int,
        isIncludeWhiteBackgroundShop: Boolean,
        isDisplaySameChain: Boolean,
        keyword: String?,
        businessCategory: BusinessCategory?,
        imageRequestConfigs: List<ImageRequestConfig>
    ): List<SurroundShopEntity>
}
