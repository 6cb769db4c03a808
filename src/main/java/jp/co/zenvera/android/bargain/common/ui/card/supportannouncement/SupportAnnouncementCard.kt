/*
 * Draws a support announcement as a full-width card with a thin rounded outline in the info color.
 * Its title, message and description fill a padded column, top to bottom. Each of the three is
 * optional and adds its own text line only when present.
 */
package jp.co.zenvera.android.bargain.common.ui.card.supportannouncement

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun SupportAnnouncementCard(
    supportAnnouncement: SupportAnnouncement,
    modifier: Modifier = Modifier,
) {
    // The border and the Surface both use this shape, so the outline follows the same 4dp corners
    // the surface clips to. Two different shapes would leave the corners out of line.
    val shape = RoundedCornerShape(4.dp)
    // The caller's modifier comes first, so any size or padding it sets wraps the full-width,
    // outlined surface.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, ZenveraColor.info, shape),
        shape = shape,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp),
        ) {
            // A null title adds no Text at all, so the message moves up. An empty string still
            // adds an empty Text.
            supportAnnouncement.title?.let { title ->
                Text(
                    text = title,
                    style = ZenveraTypography.body.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }

            // The message uses the same bold body style as the title but overrides its color.
            supportAnnouncement.message?.let { message ->
                Text(
                    text = message,
                    style = ZenveraTypography.body.copy(
                        color = ZenveraColor.background,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }

            // The description is the only line in the smaller caption style, and it keeps that
            // style's weight.
            supportAnnouncement.description?.let { description ->
                Text(
                    text = description,
                    style = ZenveraTypography.caption.copy(
                        color = ZenveraColor.warning,
                    ),
                )
            }
        }
    }
}
