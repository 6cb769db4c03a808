/*
 * Declares how a shop's business hours are loaded; the nullable result lets implementations report
 * absence, as the API source does for a 404.
 */
package jp.co.zenvera.android.bargain.data.source.businesshours

import jp.co.zenvera.android.bargain.data.entity.backyard.BusinessHoursEntity

interface BusinessHoursDataSource {
    /**
     * 特定の店舗の営業情報を取得
     *
     * @param shopId 店舗ID
     * @return 営業情報
     */
    suspend fun fetchBusinessHours(shopId: Long): BusinessHoursEntity?
}
