/*
 * Common contract for near-shop sources keyed by shop id: a save and a remove, plus a read that
 * takes the requested fields and the image request configs.
 */
package jp.co.zenvera.android.bargain.data.source.nearshop

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.NearShop

interface NearShopDataSource {
    suspend fun saveNearShops(shopId: Long, nearShops: List<NearShop>)
    suspend fun removeNearShops(shopId: Long)
    suspend fun getNearShops(
        shopId: Long,
        fields: String,
        imageRequestConfigList: List<ImageRequestConfig>
    ): List<NearShop>
}
