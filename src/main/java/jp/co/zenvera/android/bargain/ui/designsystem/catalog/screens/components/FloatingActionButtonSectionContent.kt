/*
 * Shows two floating action buttons side by side in a column. One uses the success colour and one
 * the primary colour, each has its own drawable, and both click handlers do nothing.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab.ZenveraFloatingActionButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.R as DR

@Suppress("ktlint:standard:function-naming")
internal object FloatingActionButtonSectionContent {
    // region Float Buttons
    @Composable
    fun ColumnScope.FloatingActionButtons() {
        // Start arrangement and top alignment keep both buttons at their natural size from the
        // left edge, and the row has no scroll.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null description means accessibility services skip this button.
            ZenveraFloatingActionButton(painter = painterResource(id = R.drawable.ic_floating_action), contentDescription = null, color = ZenveraColor.successColor, onClick = {})
            // This 10dp spacer is the only gap between the two buttons.
            Spacer(Modifier.width(10.dp))
            // This drawable comes from the ui module's R, imported as DR because both R classes
            // share the simple name.
            ZenveraFloatingActionButton(painter = painterResource(id = DR.drawable.ic_floating_action_alt), contentDescription = null, color = ZenveraColor.primaryColor, onClick = {})
        }
    }
    // endregion
}
