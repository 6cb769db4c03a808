/*
 * Describes one group as a group type plus the section content types it lists. The nested enum
 * gives each group type a string key and a personalized flag.
 */
package jp.co.zenvera.android.bargain.model.top

import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType

data class TopGroupDefinition(
    val groupType: TopGroupType,
    val sections: List<TopSectionContentType>,
) {

    enum class TopGroupType {
        INCIDENT_BANNER,
        TODAY_PICKUPS,
        AD_GROUP_1,
        FOLLOW,
        AD_GROUP_2,
        MYAREA,
        AD_GROUP_3,
        LIVING_INFO,
        AD_GROUP_4;

        /**
         * Maps each type to a fixed string key. INCIDENT_BANNER alone has no key and yields null,
         * so callers must handle a missing key.
         */
        fun getKey(): String? {
            return when (this) {
                INCIDENT_BANNER -> null
                TODAY_PICKUPS -> "today_pickups"
                AD_GROUP_1 -> "premium_banner_ad"
                FOLLOW -> "follow"
                AD_GROUP_2 -> "header_banner_ad"
                MYAREA -> "myarea"
                AD_GROUP_3 -> "middle_banner_ad"
                LIVING_INFO -> "living_info"
                AD_GROUP_4 -> "bottom_banner_ad"
            }
        }

        /**
         * Only FOLLOW, MYAREA and LIVING_INFO return true. Both whens are exhaustive, so adding a
         * constant fails to compile until it is placed in each of them.
         */
        fun isPersonalized(): Boolean {
            return when (this) {
                INCIDENT_BANNER,
                TODAY_PICKUPS,
                AD_GROUP_1,
                AD_GROUP_2,
                AD_GROUP_3,
                AD_GROUP_4 -> false
                FOLLOW,
                MYAREA,
                LIVING_INFO -> true
            }
        }
    }
}
