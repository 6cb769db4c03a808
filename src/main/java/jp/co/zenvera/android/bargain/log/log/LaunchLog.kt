/*
 * Logs an advertising id under event launch and action retrieved_ad_id in the zenvera_android
 * table; logLaunch is the only way to build one.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

class LaunchLog private constructor(
        @SerializedName("ad_id")
        private val adId: String?
) : BargainLog {
    @SerializedName("action")
    private val action = "retrieved_ad_id"

    @SerializedName("event")
    private val event = "launch"

    @SerializedName("table_name")
    private val tableName = "zenvera_android"


    companion object {
        fun logLaunch(adId: String?) = LaunchLog(adId).send()
    }
}
