/*
 * Declares a suspending lookup of business hours for one shop, whose result may be null.
 */
package jp.co.zenvera.android.bargain.data.repository.businesshours

import jp.co.zenvera.android.bargain.data.model.BusinessHours

interface BusinessHoursRepository {
    /**
     * ストアの中の営業時間の日毎ちのスケジュールが欲しい
     *
     * @param shopId ストアID
     */
    suspend fun fetchBusinessHours(shopId: Long): BusinessHours?
}
