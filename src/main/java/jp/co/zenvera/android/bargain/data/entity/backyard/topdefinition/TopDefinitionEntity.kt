/*
 * Holds a top-page definition decoded with kotlinx.serialization: an expiry time parsed by
 * ZonedDateTimeSerializer and a list of named groups, each carrying its sections. GroupName maps
 * each wire name to a TopGroupType.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.topdefinition

import jp.co.zenvera.android.bargain.data.serialization.ZonedDateTimeSerializer
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class TopDefinitionEntity(
    @SerialName("expires_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val expiresAt: ZonedDateTime,
    val groups: List<Group>
) {
    @Serializable
    data class Group(
        val name: GroupName,
        val sections: List<Section>
    )

    enum class GroupName {
        @SerialName("today_pickups")
        TODAY_PICKUPS,
        @SerialName("premium_banner_ad")
        PREMIUM_BANNER_AD,
        @SerialName("follow")
        FOLLOW,
        @SerialName("header_banner_ad")
        HEADER_BANNER_AD,
        @SerialName("myarea")
        MYAREA,
        @SerialName("middle_banner_ad")
        MIDDLE_BANNER_AD,
        @SerialName("living_info")
        LIVING_INFO,
        @SerialName("bottom_banner_ad")
        BOTTOM_BANNER_AD;

        /**
         * The four banner-ad names become numbered ad groups: premium is 1, header 2, middle 3 and
         * bottom 4. The when has no else branch, so a new constant will not compile until it gets
         * a mapping here.
         */
        fun toTopGroupType(): TopGroupDefinition.TopGroupType = when (this) {
            TODAY_PICKUPS -> TopGroupDefinition.TopGroupType.TODAY_PICKUPS
            PREMIUM_BANNER_AD -> TopGroupDefinition.TopGroupType.AD_GROUP_1
            FOLLOW -> TopGroupDefinition.TopGroupType.FOLLOW
            HEADER_BANNER_AD -> TopGroupDefinition.TopGroupType.AD_GROUP_2
            MYAREA -> TopGroupDefinition.TopGroupType.MYAREA
            MIDDLE_BANNER_AD -> TopGroupDefinition.TopGroupType.AD_GROUP_3
            LIVING_INFO -> TopGroupDefinition.TopGroupType.LIVING_INFO
            BOTTOM_BANNER_AD -> TopGroupDefinition.TopGroupType.AD_GROUP_4
        }
    }

    @Serializable
    data class Section(
        val name: String,
        @SerialName("section_type")
        val sectionType: String,
        val version: String
    )
}
