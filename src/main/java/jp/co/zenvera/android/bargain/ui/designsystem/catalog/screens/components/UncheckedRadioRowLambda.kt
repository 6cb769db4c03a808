/*
 * Draws an unselected, enabled Material radio button inside a Row using the supplied colors;
 * clicking it never selects it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable

internal class UncheckedRadioRowLambda(private val colors: RadioButtonColors) {

    @Composable
    fun RowScope.composeUncheckedRadioRow() {
        // Because selected is a constant false, a click still shows feedback but cannot select the
        // button.
        RadioButton(selected = false, onClick = this@UncheckedRadioRowLambda::ignoreSelect, colors = colors)
    }

    private fun ignoreSelect() {}
}
