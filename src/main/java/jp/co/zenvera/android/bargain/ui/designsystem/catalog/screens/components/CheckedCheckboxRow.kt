/*
 * Builds a row-scoped composable lambda that draws a Checkbox pinned to the checked state.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable

/**
 * The colors pass straight through, and since checked is hardcoded to true, a tap changes nothing
 * visible.
 */
internal fun checkedCheckboxRow(colors: CheckboxColors): @Composable RowScope.() -> Unit =
{
    Checkbox(
        checked = true,
        onCheckedChange = {},
        colors = colors
    )
}
