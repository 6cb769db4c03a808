/*
 * Draws one settings row with a title, an optional description line and a trailing switch, on a
 * white background with a hairline divider below. The caller owns the on/off state: the row shows
 * the checked value it is given and reports taps through onCheckedChanged, so the switch moves
 * only when the caller recomposes it with a new value.
 */
package jp.co.zenvera.android.bargain.notificationsettings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.switch_.ZenveraSwitchDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Silences the static-analysis warning about the six-parameter signature.
 */
@Suppress("LongParameterList")
@Composable
fun SwitchListItem(
    title: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null
) {
    // The design-system colors are read once per composition and passed to the Switch below, in
    // place of the Material defaults.
    val switchColor = ZenveraSwitchDefaults.colors()
    Column(
        modifier = modifier.background(ZenveraPalette.white)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a description, the title and description stack in a weighted column; without
            // one, the title alone takes the weight. Either way the text fills all width left
            // after the 8 dp gap and the switch, so the switch stays at the right edge and each
            // text wraps, cut at two lines.
            if (description != null) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = ZenveraTypography.titleStyle,
                        maxLines = 2
                    )
                    Spacer(
                        modifier = Modifier.height(4.dp)
                    )
                    Text(
                        text = description,
                        style = ZenveraTypography.descriptionStyle,
                        color = ZenveraColor.warning,
                        maxLines = 2
                    )
                }
            } else {
                Text(
                    text = title,
                    style = ZenveraTypography.titleStyle,
                    maxLines = 2,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // When enabled is false, the switch is drawn disabled and taps do not call
            // onCheckedChanged.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChanged,
                enabled = enabled,
                colors = switchColor
            )
        }
        // The 12 dp start padding lines the divider up with the text inset, and the divider then
        // runs to the end edge.
        Divider(
            color = ZenveraColor.info,
            thickness = Dp.Hairline,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * Shows both layouts: title only, and title with description.
 */
@Preview
@Composable
private fun SwitchListItemPreview() {
    Column {
        SwitchListItem(
            title = "午前の通知",
            checked = true,
            enabled = true,
            onCheckedChanged = {}
        )
        SwitchListItem(
            title = "午前の通知",
            checked = false,
            enabled = true,
            onCheckedChanged = {},
            description = "明日の更新情報をお知らせ"
        )
    }
}
