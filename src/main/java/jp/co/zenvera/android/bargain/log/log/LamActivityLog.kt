/*
 * Sends click and impression activity for a tracking attribute to the
 * locoguide_ad_manager_activity_logs table as a PureeLog.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.PureeLog

class LamActivityLog private constructor(
        @SerializedName("action")
        private val action: String,
        @SerializedName("attribute")
        private val attribute: String
): PureeLog {

    companion object {

        /**
         * The action is "click" here and "imp" for impressions; the attribute is passed through
         * unchanged.
         */
        fun logClick(trackingAttribute: String) =  LamActivityLog("click", trackingAttribute).send()

        /**
         * LAMの広告表示のログ
         */
        fun logImpression(trackingAttribute: String) =  LamActivityLog("imp", trackingAttribute).send()
    }

    @SerializedName("table_name")
    private val tableName: String = "locoguide_ad_manager_activity_logs"
}
