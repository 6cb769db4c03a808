/*
 * Draws one catalog row with a styled text label on the left and caller-supplied composables after
 * it, vertically centred, padded 20dp on each side and stretched to the full width.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun LabeledDisplayRow(label: String, content: @Composable RowScope.() -> Unit) {
    // Because the row fills the width, SpaceBetween puts the label at the start and the last
    // emitted child at the far end, spreading any others between them.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The fixed 150dp width lines up the content column across rows whatever the label length,
        // and longer labels wrap inside it.
        Text(
            label,
            Modifier.width(150.dp),
            style = ZenveraTypography.labelStyle
        )
        content()
    }
}
