/*
 * Declares how publisher contents are read. One call fetches one shop's leaflets for a date,
 * another fetches one leaflet by product id, and a third fetches the list of contents for a date
 * around the current shop. A prefetch variant runs the same load and returns nothing.
 */
package jp.co.zenvera.android.bargain.data.repository.publishercontent

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface PublisherContentsRepository {

    suspend fun getLeaflets(shopId: Long, date: BargainDate): PublisherContents

    /**
     * With the default empty list, the call passes no image request settings through.
     */
    suspend fun getLeaflet(shopId: Long, productId: String, imageRequestConfigs: List<ImageRequestConfig> = emptyList()): PublisherContents

    suspend fun getPublisherContents(date: BargainDate, currentShopId: Long, imageRequestConfigs: List<ImageRequestConfig>): List<PublisherContents>

    /**
     * パブリッシャーコンテンツを先読みし、完了をログに送るためのメソッド
     */
    suspend fun preFetchPublisherContents(date: BargainDate, currentShopId: Long, imageRequestConfigs: List<ImageRequestConfig>, page: String)
}
