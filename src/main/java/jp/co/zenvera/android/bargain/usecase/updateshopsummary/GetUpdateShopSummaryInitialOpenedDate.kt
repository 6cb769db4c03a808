/*
 * Picks which day's bargains the update shop summary opens on, based only on the clock hour.
 */
package jp.co.zenvera.android.bargain.usecase.updateshopsummary

import java.time.LocalDateTime
import javax.inject.Inject

import jp.co.zenvera.android.bargain.model.enums.BargainDate

class GetUpdateShopSummaryInitialOpenedDate @Inject constructor() {

    /**
     * Hour 18 or later gives TOMORROW, so 18:00 and 23:59 do, while 17:59 gives TODAY; pass a time
     * to test without the device clock.
     */
    fun determineOpenedDate(nowTime: LocalDateTime = LocalDateTime.now()): BargainDate {
        // 夕方 06 時以降だったら翌日の特売を表示
        return if (nowTime.hour >= 18) BargainDate.TOMORROW else BargainDate.TODAY
    }
}
