/*
 * Contract for a paged search of shops near a coordinate. The search can be narrowed by keyword
 * and business category and can request image variants.
 */
package jp.co.zenvera.android.bargain.data.repository.surroundshops

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.SurroundShop

interface SurroundShopsRepository {
    /**
     * The keyword and category default to null and the image configs to an empty list.
     * Implementations inherit these defaults.
     */
    suspend fun getSurroundShops(
        latitude: Double,
        longitude: Double,
        page: Int,
        perPage: Int,
        isIncludeWhiteBackgroundShop: Boolean,
        isDisplaySameChain: Boolean,
        keyword: String? = null,
        businessCategory: BusinessCategory? = null,
        imageRequestConfigs: List<ImageRequestConfig> = emptyList(),
    ): List<SurroundShop>
}
