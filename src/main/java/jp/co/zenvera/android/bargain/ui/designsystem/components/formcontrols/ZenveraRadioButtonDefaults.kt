/*
 * Supplies Material radio button colors whose selected and unselected colors come from the theme
 * tokens, while the disabled color keeps the RadioButtonDefaults value.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols

import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Deprecated("Deprecated")
object ZenveraRadioButtonDefaults {
    @Composable
    fun colors(): RadioButtonColors {
        return RadioButtonDefaults.colors(
            selectedColor = ZenveraColor.secondaryColor,
            unselectedColor = ZenveraPalette.uncheckedControlColor
        )
    }
}
