/*
 * Abstract BargainLog base that declares private lateinit event and table_name fields, which Gson
 * serializes under those keys.
 */
package jp.co.zenvera.android.bargain.log.interfaces

import com.google.gson.annotations.SerializedName

abstract class TmpZenveraMobileAppLog: BargainLog {

    @SerializedName("event")
    private lateinit var event: String

    @SerializedName("table_name")
    private lateinit var tableName: String
}
