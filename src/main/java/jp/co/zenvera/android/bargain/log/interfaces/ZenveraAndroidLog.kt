package jp.co.zenvera.android.bargain.log.interfaces

import com.cookpad.puree.Puree
import com.google.gson.annotations.SerializedName

abstract class ZenveraAndroidLog: BargainLog {

    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"

    /**
     * Same as the PureeLog default. All subclasses share the table "zenvera_android".
     */
    override fun send() {
        Puree.send(this)
    }
}
