/*
 * Declares the shop lookups the data layer depends on: a paged keyword search that yields
 * ShopModel values and a single-shop fetch by id that yields the backend ShopEntity.
 */
package jp.co.zenvera.android.bargain.data.source.shop

import jp.co.zenvera.android.bargain.data.entity.backyard.ShopEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * Datasource for [ShopModel]
 */
interface ShopDataSource {
    /**
     * The location is optional, and the image configs tune the returned image data.
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun searchShopFromKeyword(
        keyword: String,
        inBoundingBox: String,
        latitude: Double?,
        longitude: Double?,
        page: Int,
        perPage: Int,
        fields: String?,
        imageRequestConfigs: List<ImageRequestConfig>?,
    ): List<ShopModel>

    /**
     * needShopDetail widens the requested fields; the result stays the backend entity.
     */
    suspend fun getShop(
        shopId: Long,
        needShopDetail: Boolean,
        imageRequestConfigs: List<ImageRequestConfig>?,
    ): ShopEntity
}
