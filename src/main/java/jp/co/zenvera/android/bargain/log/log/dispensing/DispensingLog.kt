/*
 * Records taps on the prescription reservation link from shop screens, under the "dispensing" name
 * given to ZenveraMobileAppLog.
 */
package jp.co.zenvera.android.bargain.log.log.dispensing

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * Only logPrescriptionReservationClick calls the private constructor, and Action is private, so
 * action is always CLICK_EPARK_PRESCRIPTION_RESERVATION and only the shop id and page vary.
 */
class DispensingLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("page") private val page: Page,
) : ZenveraMobileAppLog("dispensing") {

    private enum class Action {
        @SerializedName("click_epark_prescription_reservation")
        CLICK_EPARK_PRESCRIPTION_RESERVATION,
    }

    enum class Page {
        @SerializedName("shop_top")
        SHOP_TOP,

        @SerializedName("shop_detail")
        SHOP_DETAIL,

        @SerializedName("shop_dispensing")
        SHOP_DISPENSING,
    }

    companion object {
        fun logPrescriptionReservationClick(shopId: Long, page: Page) {
            DispensingLog(Action.CLICK_EPARK_PRESCRIPTION_RESERVATION, shopId, page).send()
        }
    }
}
