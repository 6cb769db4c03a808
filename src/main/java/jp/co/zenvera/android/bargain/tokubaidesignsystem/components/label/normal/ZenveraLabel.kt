/*
 * Draws a small colored tag: a Row with a background fill, padding chosen by size, and vertically
 * centered children. Inside it, a white bold label text style is provided to the caller's content.
 * The text variant reuses that container and adds a single line of text with its own style.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun ZenveraLabelWithContent(
    modifier: Modifier = Modifier,
    background: Color = ZenveraColor.accent,
    size: ZenveraLabelSize = ZenveraLabelSize.Small,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = background)
            .padding(size.padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children that use the ambient text style, such as a Text with no style, become white and
        // bold in the label typography; children that pass their own style replace it.
        ProvideTextStyle(
            value = ZenveraTypography.label.copy(
                color = ZenveraPalette.white,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            content()
        }
    }
}

@Composable
fun ZenveraLabelText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ZenveraPalette.white,
    background: Color = ZenveraColor.accent,
    size: ZenveraLabelSize = ZenveraLabelSize.Small,
) {
    ZenveraLabelWithContent(
        modifier = modifier,
        background = background,
        size = size,
    ) {
        // The style is set here, so the color parameter overrides the white from the container;
        // one line with an ellipsis keeps long text from making the label taller.
        Text(
            text = text,
            style = ZenveraTypography.label.copy(
                color = color,
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
