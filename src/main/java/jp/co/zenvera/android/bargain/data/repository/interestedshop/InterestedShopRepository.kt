package jp.co.zenvera.android.bargain.data.repository.interestedshop

import jp.co.zenvera.android.bargain.data.model.InterestedShop

/**
 * 興味店舗リポジトリ
 */
interface InterestedShopRepository {
    /**
     * 興味店舗を取得する。
     *
     * @return 興味店舗一覧を返す
     */
    suspend fun getInterestedShops(): List<InterestedShop>

    /**
     * 興味店舗を設定する。
     *
     * @param shops 興味店舗一覧
     */
    suspend fun setInterestedShops(shops: List<InterestedShop>)
}
