/*
 * Shows a bold, centered title with a description under it, stacked in a full-width column with
 * fixed padding. It takes only the two strings and has no modifier or callbacks, so callers cannot
 * change its spacing or respond to taps.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun SubscribeSelectListHeader(
    headerTitle: String,
    headerDescription: String,
) {
    // The bottom padding is 36dp against 8dp on top, which leaves a large gap below the
    // description before whatever the caller places next.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 8.dp,
                end = 12.dp,
                bottom = 36.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column aligns its children to Start, so each Text overrides that with
        // CenterHorizontally. The title also sets TextAlign.Center, so if it wraps, every line
        // stays centered, not just its box.
        Text(
            text = headerTitle,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = ZenveraTypography.headline.copy(
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The description centers its box but sets no textAlign. When it wraps to several lines,
        // those lines are laid out start-aligned inside that box.
        Text(
            text = headerDescription,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ZenveraColor.warning,
            style = ZenveraTypography.body,
        )
    }
}
