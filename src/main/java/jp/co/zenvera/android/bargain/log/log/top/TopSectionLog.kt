/*
 * Sends a "top_section" event for a section impression or click, with the action written as a
 * literal string and the section's base name always present.
 */
package jp.co.zenvera.android.bargain.log.log.top

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType

class TopSectionLog private constructor(

    @SerializedName("action")
    private val action: String,

    @SerializedName("section")
    private val section: String,

    @SerializedName("group")
    private val group: String?,
) : ZenveraMobileAppLog("top_section") {

    companion object {

        /**
         * The group type may be null here, leaving the group field null, while the section type is
         * always required.
         */
        fun logImpression(sectionType: TopSectionContentType, groupType: TopGroupType?) {

            TopSectionLog(
                action = "imp",
                section = sectionType.baseName,
                group = groupType?.getKey(),
            ).send()
        }

        /**
         * Accepts only the SendSectionLog variant, so the compiler guarantees that both section
         * and group are present for every click event.
         */
        fun logClick(logInfo: TopSectionLogType.SendSectionLog) {

            TopSectionLog(
                action = "click",
                section = logInfo.sectionContentType.baseName,
                group = logInfo.groupType.getKey()
            ).send()
        }
    }
}
