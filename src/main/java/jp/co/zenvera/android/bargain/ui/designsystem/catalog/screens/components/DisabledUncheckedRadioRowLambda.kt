/*
 * Draws an unselected, disabled Material radio button inside a Row using the supplied colors, so
 * that look appears with fixed state.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable

internal class DisabledUncheckedRadioRowLambda(private val colors: RadioButtonColors) {

    @Composable
    fun RowScope.composeUncheckedRadioRow() {
        // With enabled = false, the button takes the disabled shades from colors and ignores
        // clicks.
        RadioButton(selected = false, onClick = this@DisabledUncheckedRadioRowLambda::ignoreSelect, enabled = false, colors = colors)
    }

    private fun ignoreSelect() {}
}
