/*
 * Lays out a one-line header with a title on the left and a text button on the right. The caller's
 * modifier comes first in the chain, so its own size or padding combines with the full width and
 * padding set here.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * A section title with one text button at its end, e.g. "delete all" over a list section.
 */
@Composable
internal fun ListSectionHeader(
    title: String,
    buttonText: String,
    clicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button's own content padding adds to the 4dp end padding.
    Row(
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f), the title is measured after the button and gets all the width the
        // button leaves. A long title therefore wraps instead of pushing the button off the row.
        Text(
            text = title,
            style = ZenveraTypography.bodyBold,
            color = ZenveraColor.textPrimary,
            modifier = Modifier.weight(1f),
        )
        // clicked runs on each tap. The header keeps no state of its own.
        TextButton(onClick = clicked) {
            Text(text = buttonText, style = ZenveraTypography.body, color = ZenveraColor.textSecondary)
        }
    }
}
