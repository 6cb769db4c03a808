/*
 * Serves shop search and single-shop lookup by delegating to the injected shop data source. Search
 * results are returned exactly as the data source gives them, while a single shop comes back as a
 * source object converted with toShopModel. Neither method catches exceptions, so failures from
 * the data source reach the caller.
 */
package jp.co.zenvera.android.bargain.data.repository.shop

import jp.co.zenvera.android.bargain.data.entity.backyard.toShopModel
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.source.shop.ShopDataSource
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import javax.inject.Inject

/**
 * 店舗情報 Repository impl
 */
class ShopRepositoryImpl @Inject constructor(

    remote: ShopDataSource

) : ShopRepository {

    private val dataSource = remote

    // region 店舗検索

    @Throws(UnexpectedResponseException::class)
    override suspend fun searchShops(
        keyword: String,
        inBoundingBox: String,
        latitude: Double?,
        longitude: Double?,
        page: Int,
        perPage: Int,
        fields: String?,
        imageRequestConfigs: List<ImageRequestConfig>?
    ): List<ShopModel> {

        // All eight arguments are forwarded in the same order; the data source already returns
        // ShopModel items, so no mapping is applied.
        return dataSource.searchShopFromKeyword(
            keyword,
            inBoundingBox,
            latitude,
            longitude,
            page,
            perPage,
            fields,
            imageRequestConfigs
        )
    }

    // endregion 店舗検索

    // region 店舗情報取得

    /**
     * 個別店舗情報 の取得
     */
    override suspend fun getShop(
        shopId: Long,
        needShopDetail: Boolean,
        imageRequestConfigs: List<ImageRequestConfig>?
    ): ShopModel = dataSource.getShop(shopId, needShopDetail, imageRequestConfigs).toShopModel()

    // endregion 店舗情報取得
}
