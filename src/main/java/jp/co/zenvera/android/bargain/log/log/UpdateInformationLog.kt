/*
 * Records how the user responds to update information. Each companion function builds one instance
 * from an action string plus the caller's from and type values, then calls send(). The event name
 * "update_information" goes to the ZenveraMobileAppLog parent.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

class UpdateInformationLog(
    @SerializedName("action") private val action: String,
    @SerializedName("from") private val from: String,
    @SerializedName("type") private val type: String
) : ZenveraMobileAppLog("update_information") {

    companion object {
        fun sendView(
            from: String,
            type: String
        ) {
            UpdateInformationLog(Action.VIEW.actionName, from, type).send()
        }

        fun sendClickPositive(
            from: String,
            type: String
        ) {
            UpdateInformationLog(Action.CLICK_POSITIVE.actionName, from, type).send()
        }
    }

    /**
     * The action is passed as the plain actionName string, so the logged value is that string.
     */
    private enum class Action(val actionName: String) {
        VIEW("view"),
        CLICK_POSITIVE("click_positive")
    }
}
