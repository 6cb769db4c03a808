/*
 * Draws the today-pickups section as one row of equal-width tiles, one for each content in the
 * view state, with each label drawn over a cropped image. Each tile passes its resume callback to
 * viewState.logImpression, which tracks a flag for each content, while the row's own callback goes
 * straight to the caller. A tap logs the click with the state's group type and the content id,
 * then hands the content to onClick.
 */
package jp.co.zenvera.android.bargain.top.section.todaypickup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel

@Composable
internal fun TopTodayPickUpsSection(
    viewState: TopSectionTodayPickupViewState,
    onClick: (TopSectionContent.TodayPickUps.Content) -> Unit,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The section-level onImp runs on every callback from SimpleOnResumeEventListener. Only the per-item
    // impressions below are deduplicated.
    SimpleOnResumeEventListener {
        onImp()
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 10.dp,
                end = 10.dp,
                bottom = dimensionResource(R.dimen.d)
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Every tile gets weight 1f, so the tiles split the width left after padding and gaps:
        // three tiles in a 360dp row each get (360 - 20 - 20) / 3, about 106.7dp.
        viewState.pickUps.forEach {

            TopSectionTodayPickUpContent(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // The click log is sent before onClick runs, and shopId is left null for
                        // this section.
                        TopContentsLog.logClick(
                            sectionContentType = TopSectionContentType.TODAY_PICKUPS,
                            groupType = viewState.groupType,
                            contentId = it.id,
                            shopId = null
                        )
                        onClick(it)
                    },
                label = it.label,
                imageUrl = it.imageUrl,
                onImp = {
                    viewState.logImpression(it)
                }
            )
        }
    }
}

@Composable
internal fun TopSectionTodayPickUpContent(
    modifier: Modifier,
    label:String,
    imageUrl: String,
    onImp: () -> Unit
) {
    // A tile calls onImp on every resume callback, and whether that logs anything depends on the
    // lambda passed in.
    SimpleOnResumeEventListener {
        onImp()
    }
    // aspectRatio derives the height from the width set by the caller's modifier, so a
    // 106.7dp-wide tile is about 47dp tall.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .aspectRatio(2.27f)
            .fillMaxWidth()
    ) {
        AsyncImage(
            model = rememberImageRequest(imageUrl),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )

        // Placed after the image inside the Box, so it is drawn on top of the image.
        ZenveraLabel(label)
    }
}

@Preview
@Composable
private fun TopSectionTodayPickUpContentPreview() {
    // The fixed width gives aspectRatio a size to work from outside a Row.
    TopSectionTodayPickUpContent(
        modifier = Modifier.width(300.dp),
        label = "\u4eca\u65e5\u306e\u30ec\u30b7\u30d4",
        imageUrl = "",
        onImp = {}
    )
}
