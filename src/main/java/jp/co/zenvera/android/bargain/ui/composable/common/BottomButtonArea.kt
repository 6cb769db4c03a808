/*
 * Shows a full-width primary button under a hairline divider, on the theme background colour,
 * passing the click handler, label and enabled state straight through to the button.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun BottomButtonArea(
    onClick: () -> Unit,
    buttonText: String,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(color = ZenveraColor.backgroundColor)
    ) {
        Divider(
            color = ZenveraColor.onSurfaceColor,
            thickness = Dp.Hairline
        )
        // The caller's modifier goes to the Column, not here, so the button always fills the
        // area's width with 12dp padding on every side.
        ZenveraPrimaryButton(
            text = buttonText,
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        )
    }
}
