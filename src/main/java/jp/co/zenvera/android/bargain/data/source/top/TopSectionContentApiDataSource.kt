/*
 * Declares two suspending lookups of a top section's content by version and name, taking image
 * request configs; both may return null, and the second is narrowed to Coupons.
 */
package jp.co.zenvera.android.bargain.data.source.top

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.TopSectionContent

interface TopSectionContentApiDataSource {
    suspend fun getSectionContent(
        version: String,
        name: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): TopSectionContent?

    suspend fun getCoupons(
        version: String,
        name: String,
        imageRequestConfigs: List<ImageRequestConfig>
    ): TopSectionContent.Coupons?
}
