package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * Checkbox のデフォルトカラー設定を提供する object です。
 * アプリケーション全体で一貫したチェックボックスの色を使用するために使用します。
 */
object ZenveraCheckboxDefaults {

    /**
     * チェックボックスのデフォルトカラー設定を提供します。
     * 選択時は ZenveraColor.accent、非選択時は ZenveraPalette.tint11 の色を使用します。
     *
     * @return 色設定を含む CheckboxColors
     */
    @Composable
    fun colors(): CheckboxColors = CheckboxDefaults.colors(
        checkedColor = ZenveraColor.accent,
        uncheckedColor = ZenveraPalette.tint11,
        disabledCheckedColor = ZenveraPalette.tint07,
        disabledUncheckedColor = ZenveraPalette.tint07
    )
}
