/*
 * Declares a BargainLog with action, event and table_name fields, all serialized by Gson under
 * those names.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

class ShopEditSuggestionLog : BargainLog {
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("event")
    private lateinit var event: String

    @SerializedName("table_name")
    private lateinit var tableName: String

    companion object
}
