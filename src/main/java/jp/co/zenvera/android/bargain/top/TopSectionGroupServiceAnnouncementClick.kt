/*
 * Forwards each group-service announcement unchanged to onClickAnnouncement and keeps no state
 * besides the receiver.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.TopSectionContent

internal class TopSectionGroupServiceAnnouncementClick(
    private val receiver: TopContract.TopSectionClickListener
) : (TopSectionContent.GroupService.Announcement) -> Unit by { item ->
    receiver.onClickAnnouncement(item)
}
