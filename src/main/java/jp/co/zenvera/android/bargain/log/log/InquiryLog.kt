/*
 * Logs FAQ and inquiry actions under event inquiry in the zenvera_android table; each factory
 * fixes the action string and sends immediately.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * The constructor is public, so actions other than the two below can also be built.
 */
class InquiryLog(
        @SerializedName("action")
        private val action: String
) : BargainLog {

    companion object {
        fun logClickInquiryButton() = InquiryLog("click_inquiry_button_on_faq").send()

        fun logVisitFaqPage() = InquiryLog("visit_faq_page").send()
    }

    @SerializedName("event")
    private val event = "inquiry"

    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"
}
