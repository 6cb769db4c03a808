/*
 * Builds a row-scoped composable lambda that draws a Switch pinned to the on position.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable

/**
 * The given colors pass straight through, and the empty onCheckedChange leaves the hardcoded
 * checked value unchanged.
 */
internal fun checkedSwitchRow(colors: SwitchColors): @Composable RowScope.() -> Unit =
{
    Switch(
        checked = true,
        onCheckedChange = {},
        colors = colors
    )
}
