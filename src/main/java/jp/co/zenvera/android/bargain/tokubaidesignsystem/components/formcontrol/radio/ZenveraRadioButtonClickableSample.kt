/*
 * Shows one ZenveraRadioButton fixed as selected, with the label from labelContentLambda. The
 * empty click handler means the selection never changes.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.runtime.Composable

object ZenveraRadioButtonClickableSample {
    /**
     * ラベル付きのラジオボタンを選択状態で表示するサンプルです。
     */
    @Composable
    fun renderClickableSample() {
        ZenveraRadioButton(
            selected = true,
            onClick = {},
            content = ZenveraRadioButtonLambdas.labelContentLambda,
        )
    }
}
