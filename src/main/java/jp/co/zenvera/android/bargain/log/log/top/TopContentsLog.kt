/*
 * Builds one "top_contents" event per call and sends it at once. Callers never create instances
 * themselves; they go through the two companion functions. Those functions fill the private
 * constructor with an action string, the section's base name, the group key, and optional shop,
 * content and type values. Gson serializes each field under its SerializedName key.
 */
package jp.co.zenvera.android.bargain.log.log.top

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition.TopGroupType
import jp.co.zenvera.android.common.extension.toLowerCaseName

/**
 * Action is the only non-nullable field, so a missing section, shop, content or type is passed
 * through as null.
 */
class TopContentsLog private constructor(

    @SerializedName("action")
    private val action: String,

    @SerializedName("section")
    private val section: String?,

    @SerializedName("shop_id")
    private val shopId: Long?,

    @SerializedName("content_id")
    private val contentId: String?,

    @SerializedName("group")
    private val group: String?,

    @SerializedName("content_type")
    private val contentType: String?

) : ZenveraMobileAppLog("top_contents") {

    /**
     * Only used to produce the action text through toLowerCaseName; the enum constant itself is
     * never stored in the log.
     */
    enum class Action {

        IMP,
        CLICK
    }

    companion object {

        fun logImpression(
            sectionContentType: TopSectionContentType,
            groupType: TopGroupType,
            contentId: String?,
            shopId: Long? = null,
            type: String? = null
        ) {

            TopContentsLog(
                action = Action.IMP.toLowerCaseName(),
                section = sectionContentType.baseName,
                shopId = shopId,
                contentId = contentId,
                group = groupType.getKey(),
                contentType = type
            ).send()
        }

        /**
         * Unlike logImpression, this accepts a null section type, which leaves the section field
         * null while the group key is still set.
         */
        fun logClick(
            sectionContentType: TopSectionContentType?,
            groupType: TopGroupType,
            contentId: String?,
            shopId: Long? = null,
            type: String? = null
        ) {

            TopContentsLog(
                action = Action.CLICK.toLowerCaseName(),
                section = sectionContentType?.baseName,
                shopId = shopId,
                contentId = contentId,
                group = groupType.getKey(),
                contentType = type
            ).send()
        }
    }
}
