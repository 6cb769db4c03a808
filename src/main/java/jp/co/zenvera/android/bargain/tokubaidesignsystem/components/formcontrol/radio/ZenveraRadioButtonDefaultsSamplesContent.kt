/*
 * Renders four plain Material RadioButtons stacked in a start-aligned column, covering selected
 * and unselected in both enabled and disabled states. Each one is colored through
 * ZenveraRadioButtonDefaults.colors(). The onClick lambdas do nothing and no state is kept, so the
 * selection shown is set only by the literal arguments.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * ラジオボタンのサンプルコンテンツを表示する object です。
 * さまざまな状態のラジオボタンの使用例を示します。
 */
object ZenveraRadioButtonDefaultsSamplesContent {

    /**
     * ラジオボタンの各状態を表示するサンプルコンテンツです。
     * 選択済み/未選択、および無効状態を示します。
     */
    @Composable
    fun renderRadioSamples() {
        // Both disabled buttons use tint07, so they differ only by the inner dot, while the
        // enabled pair shows accent against tint11.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 選択済み状態
            RadioButton(
                selected = true,
                onClick = {},
                colors = ZenveraRadioButtonDefaults.colors()
            )

            // 未選択状態
            RadioButton(
                selected = false,
                onClick = {},
                colors = ZenveraRadioButtonDefaults.colors()
            )

            // 無効 + 選択済み状態
            RadioButton(
                selected = true,
                onClick = {},
                enabled = false,
                colors = ZenveraRadioButtonDefaults.colors()
            )

            // 無効 + 未選択状態
            RadioButton(
                selected = false,
                onClick = {},
                enabled = false,
                colors = ZenveraRadioButtonDefaults.colors()
            )
        }
    }
}
