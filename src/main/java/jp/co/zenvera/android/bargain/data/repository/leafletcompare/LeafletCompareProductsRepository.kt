package jp.co.zenvera.android.bargain.data.repository.leafletcompare

import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct

/**
 * チラシ商品情報に関するリポジトリ。
 */
interface LeafletCompareProductsRepository {

    /**
     * 登録した商品の商品情報リストを取得する。
     * @param useCache キャッシュから取得するか。falseの場合はAPIを利用する
     * @param withOverCropImage 拡大画像情報を取得するか
     */
    suspend fun getLeafletProductsForWatchItem(
        watchItemId: Int,
        useCache: Boolean,
        withOverCropImage: Boolean
    ): List<LeafletProduct>
}
