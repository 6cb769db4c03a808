/*
 * Declares a suspend contract to pre-fetch publisher contents for a date, shop, image request
 * configurations and page; it returns nothing.
 */
package jp.co.zenvera.android.bargain.usecase.publishercontents

import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

interface PreFetchPublisherContentsUseCase {
    suspend fun preFetch(
        date: BargainDate,
        shopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        page: String,
    )
}
