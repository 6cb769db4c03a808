/*
 * Logs a tap on a shop's reservation link under the reservation_links kind. The constructor is
 * private and Action is a private enum with one constant, so the companion send is the only way in
 * and every entry it builds has action click.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * 予約リンクのタップのログ送信
 */
class ReservationLinksLog private constructor(
    @SerializedName("action")
    private val action: Action,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("reservation_type")
    private val reservationType: String,
    @SerializedName("reservation_url")
    private val reservationUrl: String?,
    @SerializedName("service_name")
    private val serviceName: String?
) : ZenveraMobileAppLog("reservation_links") {

    companion object {
        /**
         * ログ送信
         */
        fun send(
            shopId: Long,
            reservationType: String,
            reservationUrl: String?,
            serviceName: String?
        ) {
            // reservationType is required, while the url and service name pass through as given,
            // null included, so a link without a known service still produces an entry.
            ReservationLinksLog(
                action = Action.CLICK,
                shopId = shopId,
                reservationType = reservationType,
                reservationUrl = reservationUrl,
                serviceName = serviceName
            ).send()
        }
    }

    private enum class Action {
        @SerializedName("click")
        CLICK
    }
}
