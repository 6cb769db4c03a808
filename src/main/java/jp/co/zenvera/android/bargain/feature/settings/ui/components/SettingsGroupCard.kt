/*
 * Draws a titled settings group on a white Surface: a hairline divider in the info color across
 * the top, a bold title, then the caller's rows, stacked in one Column.
 */
package jp.co.zenvera.android.bargain.feature.settings.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun SettingsGroupCard(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier goes on the Surface.
    Surface(modifier = modifier, color = ZenveraPalette.white) {
        Column {
            HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.info)
            Text(
                text = title,
                modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 0.dp, bottom = 20.dp),
                style = ZenveraTypography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // Caller rows run in the Column's scope, directly beneath the title, with no spacing
            // or dividers added between them, so those are up to the caller.
            content()
        }
    }
}
