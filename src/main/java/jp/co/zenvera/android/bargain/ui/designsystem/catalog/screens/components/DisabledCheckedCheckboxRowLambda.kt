/*
 * Draws a checked, disabled Material checkbox inside a Row using the supplied colors, showing that
 * look with fixed state.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable

internal class DisabledCheckedCheckboxRowLambda(private val colors: CheckboxColors) {

    @Composable
    fun RowScope.composeCheckboxRow() {
        // With enabled = false, the checkbox uses the disabled shades from colors and ignores
        // taps.
        Checkbox(checked = true, onCheckedChange = this@DisabledCheckedCheckboxRowLambda::ignoreCheckedChange, enabled = false, colors = colors)
    }

    /**
     * Matches the (Boolean) -> Unit shape onCheckedChange needs and drops the value.
     */
    private fun ignoreCheckedChange(checked: Boolean) {}
}
