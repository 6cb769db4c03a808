/*
 * Shows a video title as one bold body2 line and cuts off longer text with an ellipsis. The
 * caller's modifier is passed straight through to the Text.
 */
package jp.co.zenvera.android.bargain.top.section.commercialvideo

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun VideoDescription(
    videoTitle: String,
    modifier: Modifier = Modifier,
) {
    Text(
        videoTitle,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = ZenveraTypography.body2
            .copy(fontWeight = FontWeight.Bold)
    )
}
