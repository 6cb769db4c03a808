/*
 * Sends one fixed click record for the announcement list: all three fields are constants, so every
 * call to logAnnouncementList() builds a fresh instance and sends identical data.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

class AnnouncementsLog : BargainLog {

    @SerializedName("action")
    private val action = "click_announcement"

    @SerializedName("event")
    private val event = "announcement_list"

    @SerializedName("table_name")
    private val tableName = "zenvera_android"

    override fun send() {
        super.send()
    }

    companion object {
        fun logAnnouncementList() {
            AnnouncementsLog().send()
        }
    }
}
