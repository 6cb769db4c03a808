/*
 * Builds a row-scoped composable lambda that draws a Checkbox shown unchecked and disabled.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable

/**
 * Because enabled is false, the checkbox ignores taps and draws itself with the disabled entries
 * of the given CheckboxColors.
 */
internal fun disabledUncheckedCheckboxRow(colors: CheckboxColors): @Composable RowScope.() -> Unit =
{
    Checkbox(
        checked = false,
        onCheckedChange = {},
        enabled = false,
        colors = colors
    )
}
