package jp.co.zenvera.android.bargain.data.repository.shop

import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * searchShops may throw UnexpectedResponseException. getShop defaults to no shop detail and no
 * image request configs; these defaults apply to the implementation too.
 */
interface ShopRepository {

    /**
     * 店舗検索
     * @param keyword 検索キーワード
     * @param latitude 緯度
     * @param longitude 経度
     * @param page ページ指定
     * @param perPage 1ページあたりの取得数
     * @param fields 取得するフィールド指定
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun searchShops(
        keyword: String,
        inBoundingBox: String,
        latitude: Double?,
        longitude: Double?,
        page: Int,
        perPage: Int,
        fields: String?,
        imageRequestConfigs: List<ImageRequestConfig>?
    ): List<ShopModel>

    /**
     * 個別店舗情報 の取得
     * @param shopId 店舗ID
     * @param needShopDetail 店舗取得時に店舗詳細情報も取得するか
     * @param imageRequestConfigs 画像urlを取得するときのリクエスト情報
     */
    suspend fun getShop(
        shopId: Long,
        needShopDetail: Boolean = false,
        imageRequestConfigs: List<ImageRequestConfig>? = null
    ): ShopModel
}
