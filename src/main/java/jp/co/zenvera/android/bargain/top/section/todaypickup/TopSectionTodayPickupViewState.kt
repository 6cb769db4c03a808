/*
 * Holds the today-pickup contents for one group and logs each content's impression at most once
 * for the life of this instance. The constructor fills a map that marks every content as not yet
 * logged. logImpression checks that flag, sends one TopContentsLog event and then sets the flag,
 * so later calls for the same content do nothing.
 */
package jp.co.zenvera.android.bargain.top.section.todaypickup

import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition

internal class TopSectionTodayPickupViewState(
    todayPickUps: TopSectionContent.TodayPickUps,
    val groupType: TopGroupDefinition.TopGroupType
) {
    val pickUps: List<TopSectionContent.TodayPickUps.Content> = todayPickUps.contents

    // Whether the impression of each content has already been logged
    private val impressionMap: MutableMap<TopSectionContent.TodayPickUps.Content, Boolean> =
        LinkedHashMap<TopSectionContent.TodayPickUps.Content, Boolean>(
            pickUps.size
        ).apply {
            pickUps.forEach { put(it, false) }
        }

    fun logImpression(content: TopSectionContent.TodayPickUps.Content) {
        // getValue throws NoSuchElementException for a content that was not in the constructor's
        // list, so callers must pass items taken from pickUps. Contents that compare equal share
        // one flag, so only the first of them is logged.
        if (!impressionMap.getValue(content)) {
            TopContentsLog.logImpression(
                sectionContentType = TopSectionContentType.TODAY_PICKUPS,
                groupType = groupType,
                contentId = content.id
            )
            impressionMap[content] = true
        }
    }
}
