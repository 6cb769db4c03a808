/*
 * Lays out the action area of the walkthrough start screen as a white, padded column. It holds a
 * full-width primary button, a full-width text button below it, and a bottom row of two
 * caption-style text buttons split by a thin vertical divider. Each button only forwards its click
 * to the matching callback, and no state is kept here.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The caller's modifier is applied only to the outer Column, so size or placement passed in
 * affects the whole section, while each child starts from a fresh Modifier.
 */
@Composable
internal fun ButtonsSection(
    modifier: Modifier = Modifier,
    onClickSearchByLocation: () -> Unit,
    onClickSearchByKeyword: () -> Unit,
    onClickLogin: () -> Unit,
    onClickSkip: () -> Unit
) {
    // Padding is set on the start, top and end only, so any space below the last row is left to
    // the caller.
    Column(
        modifier = modifier
            .background(ZenveraPalette.white)
            .padding(start = 24.dp, top = 8.dp, end = 24.dp)
    ) {
        ZenveraPrimaryButton(
            text = stringResource(id = R.string.E),
            onClick = onClickSearchByLocation,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        ZenveraTextButton(
            text = stringResource(id = R.string.F),
            onClick = onClickSearchByKeyword,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(contentColor = ZenveraColor.background)
        )
        // Both buttons have weight 0.5, so they share equally the width left after the fixed 4dp +
        // 1dp + 4dp divider group. In a 300dp row each button gets (300 - 9) / 2 = 145.5dp, which
        // keeps the divider centred.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Only this button has a test tag, so UI tests can find it by "button_login".
            ZenveraTextButton(
                text = stringResource(id = R.string.x),
                style = ZenveraTypography.caption,
                onClick = onClickLogin,
                modifier = Modifier
                    .weight(0.5f)
                    .testTag("button_login"),
                colors = ButtonDefaults.textButtonColors(contentColor = ZenveraColor.disabled)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // A 1dp-wide, 20dp-tall box filled with the info colour draws the vertical divider
            // between the two caption buttons.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .width(1.dp)
                    .background(ZenveraColor.info)
            )
            Spacer(modifier = Modifier.width(4.dp))
            ZenveraTextButton(
                text = stringResource(id = R.string.K),
                style = ZenveraTypography.caption,
                onClick = onClickSkip,
                modifier = Modifier.weight(0.5f),
                colors = ButtonDefaults.textButtonColors(contentColor = ZenveraColor.disabled)
            )
        }
    }
}
