/*
 * Maps Zenvera color tokens onto Material3 SwitchColors for each checked and enabled state. A
 * private composable renders one Switch for each of the four state combinations with those colors,
 * so they can be compared at a glance.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.switch_

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

public object ZenveraSwitchDefaults {

    /**
     * The thumb is white in every state, so the track color alone tells states apart: accent when
     * checked, shade01 when unchecked, and tint22 or shade04 when disabled. Checked borders match
     * their track, while unchecked borders are left Unspecified.
     */
    @Composable
    public fun colors(): SwitchColors {
        return SwitchDefaults.colors(
            checkedThumbColor = ZenveraPalette.white,
            checkedTrackColor = ZenveraColor.accent,
            checkedBorderColor = ZenveraColor.accent,
            uncheckedThumbColor = ZenveraPalette.white,
            uncheckedTrackColor = ZenveraPalette.shade01,
            uncheckedBorderColor = Color.Unspecified,
            disabledCheckedThumbColor = ZenveraPalette.white,
            disabledCheckedTrackColor = ZenveraPalette.tint22,
            disabledCheckedBorderColor = ZenveraPalette.tint22,
            disabledUncheckedThumbColor = ZenveraPalette.white,
            disabledUncheckedTrackColor = ZenveraPalette.shade04,
            disabledUncheckedBorderColor = Color.Unspecified,
        )
    }
}

// Every checked/enabled combination drawn with the Zenvera switch colors.
@Composable
private fun SwitchDefaultsContent() {
    Column {
        // Each Switch has a no-op onCheckedChange, so its checked state stays fixed at the literal
        // given.
        Switch(
            checked = true,
            onCheckedChange = {},
            colors = ZenveraSwitchDefaults.colors(),
        )
        Switch(
            checked = false,
            onCheckedChange = {},
            colors = ZenveraSwitchDefaults.colors(),
        )
        // With enabled = false, the Switch draws with the disabledChecked colors (tint22 track,
        // white thumb) instead of the enabled ones.
        Switch(
            checked = true,
            onCheckedChange = {},
            enabled = false,
            colors = ZenveraSwitchDefaults.colors(),
        )
        Switch(
            checked = false,
            onCheckedChange = {},
            enabled = false,
            colors = ZenveraSwitchDefaults.colors(),
        )
    }
}
