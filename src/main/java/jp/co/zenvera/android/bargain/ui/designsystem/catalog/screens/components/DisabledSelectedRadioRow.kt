/*
 * Builds a row-scoped composable lambda that draws a RadioButton shown selected but disabled.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable

/**
 * Because enabled is false, clicks are ignored and the button draws itself with the disabled
 * entries of the given RadioButtonColors.
 */
internal fun disabledSelectedRadioRow(colors: RadioButtonColors): @Composable RowScope.() -> Unit =
{
    RadioButton(
        selected = true,
        onClick = {},
        enabled = false,
        colors = colors
    )
}
