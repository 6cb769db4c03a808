/*
 * Builds a row-scoped composable lambda that draws a Checkbox pinned to the unchecked state.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable

/**
 * The colors pass straight through, and since checked is hardcoded to false, a tap changes nothing
 * visible.
 */
internal fun uncheckedCheckboxRow(colors: CheckboxColors): @Composable RowScope.() -> Unit =
{
    Checkbox(
        checked = false,
        onCheckedChange = {},
        colors = colors
    )
}
