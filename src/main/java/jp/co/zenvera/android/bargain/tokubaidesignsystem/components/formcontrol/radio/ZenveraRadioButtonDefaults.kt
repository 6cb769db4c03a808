package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * RadioButton のデフォルトカラー設定を提供する object です。
 * アプリケーション全体で一貫したラジオボタンの色を使用するために使用します。
 */
object ZenveraRadioButtonDefaults {

    /**
     * ラジオボタンのデフォルトカラー設定を提供します。
     * 選択時は ZenveraColor.accent、非選択時は ZenveraPalette.tint11 の色を使用します。
     *
     * @return 色設定を含む RadioButtonColors
     */
    @Composable
    fun colors(): RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = ZenveraColor.accent,
        unselectedColor = ZenveraPalette.tint11,
        disabledSelectedColor = ZenveraPalette.tint07,
        disabledUnselectedColor = ZenveraPalette.tint07
    )
}
