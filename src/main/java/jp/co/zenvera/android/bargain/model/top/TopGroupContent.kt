/*
 * Holds one group's section contents, tagged with the group type that TopGroupDefinition uses.
 */
package jp.co.zenvera.android.bargain.model.top

import jp.co.zenvera.android.bargain.model.TopSectionContent

data class TopGroupContent(
    val groupType: TopGroupDefinition.TopGroupType,
    val sections: List<TopSectionContent>,
)
