/*
 * Draws a radio button followed by an optional label inside a ZenveraTextButton, and passes the
 * same onClick to both the button and the radio. The selected state is not stored here: the caller
 * passes checked and must flip it in onClick.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton

@Composable
fun ZenveraRadioButton(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = {}
) {
    // The whole button area, label included, responds to clicks, not just the small radio circle.
    ZenveraTextButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            RadioButton(
                selected = checked,
                onClick = onClick,
                colors = ZenveraRadioButtonDefaults.colors()
            )
            content()
        }
    )
}

@Preview
@Composable
internal fun ZenveraRadioButtonPreview() {
    // Previews the selected state with a short label.
    ZenveraRadioButton(checked = true, onClick = {}) {
        Text("ラジオボタン")
    }
}
