/*
 * Logs each step of a coupon's local notification: adding, delivery, click and expiry. Each entry
 * is tagged with the coupon id and business category under event local_notification in the
 * zenvera_android table.
 */
package jp.co.zenvera.android.bargain.log.log

import com.cookpad.puree.Puree
import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * The constructor is public, so any action string can be sent besides the four below.
 */
class LocalNotificationLog(
    @SerializedName("action")
    private val action: String,
    @SerializedName("id")
    private val id: String,
    @SerializedName("business_category")
    private val businessCategory: String
) : BargainLog {

    /**
     * The four functions differ only in action, and all share event and table_name. Each passes
     * the log to Puree.send directly instead of send().
     */
    companion object {
        /**
         * Each factory returns whatever Puree.send returns through let, so its return type follows
         * that call.
         */
        fun logAddCoupon(id: String, businessCategory: String) =
                LocalNotificationLog("add_coupon", id, businessCategory).let {
                    Puree.send(it)
                }

        fun logDeliveredCoupon(id: String, businessCategory: String) =
                LocalNotificationLog("delivered_coupon", id, businessCategory).let {
                    Puree.send(it)
                }

        fun logClickCoupon(id: String, businessCategory: String) =
                LocalNotificationLog("click_coupon", id, businessCategory).let {
                    Puree.send(it)
                }

        fun logExpiredCoupon(id: String, businessCategory: String) =
                LocalNotificationLog("expired_coupon", id, businessCategory).let {
                    Puree.send(it)
                }
    }

    /**
     * event and table_name are fixed for every instance; only action, id and business_category
     * vary.
     */
    @SerializedName("event")
    private val event: String = "local_notification"

    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"
}
