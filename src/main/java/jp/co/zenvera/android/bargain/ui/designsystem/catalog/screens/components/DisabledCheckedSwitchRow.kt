/*
 * Builds a row-scoped composable lambda that draws a Switch shown on but disabled.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable

/**
 * Because enabled is false, the switch ignores input and draws itself with the disabled entries of
 * the given SwitchColors.
 */
internal fun disabledCheckedSwitchRow(colors: SwitchColors): @Composable RowScope.() -> Unit =
{
    Switch(
        checked = true,
        onCheckedChange = {},
        enabled = false,
        colors = colors
    )
}
