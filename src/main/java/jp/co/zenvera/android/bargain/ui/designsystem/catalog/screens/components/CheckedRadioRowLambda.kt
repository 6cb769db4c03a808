/*
 * Draws a selected Material radio button inside a Row using the supplied colors; it stays selected
 * because clicks reach only an empty handler.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable

internal class CheckedRadioRowLambda(private val colors: RadioButtonColors) {

    @Composable
    fun RowScope.composeCheckedRadioRow() {
        RadioButton(selected = true, onClick = this@CheckedRadioRowLambda::ignoreSelect, colors = colors)
    }

    /**
     * Target of the bound reference, so a click is accepted but changes no state.
     */
    private fun ignoreSelect() {}
}
