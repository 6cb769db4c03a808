/*
 * Shows a fallback block of a full-width image, a warning-coloured message and a button that opens
 * area settings. Clicking the button runs the caller's callback and then records a click tagged
 * MY_AREA_EMPTY for the given group. The impression callback is routed through
 * SimpleOnResumeEventListener. A preview renders the block with the MYAREA group and empty
 * callbacks.
 */
package jp.co.zenvera.android.bargain.top.section.myareaempty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraSecondaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * groupType affects only the click log, not the layout.
 */
@Composable
internal fun MyAreaEmptySection(
    groupType: TopGroupDefinition.TopGroupType,
    onClickMyAreaSettings: () -> Unit,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {
    SimpleOnResumeEventListener { onImp() }
    // The caller's modifier is applied first and the padding after it. There is no top padding, so
    // the image sits flush against whatever is above it.
    Column(
        modifier = modifier.padding(
            start = 12.dp,
            end = 12.dp,
            bottom = 12.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With fillMaxWidth and Crop, the image is scaled to fill the width and any overflow is
        // cut off. A null contentDescription marks it as decorative for accessibility services.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(R.drawable.b),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(12.dp))
        // copy keeps the body text style and overrides only the colour.
        Text(
            text = stringResource(R.string.w),
            style = ZenveraTypography.body.copy(
                color = ZenveraColor.warningColor
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The label and the click handler are passed by position, in that order.
        ZenveraSecondaryButton(
            stringResource(R.string.j),
            {
                // The callback runs before the click is logged, so if it throws, nothing is
                // logged. contentId is null because this section has no item of its own.
                onClickMyAreaSettings()
                TopContentsLog.logClick(
                    sectionContentType = TopSectionContentType.MY_AREA_EMPTY,
                    groupType = groupType,
                    contentId = null
                )
            }
        )
    }
}

/**
 * No modifier is passed, so the default Modifier is used and only the section's own padding
 * applies.
 */
@Preview
@Composable
private fun MyAreaEmptySectionPreview() {
    Surface {
        MyAreaEmptySection(
            groupType = TopGroupDefinition.TopGroupType.MYAREA,
            onClickMyAreaSettings = {},
            onImp = {}
        )
    }
}
