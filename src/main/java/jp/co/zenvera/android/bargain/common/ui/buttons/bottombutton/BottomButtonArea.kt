/*
 * Draws a bottom action bar: a hairline divider on top of a highlight-colored column, then a
 * full-width primary button. The label, click handler and enabled flag pass straight to the
 * button. The caller's modifier styles only the outer column, because the button builds its own
 * modifier from a fresh Modifier.
 */
package jp.co.zenvera.android.bargain.common.ui.buttons.bottombutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun BottomButtonArea(
    onClick: () -> Unit,
    buttonText: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {

    // The background is chained after the caller's modifier, so any padding the caller passes in
    // sits outside the highlight color.
    Column(modifier = modifier.background(ZenveraColor.highlight)) {
        // Dp.Hairline draws a single-pixel line whatever the screen density.
        HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.info)
        // The 12 dp padding insets the button on all four sides inside the colored area.
        ZenveraPrimaryButton(
            text = buttonText,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            enabled = enabled
        )
    }
}

@Preview
@Composable
private fun BottomButtonAreaPreview() {
    // Preview only: a fixed label and a click handler that does nothing.
    BottomButtonArea(
        onClick = {},
        buttonText = "\u4fdd\u5b58\u3059\u308b",
        enabled = true
    )
}
