/*
 * Fetches the leaflet products for one watch item from the API data source on the IO dispatcher
 * and converts each entry to a LeafletProduct. The latest converted list is kept in an in-memory
 * map under a key built from the watch item id and the over-crop flag. For example, 12 and true
 * give "12-true", so lists with and without enlarged image data are stored apart. A stored list is
 * returned only when useCache is true and an entry exists for that key; otherwise the API is
 * called and its result replaces that entry.
 */
package jp.co.zenvera.android.bargain.data.repository.leafletcompare

import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.toLeafletProduct
import jp.co.zenvera.android.bargain.data.source.leafletcompare.LeafletCompareLeafletProductsApiDataSource
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * チラシ商品情報リポジトリの実装。
 * @param leafletCompareLeafletProductsApiDataSource APIデータソース
 */
class LeafletCompareProductsRepositoryImpl @Inject constructor(
    private val leafletCompareLeafletProductsApiDataSource: LeafletCompareLeafletProductsApiDataSource
) : LeafletCompareProductsRepository {
    // キャッシュキーごとにチラシ商品を保持するキャッシュ
    private var productCache: Map<String, List<LeafletProduct>> = emptyMap()

    /**
     * キャッシュデータに利用するキーを生成する。
     * @param watchItemId 監視品マスタ番号
     * @param withOverCropImage 拡大画像情報を取得するか
     * @return キャッシュデータのキー
     */
    private fun createCacheKey(watchItemId: Int, withOverCropImage: Boolean) =
        "$watchItemId-$withOverCropImage"

    /**
     * 登録した商品の商品情報リストを取得する。
     * @param watchItemId 監視品マスタ番号
     * @param useCache キャッシュから取得するか。falseの場合はAPIを利用する
     * @param withOverCropImage 拡大画像情報を取得するか
     * @return 商品情報リスト
     */
    override suspend fun getLeafletProductsForWatchItem(
        watchItemId: Int,
        useCache: Boolean,
        withOverCropImage: Boolean
    ): List<LeafletProduct> = withContext(Dispatchers.IO) {
        val cacheKey = createCacheKey(watchItemId, withOverCropImage)
        // When useCache is false the cache is not read, but the fetched list is still stored
        // below, so a later cached call sees it.
        if (useCache) {
            // Only a missing key counts as a miss; a stored empty list is returned as a valid hit.
            productCache[cacheKey]?.let { cachedData ->
                // キャッシュがあればそちらを利用
                return@withContext cachedData
            }
        }
        // Exceptions from the data source propagate to the caller, and because the write comes
        // after this call, the cache keeps its old entry.
        val updatedData = leafletCompareLeafletProductsApiDataSource.fetchLeafletProductsForWatchItem(watchItemId, withOverCropImage).map {
            it.toLeafletProduct()
        }
        // plus builds a new map and reassigns the field, replacing any earlier list under the same
        // key.
        productCache = productCache.plus(mapOf(cacheKey to updatedData))
        updatedData
    }
}
