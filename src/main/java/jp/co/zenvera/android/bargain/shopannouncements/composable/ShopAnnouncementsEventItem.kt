/*
 * Shows one shop event as a white block with 12dp padding on every side: an optional colored
 * period label, the event description in bold on up to two lines, and an optional smaller detail
 * text. Everything is read from the ShopEvent argument, and nothing here handles clicks or keeps
 * state.
 */
package jp.co.zenvera.android.bargain.shopannouncements.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.shopannouncements.data.ShopEvent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ShopAnnouncementsEventItem(
    event: ShopEvent,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenveraPalette.white)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label appears only when period() returns text. Its color comes from the
        // event's shop style.
        event.period().takeIf { it.isNotEmpty() }?.let {
            // Clipped to 4dp corners on all four sides, so the badge stands on its own above the
            // description rather than hanging off an edge.
            ZenveraLabelText(
                text = it,
                modifier = Modifier.clip(RoundedCornerShape(4.dp)),
                background = Color(event.shopStyle.backgroundColor)
            )
        }
        // Always drawn, even when the description is empty. It is cut with an ellipsis after two
        // lines, and its 4dp top padding applies whether or not the label above is shown.
        Text(
            text = event.event.description,
            modifier = Modifier.padding(top = 4.dp),
            style = ZenveraTypography.body.copy(
                fontWeight = FontWeight.Bold,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Null and empty details both skip the Text, so no 4dp gap is left below the description.
        event.event.detailDescription?.takeIf { it.isNotEmpty() }?.let {
            // Example: a 55-character detail is reduced to its first 40 characters and passed to
            // truncated_text, while one of exactly 40 characters is shown unchanged. No maxLines
            // is set, so the result may wrap over several lines.
            Text(
                // Descriptions longer than 40 characters are cut and shown through a format string.
                text = if (it.length > 40) stringResource(R.string.truncated_text, it.substring(0, 40)) else it,
                modifier = Modifier.padding(top = 4.dp),
                style = ZenveraTypography.caption.copy(
                    color = ZenveraColor.warning
                ),
            )
        }
    }
}
