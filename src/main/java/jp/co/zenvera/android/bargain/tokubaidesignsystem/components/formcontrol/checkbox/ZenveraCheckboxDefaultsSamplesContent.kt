/*
 * Renders four checkboxes stacked top to bottom in a start-aligned column, one for each mix of
 * checked and enabled. Each box is styled through ZenveraCheckboxDefaults.colors(), so the accent,
 * tint11 and tint07 colors can be compared side by side. The change callbacks ignore their
 * argument and no state is held, so tapping an enabled box never changes what is shown.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * チェックボックスのサンプルコンテンツを表示する object です。
 * さまざまな状態のチェックボックスの使用例を示します。
 */
object ZenveraCheckboxDefaultsSamplesContent {

    /**
     * チェックボックスの各状態を表示するサンプルコンテンツです。
     * チェック済み/未チェック、および無効状態を示します。
     */
    @Composable
    fun renderCheckboxSamples() {
        // The order is checked, unchecked, disabled checked, then disabled unchecked. Both
        // disabled boxes get tint07 and differ only by the check mark.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // チェック済み状態
            Checkbox(
                checked = true,
                onCheckedChange = { _ -> },
                colors = ZenveraCheckboxDefaults.colors()
            )

            // 未チェック状態
            Checkbox(
                checked = false,
                onCheckedChange = { _ -> },
                colors = ZenveraCheckboxDefaults.colors()
            )

            // 無効 + チェック済み状態
            Checkbox(
                checked = true,
                onCheckedChange = { _ -> },
                enabled = false,
                colors = ZenveraCheckboxDefaults.colors()
            )

            // 無効 + 未チェック状態
            Checkbox(
                checked = false,
                onCheckedChange = { _ -> },
                enabled = false,
                colors = ZenveraCheckboxDefaults.colors()
            )
        }
    }
}
