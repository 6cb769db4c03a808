/*
 * Declares the contract shared by the API and local publisher-contents sources. Every source must
 * read contents for a date, a current shop and a shop order, while saving is optional. The default
 * savePublisherContents throws NotImplementedError, so only sources that override it can store
 * lists.
 */
package jp.co.zenvera.android.bargain.data.source.publishercontents

import jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents.PublisherContentsEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface PublisherContentsDataSource {

    suspend fun getPublisherContents(
        date: BargainDate,
        currentShopId: Long,
        imageRequestConfigs: List<ImageRequestConfig>,
        orderedShopIds: List<Long>
    ): List<PublisherContentsEntity>

    suspend fun savePublisherContents(
        date: BargainDate,
        currentShopId: Long,
        orderedShopIds: List<Long>,
        publisherContentsList: List<PublisherContentsEntity>,
        page: String? = null
    ) {
        throw NotImplementedError()
    }
}
