package jp.co.zenvera.android.bargain.data.repository.shopevent

import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * invalidateCache defaults to true, so by default cached schedules are cleared before each lookup.
 */
interface ShopEventRepository {

    /**
     * 特定店舗に紐づくセールスケジュールの一覧取得
     * @param shopId 店舗ID
     * @param date セールスケジュールに対しての条件指定
     * @param invalidateCache キャッシュを無効にするか
     */
    suspend fun getShopEvents(shopId: Long, date: BargainDate? = null, invalidateCache : Boolean = true): List<ShopEvent>
}
