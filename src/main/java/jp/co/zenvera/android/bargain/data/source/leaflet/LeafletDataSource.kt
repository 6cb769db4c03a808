/*
 * Contract for loading a shop's leaflet products, either as a list for a given bargain date or as
 * one product by id with the requested image configs.
 */
package jp.co.zenvera.android.bargain.data.source.leaflet

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.enums.BargainDate

interface LeafletDataSource {
    suspend fun getLeaflets(shopId: Long, date: BargainDate): List<BargainProductEntity>
    suspend fun getLeaflet(shopId: Long, productId: String, imageRequestConfigs: List<ImageRequestConfig>): BargainProductEntity?
}
