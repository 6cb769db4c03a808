/*
 * Supplies Material checkbox colors whose checked and unchecked box colors come from the
 * design-system theme tokens, while every other color keeps the CheckboxDefaults value.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.formcontrols

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable

import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Deprecated("Deprecated")
internal object ZenveraCheckboxDefaults {
    /**
     * Must run in composition, because CheckboxDefaults.colors reads the current theme for the
     * colors not passed in.
     */
    @Composable
    fun colors(): CheckboxColors {
        return CheckboxDefaults.colors(
            checkedColor = ZenveraColor.secondaryColor,
            uncheckedColor = ZenveraPalette.uncheckedControlColor
        )
    }
}
