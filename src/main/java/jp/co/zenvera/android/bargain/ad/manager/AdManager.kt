package jp.co.zenvera.android.bargain.ad.manager

import jp.co.zenvera.android.bargain.ad.ui.CouponListAd
import jp.co.zenvera.android.bargain.ad.ui.HistoryRecipeAd
import jp.co.zenvera.android.bargain.ad.ui.RecipeDetailAd
import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.ad.ui.TodayRecipeAd
import jp.co.zenvera.android.bargain.ad.ui.TopAd
import jp.co.zenvera.android.bargain.ad.ui.UpdateAd
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd

/**
 * 広告管理
 */
interface AdManager {

    /**
     * ショップ毎の広告を取得
     *
     * @param shopId 店舗ID
     * @param forceRefresh API からリロード
     * @return [ShopAd]
     */
    suspend fun getShopAd(shopId: Long, forceRefresh: Boolean = true): ShopAd

    /**
     * 更新時の広告を取得
     *
     * @return [UpdateAd]
     */
    fun getUpdateAd(): UpdateAd

    /**
     * Ad を refresh
     *
     * @param disableVideoAdModelNames 動画広告を無効にするモデル名一覧
     * @param useCache キャッシュを利用するか
     * @param clearCache キャッシュをクリアするか
     * @return [TopAd]
     */
    suspend fun refreshAds(disableVideoAdModelNames: List<String>, useCache: Boolean, clearCache: Boolean): TopAd

    /**
     * すべての広告情報を取得
     *
     * @return [PublisherAd]
     */
    suspend fun fetchAllAds(): PublisherAd?

    /**
     * クーポン一覧ページの広告まとめを取得
     *
     * @return [CouponListAd]
     */
    fun getCouponListAd(): CouponListAd

    /**
     * レシピ詳細の広告まとめを取得
     *
     * @return [RecipeDetailAd]
     */
    fun getRecipeDetailAd(): RecipeDetailAd

    /**
     * 「今日のレシピ」動画広告
     *
     * @return [TodayRecipeAd]
     */
    fun getTodayRecipeAd(): TodayRecipeAd

    /**
     * 利用履歴からのレシピ動画広告
     * @return [HistoryRecipeAd]
     */
    fun getHistoryRecipeAd(): HistoryRecipeAd

}
