package jp.co.zenvera.android.bargain.log.interfaces

import com.cookpad.puree.Puree
import com.google.gson.annotations.SerializedName

abstract class ZenveraMobileAppLog(
    @SerializedName("event")
    private val event: String,
): BargainLog {

    /**
     * An event of "ad" gives "zenvera_mobile_app_ad", before any filter adds a suffix.
     */
    @SerializedName("table_name")
    private val tableName: String = "zenvera_mobile_app_${event}"

    override fun send() {
        Puree.send(this)
    }
}
