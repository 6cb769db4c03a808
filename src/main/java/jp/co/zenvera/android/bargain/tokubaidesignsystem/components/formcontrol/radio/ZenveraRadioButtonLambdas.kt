/*
 * Stores row-scoped render functions as composable lambdas. Each run makes its object the dispatch
 * receiver, so the lambda's own RowScope can call that object's RowScope extension.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// ZenveraRadioButton のスロットとサンプルで使う composable ラムダ。
object ZenveraRadioButtonLambdas {

    /**
     * 最小構成のサンプル（空の RowScope コンテンツ）。
     */
    val emptyContentLambda: @Composable RowScope.() -> Unit = {
        ZenveraRadioButtonRowContent.run {
            // renderRowContent emits nothing, so this slot adds no content next to the button.
            renderRowContent()
        }
    }

    /**
     * ラベル付きラジオボタンのサンプル（RowScope スロット）。
     */
    val labelContentLambda: @Composable RowScope.() -> Unit = {
        ZenveraRadioButtonLabelContent.run {
            renderLabelText()
        }
    }

    /**
     * 選択状態のラベル付き ZenveraRadioButton の使用例。
     */
    val clickableSampleLambda: @Composable () -> Unit = {
        ZenveraRadioButtonClickableSample.renderClickableSample()
    }
}
