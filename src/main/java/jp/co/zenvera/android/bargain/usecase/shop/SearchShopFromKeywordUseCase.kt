/*
 * Searches shops by keyword with two concurrent repository queries: one for the keyword as typed
 * and one for its toggleKana form. Each query asks for the first 20 results with no location and
 * no bounding box. The results are merged in that order, duplicate ids are dropped with the first
 * copy kept, and the list is ordered by business category priority. A blank keyword returns an
 * empty list without any query.
 */
package jp.co.zenvera.android.bargain.usecase.shop

import javax.inject.Inject
import javax.inject.Named
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.common.extension.toggleKana
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 文字列で店舗を検索する
 *
 * @param shopRepository 店舗データを取得するリポジトリ
 * @param imageRequestConfigs 画像リクエストの設定
 */
class SearchShopFromKeywordUseCase @Inject constructor(
    private val shopRepository: ShopRepository,
    @Named("mapSearchShopsRequestConfigs") private val imageRequestConfigs: List<ImageRequestConfig>
) {

    /**
     * Categories missing from sortOrder get Int.MAX_VALUE, so they sort after the six listed ones.
     * For example, a SUPERMARKET (1) comes before a DRUG_STORE (2), and any unlisted category
     * falls to the end.
     */
    companion object {

        /**
         * 優先度
         */
        private val sortOrder = mapOf(
            BusinessCategory.SUPERMARKET to 1,
            BusinessCategory.DRUG_STORE to 2,
            BusinessCategory.HOME_CENTER to 3,
            BusinessCategory.ELECTRICAL_APPLIANCE_STORE to 4,
            BusinessCategory.CONVENIENCE_STORE to 5,
            BusinessCategory.SPORTS_SHOP to 6
        )

        /**
         * sortValueを取得する
         */
        private val BusinessCategory.sortValue: Int
            get() = sortOrder[this] ?: Int.MAX_VALUE
    }

    /**
     * 文字列で店舗を検索
     */
    suspend operator fun invoke(
        keyword: String
    ): List<ShopModel> = coroutineScope {
        // keywordが空文字の場合は何も返さない
        if (keyword.isBlank()) return@coroutineScope emptyList()

        // コルーチンで行う処理を定義
        val deferredList: List<Deferred<List<ShopModel>>> = listOf(
            // 入力された文字列で検索
            async {
                // A failure here becomes an empty list instead of cancelling the sibling query, so
                // if one search fails the other's results still get through.
                try {
                    shopRepository.searchShops(
                        keyword = keyword,
                        inBoundingBox = "",
                        latitude = null,
                        longitude = null,
                        page = 1,
                        perPage = 20,
                        fields = "__default__,logo[custom],style,has_products",
                        imageRequestConfigs = imageRequestConfigs
                    )
                } catch (e: Exception) {
                    // 検索で失敗したらemptyとして返す
                    emptyList()
                }
            },

            // かな文字をトグルして検索
            async {
                // When the toggled keyword returns shops already found by the first query, the id
                // filter below drops them.
                try {
                    shopRepository.searchShops(
                        keyword = keyword.toggleKana(),
                        inBoundingBox = "",
                        latitude = null,
                        longitude = null,
                        page = 1,
                        perPage = 20,
                        fields = "__default__,logo[custom],style,has_products",
                        imageRequestConfigs = imageRequestConfigs
                    )
                } catch (e: Exception) {
                    // 検索で失敗したらemptyとして返す
                    emptyList()
                }
            }
        )

        // 実行した処理のresultを取得
        val results = deferredList.awaitAll()

        // 取得したものをフラット化し、重複を排除してカテゴリごとに並び替える
        val seen = mutableSetOf<Long>()
        // seen.add returns true only for an id not yet in the set, so the first copy is kept and
        // keyword results win over kana results for the same shop.
        val uniqueResults = results.flatten().filter { model ->
            // 同じ店舗情報が返ってきている場合があるので同じidは一つにしておく
            seen.add(model.id)
        }

        // 優先順位順にソートして返却
        return@coroutineScope uniqueResults.sortedBy {
            // sortedBy is stable, so shops in the same category keep their merged, deduplicated
            // order.
            BusinessCategory.fromMappingText(it.businessCategory).sortValue
        }
    }
}
