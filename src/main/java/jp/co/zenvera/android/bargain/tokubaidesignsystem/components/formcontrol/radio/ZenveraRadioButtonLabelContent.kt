/*
 * Supplies the label slot used by labelContentLambda: one fixed Text placed inside the radio
 * button's row.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ZenveraRadioButtonLabelContent {
    /**
     * ラベルテキストを表示する RowScope コントロールです。
     */
    @Composable
    fun RowScope.renderLabelText() {
        Text(text = "ラジオボタン")
    }
}
