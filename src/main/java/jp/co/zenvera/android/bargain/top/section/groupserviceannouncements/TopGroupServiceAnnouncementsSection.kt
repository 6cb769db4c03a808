/*
 * Shows a titled horizontal row of group-service announcement cards and forwards each card's click
 * and impression callbacks with its announcement. The section-level impression callback goes to
 * SimpleOnResumeEventListener rather than being called during composition. The first card records
 * its laid-out pixel height in remembered state. When isItemCountSmall accepts the list size, a
 * trailing empty item is added and given that height. Because the height is only known after
 * layout, the empty item starts at zero height and updates when the first card is positioned.
 */
package jp.co.zenvera.android.bargain.top.section.groupserviceannouncements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.top.section.common.emptyItem
import jp.co.zenvera.android.bargain.top.section.common.isItemCountSmall
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth44Per
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

/**
 * グループサービスのお知らせセクション
 */
@Composable
fun TopGroupServiceAnnouncementsSection(
    announcements: List<TopSectionContent.GroupService.Announcement>,
    onImp: () -> Unit,
    onClickAnnouncement: (TopSectionContent.GroupService.Announcement) -> Unit,
    onImpAnnouncement: (TopSectionContent.GroupService.Announcement) -> Unit,
    modifier: Modifier = Modifier,
) {
    SimpleOnResumeEventListener {
        onImp()
    }

    // 先頭アイテムの高さを計測し、空アイテムの高さに合わせる
    var sectionHeight by remember { mutableIntStateOf(0) }
    // The same width modifier is used for the cards and the empty item, so the empty item lines up
    // with a card in the row.
    val itemModifier = Modifier
        .width(
            carouselItemWidth44Per(),
        )
    TopSectionWithTitle(
        title = stringResource(id = R.string.I),
        modifier = modifier,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement  = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(announcements) { index: Int, announcement: TopSectionContent.GroupService.Announcement ->
                val itemWidthModifier = if (index == 0) {
                    // Only index 0 is measured. The size is in pixels and is written after each
                    // layout pass, and a write of the same value triggers no recomposition.
                    Modifier.onGloballyPositioned { layoutCoordinates ->
                        sectionHeight = layoutCoordinates.size.height
                    }
                } else {
                    Modifier
                }
                // Chaining keeps the shared width and adds the height probe only on the first
                // card.
                val cardModifier = itemModifier then itemWidthModifier
                GroupServiceAnnouncementCard(
                    serviceName = announcement.serviceName,
                    title = announcement.title,
                    description = announcement.description,
                    imageUrl = announcement.imageUrl,
                    cardModifier,
                    onClick = { onClickAnnouncement(announcement) },
                    onImp = { onImpAnnouncement(announcement) },
                )
            }

            // With an empty list no card reports a height, so the empty item keeps height 0.
            if (isItemCountSmall(announcements.size)) {
                item {
                    emptyItem(
                        text = stringResource(id = R.string.p),
                        modifier = itemModifier.height(
                            with(LocalDensity.current) {
                                // Converts the stored pixels with the current density; for
                                // example, 300 px at density 2.0 becomes 150.dp.
                                sectionHeight.toDp()
                            },
                        ),
                    )
                }
            }
        }
    }
}
