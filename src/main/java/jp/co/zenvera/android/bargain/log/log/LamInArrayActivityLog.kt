/*
 * Declares a PureeLog type whose attribute and table_name keys are lateinit private fields, which
 * throw if read before being assigned.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.PureeLog

class LamInArrayActivityLog: PureeLog {

    @SerializedName("attribute")
    private lateinit var attribute: String

    companion object {

    }

    @SerializedName("table_name")
    private lateinit var tableName: String

}
