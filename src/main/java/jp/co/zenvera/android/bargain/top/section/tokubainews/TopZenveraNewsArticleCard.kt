/*
 * Draws a clickable news-article card 160 dp wide with a 1 dp border and 4 dp rounded corners. At
 * the top is an image cropped to 108 dp high, with an optional NEW label over its top-left corner.
 * Below it is the title in at most three lines. The whole column is the click target, and onClick
 * is called on each tap. A preview renders the card with an overlong title.
 */
package jp.co.zenvera.android.bargain.top.section.tokubainews

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun TopZenveraNewsArticleCard(
    imageUrl: String?,
    isNew: Boolean,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clickable { onClick() }
            .width(160.dp)
            .border(width = 1.dp, color = ZenveraColor.onSurfaceColor, shape = RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // A null contentDescription marks the image as decorative for accessibility. Crop
            // fills the full-width, 108 dp area and cuts off any overflow rather than leaving
            // empty bands.
            AsyncImage(
                model = rememberImageRequest(imageUrl),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(108.dp)
            )
            if (isNew) {
                // Only the top-start and bottom-end corners are rounded, so the label fits into
                // the card's rounded top-left corner. It is drawn after the image in the Box, so
                // it sits on top.
                ZenveraLabel(labelText = "NEW", modifier = Modifier.clip(RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp)))
            }
        }

        // Both texts share one style, ellipsis and three-line limit. The placeholder is hidden
        // from screen readers by clearAndSetSemantics and from sight by alpha 0, but it still
        // takes up layout space.
        Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
            // Invisible placeholder that keeps the text area at a fixed three-line height
            Text(
                text = "ダミーテキスト".repeat(10),
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .alpha(0f),
                style = ZenveraTypography.textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // Drawn over the placeholder in the same Box, which takes the taller child's height. A
            // short title still leaves a full three-line area, so cards in a row line up, while a
            // long title is cut at three lines with an ellipsis.
            Text(
                text = title,
                modifier = Modifier,
                style = ZenveraTypography.textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
    }
}

@Preview
@Composable
private fun TopZenveraNewsArticleCardPreview() {
    MaterialTheme {
        // The title is one word repeated 100 times, and isNew is true, so the preview shows both
        // the truncation and the label.
        TopZenveraNewsArticleCard(
            imageUrl = "https://example.com/image.jpg",
            isNew = true,
            title = "タイトル".repeat(100),
            onClick = {},
        )
    }
}
