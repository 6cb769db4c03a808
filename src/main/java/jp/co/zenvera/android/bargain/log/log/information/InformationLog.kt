/*
 * Turns a tapped Information item into a click record under "information", choosing the id and
 * type from the item's subtype. Callers hand over the model object, and the companion does all the
 * mapping, so the private constructor and enums stay hidden.
 */
package jp.co.zenvera.android.bargain.log.log.information

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.InformationDestination

class InformationLog private constructor(
    @SerializedName("action") private val action: Action,
    @SerializedName("information_id") private val informationId: String,
    @SerializedName("type") private val type: Type,
) : ZenveraMobileAppLog("information") {

    private enum class Action {
        @SerializedName("click")
        CLICK
    }

    private enum class Type {
        @SerializedName("update_info")
        UPDATE_INFO,

        @SerializedName("web")
        WEB,

        @SerializedName("garapon")
        GARAPON,

        @SerializedName("text")
        TEXT,
    }

    companion object {
        fun logInformationClick(information: Information) {
            when (information) {
                is Information.Update -> {
                    // Update ids get the "update_info_" prefix, so detail id 42 is sent as
                    // "update_info_42", while notification ids are sent unchanged.
                    InformationLog(
                            action = Action.CLICK,
                            informationId = "update_info_" + information.information.detail.id,
                            type = Type.UPDATE_INFO,
                    ).send()
                }
                is Information.Notification -> {
                    // The inner when is an expression with no else, so it compiles only while Web,
                    // Garapon and Text cover every destination; a new destination needs a matching
                    // Type here.
                    InformationLog(
                            action = Action.CLICK,
                            informationId = information.information.id,
                            type = when (information.information.destination) {
                                is InformationDestination.Web -> Type.WEB
                                is InformationDestination.Garapon -> Type.GARAPON
                                is InformationDestination.Text -> Type.TEXT
                            },
                    ).send()
                }
            }
        }
    }
}
