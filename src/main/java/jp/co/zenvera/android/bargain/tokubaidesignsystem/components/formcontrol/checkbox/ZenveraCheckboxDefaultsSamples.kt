package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox

import androidx.compose.runtime.Composable

/**
 * ZenveraCheckboxDefaults の使用例を示す composable 関数の object です。
 */
object ZenveraCheckboxDefaultsSamples {

    /**
     * チェックボックスの各状態を表示するサンプルです。
     * チェック済み/未チェック、および無効状態を示します。
     */
    val checkboxSamples: @Composable () -> Unit = {
        ZenveraCheckboxDefaultsSamplesContent.renderCheckboxSamples()
    }
}
