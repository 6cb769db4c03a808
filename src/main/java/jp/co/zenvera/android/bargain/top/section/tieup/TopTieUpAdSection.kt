/*
 * Shows a tie-up ad banner and connects its logging to the lifecycle and to taps. Through
 * SimpleOnResumeEventListener, the section calls the impression callback and then the view state's
 * impression logging, which the view state limits to one per instance. A tap first writes a
 * top-section click log for the tie-up ad type and group, then runs the view state's click
 * handling, which forwards the destination URL. The preview builds a view state with placeholder
 * data and empty callbacks.
 */
package jp.co.zenvera.android.bargain.top.section.tieup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.lam.LamTracking
import jp.co.zenvera.android.bargain.model.lam.LamTrackingAttribute
import jp.co.zenvera.android.bargain.model.lam.TieUpCreative
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun TopTieUpAdSection(
    groupType: TopGroupDefinition.TopGroupType,
    creative: TieUpAdCreativeViewState,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {

    SimpleOnResumeEventListener { onImpression(onImp, creative) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before clickable, so the 8 dp margin is outside the tap target, while the
        // tap target and the background cover the fixed 320 by 100 dp image area.
        AsyncImage(
            model = creative.content.imageUrl,
            contentDescription = "タイアップ広告",
            modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickable { onAdClick(groupType, creative) }
            .size(width = 320.dp, height = 100.dp)
            .background(ZenveraColor.infoColor),
        )
    }
}

private fun onImpression(
    onImp: () -> Unit,
    state: TieUpAdCreativeViewState
) {
    // onImp has no guard, so it runs on every call, even after the view state has logged its
    // impression.
    onImp()
    state.logImpression()
}

private fun onAdClick(
    type: TopGroupDefinition.TopGroupType,
    state: TieUpAdCreativeViewState,
) {
    // The section-level click log is written before the view state's click logging and its URL
    // callback.
    TopContentsLog.logClick(TopSectionContentType.TIE_UP_AD, type, null, null)
    state.logClick()
}

@Preview
@Composable
private fun TopTieUpAdSectionPreview() {
    val dummyTrackingParam = LamTrackingAttribute("")
    TopTieUpAdSection(
        groupType = TopGroupDefinition.TopGroupType.LIVING_INFO,
        creative = TieUpAdCreativeViewState(
            creative = TieUpCreative(
                1L,
                TieUpCreative.Content(
                    "https://example.com/image.jpg",
                    "https://example.com",
                    LamTracking(dummyTrackingParam, dummyTrackingParam),
                    null,
                ),
            ),
            onFrequencyCount = {},
            onClick = {},
        ),
        onImp = {},
    )
}
