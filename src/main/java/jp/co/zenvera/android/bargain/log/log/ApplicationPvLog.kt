/*
 * Records a page view by sending the same view, shop and count data twice, once per table name,
 * with a debug line written before each send.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog
import timber.log.Timber

class ApplicationPvLog(
    @SerializedName("table_name") val tableName: String,
    @SerializedName("view") private val view: String,
    @SerializedName("shop_id") private val shopId: Long?,
    @SerializedName("pv_count") private val pvCount: Int
) : BargainLog {

    @SerializedName("event")
    private val event = "view"

    override fun send() {
        super.send()
    }

    companion object {
        /**
         * Two instances are built because tableName is a constructor value; with view "top" the
         * debug lines read table_name:zenvera_mobile_app_pv_view:top and then
         * table_name:zenvera_android_view:top.
         */
        fun logPageView(view: String, shopId: Long?, pvCount: Int) {
            ApplicationPvLog("zenvera_mobile_app_pv", view, shopId, pvCount).logView()
            ApplicationPvLog("zenvera_android", view, shopId, pvCount).logView()
        }
    }

    /**
     * This writes a debug Timber line, tagged with the class name, before sending.
     */
    private fun logView() {
        Timber.tag(ApplicationPvLog::class.java.simpleName).d("table_name:${tableName}_view:${view}")
        send()
    }
}
