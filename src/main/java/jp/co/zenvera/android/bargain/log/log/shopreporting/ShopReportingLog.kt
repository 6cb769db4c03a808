/*
 * Base for shop reporting logs that adds a fixed table_name field to the Gson-named fields.
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting

import com.google.gson.annotations.SerializedName

abstract class ShopReportingLog {
    @SerializedName("table_name")
    private val tableName: String = "zenvera_shop_reporting"
}
