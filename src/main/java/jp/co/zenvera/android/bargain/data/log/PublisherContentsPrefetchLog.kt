/*
 * Builds a contents_prefetch log record for a shop and passes it to Puree. Each companion factory
 * method sets the action and fills only the optional field that action uses. The other optional
 * field stays null.
 */
package jp.co.zenvera.android.bargain.data.log

import com.cookpad.puree.Puree
import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.common.extension.toLowerCaseName

class PublisherContentsPrefetchLog(
    @SerializedName("action")
    private val action: String,
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("page")
    private val page: String? = null,
    @SerializedName("using_cache")
    private val usingCache: Boolean? = null
) {

    /**
     * These fixed fields are serialized together with the constructor values under their
     * SerializedName keys.
     */
    @SerializedName("event")
    private val event: String = "contents_prefetch"

    /**
     * Concatenates to zenvera_mobile_app_contents_prefetch.
     */
    @SerializedName("table_name")
    private val tableName: String = "zenvera_mobile_app_" + "contents_prefetch"

    enum class Action {
        PREFETCH_COMPLETED,
        OPEN_LEAFLET
    }

    companion object {

        fun logPrefetchCompleted(shopId: Long, page: String) {
            // Only page is set here; using_cache stays null.
            PublisherContentsPrefetchLog(Action.PREFETCH_COMPLETED.toLowerCaseName(), shopId, page = page).send()
        }

        fun logOpenLeaflet(shopId: Long, usingCache: Boolean) {
            // Only using_cache is set here; page stays null.
            PublisherContentsPrefetchLog(Action.OPEN_LEAFLET.toLowerCaseName(), shopId, usingCache = usingCache).send()
        }
    }

    fun send() {
        // Hands this object to Puree, which processes it through its configured outputs.
        Puree.send(this)
    }
}
