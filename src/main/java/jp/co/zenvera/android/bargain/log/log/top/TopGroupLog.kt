/*
 * Sends a "top_group" event recording that a top group was shown or clicked, holding only the
 * action and the group's key.
 */
package jp.co.zenvera.android.bargain.log.log.top

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType

class TopGroupLog private constructor(

    @SerializedName("action")
    private val action: Action,

    @SerializedName("group")
    private val group: String?
) : ZenveraMobileAppLog("top_group") {

    /**
     * Stored as the enum itself, and Gson writes it using the annotation values, so the serialized
     * action is "imp" or "click" whatever the constants are called.
     */
    private enum class Action {

        @SerializedName("imp")
        IMP,

        @SerializedName("click")
        CLICK
    }

    companion object {

        fun logClick(groupType: TopGroupType) {

            TopGroupLog(action = Action.CLICK, group = groupType.getKey()).send()
        }

        fun logImpression(groupType: TopGroupType) {

            TopGroupLog(action = Action.IMP, group = groupType.getKey()).send()
        }
    }

}
