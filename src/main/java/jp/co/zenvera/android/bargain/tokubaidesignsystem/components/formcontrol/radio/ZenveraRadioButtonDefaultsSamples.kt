package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.runtime.Composable

/**
 * ZenveraRadioButtonDefaults の使用例を示す composable 関数の object です。
 */
object ZenveraRadioButtonDefaultsSamples {

    /**
     * ラジオボタンの各状態を表示するサンプルです。
     * 選択済み/未選択、および無効状態を示します。
     */
    val radioSamples: @Composable () -> Unit = {
        ZenveraRadioButtonDefaultsSamplesContent.renderRadioSamples()
    }
}
