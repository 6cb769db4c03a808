/*
 * Shows a tappable coach mark over the top screen's leaflets section, with localized text and a
 * 42dp icon. The caller's modifier sizes a full-width column that centers the mark horizontally.
 * Taps go straight to the caller's onClick. A private preview renders it inside the app theme.
 */
package jp.co.zenvera.android.bargain.top.section.leaflets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMark
import jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark.ZenveraCoachMarkArrowDirection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.ui.R as UiR

/**
 * Black coach mark with a downward arrow and an icon, pointing at the leaflets section.
 */
@Composable
fun TopLeafletsCoachMark(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before clickable in the chain, so the 8dp gap under the mark stays outside
        // the tappable area. The icon has a null contentDescription, so the text is the only
        // content accessibility services read.
        ZenveraCoachMark(
            text = stringResource(id = R.string.top_leaflets_coach_mark),
            direction = ZenveraCoachMarkArrowDirection.Bottom(),
            colorOption = ZenveraCoachMarkColorOption.Black,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clickable {
                    // No visibility state is kept here, so hiding the mark after a tap is up to
                    // the caller's callback.
                    onClick.invoke()
                },
            image = {
                Image(
                    painterResource(id = UiR.drawable.ic_leaflets_coach_mark),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                )
            },
        )
    }
}

/**
 * Uses the default modifier and a no-op click handler.
 */
@Preview
@Composable
private fun PreviewZenveraCoachMark() {
    ZenveraTheme {
        TopLeafletsCoachMark(onClick = { })
    }
}
