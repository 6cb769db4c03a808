/*
 * Builds a row-scoped composable lambda that draws a Switch pinned to the off position.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable

/**
 * The given colors pass straight through, and the empty onCheckedChange leaves the hardcoded
 * unchecked value unchanged.
 */
internal fun uncheckedSwitchRow(colors: SwitchColors): @Composable RowScope.() -> Unit =
{
    Switch(
        checked = false,
        onCheckedChange = {},
        colors = colors
    )
}
