package jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark.ZenveraCoachMarkColorOption
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * Coach mark that shows plain text.
 */
@Composable
fun ZenveraCoachMark(
    text: String,
    direction: ZenveraCoachMarkArrowDirection,
    colorOption: ZenveraCoachMarkColorOption,
    modifier: Modifier = Modifier,
    padding: Dp = 12.dp,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Each text overload delegates to the base overload below. It passes the color option's
    // container color as the card background, and uses the content color only in the text style.
    ZenveraCoachMark(direction, modifier, colorOption.containerColor) {
        // This padding sits on the Text inside the padded Box, so it adds to the arrow-side inset.
        // With the default 12.dp and a Start arrow, the text starts 6.dp + 12.dp = 18.dp from the
        // card's start bound.
        Text(
            modifier = Modifier.padding(padding),
            text = text,
            style = ZenveraTypography.body.copy(color = colorOption.contentColor),
            maxLines = maxLines,
        )
    }
}

/**
 * Coach mark that shows an image followed by text.
 */
@Composable
fun ZenveraCoachMark(
    text: String,
    direction: ZenveraCoachMarkArrowDirection,
    colorOption: ZenveraCoachMarkColorOption,
    modifier: Modifier = Modifier,
    padding: Dp = 12.dp,
    image: @Composable () -> Unit,
) {
    ZenveraCoachMark(direction, modifier, colorOption.containerColor) {
        // The padding wraps the whole row, so the image and text share one inset. Vertical
        // centering lines the image up with the middle of the text.
        Row(modifier = Modifier.padding(padding), verticalAlignment = Alignment.CenterVertically) {
            image()
            // A fixed 4.dp gap separates the image from the text, whatever the padding argument
            // is.
            Spacer(Modifier.width(4.dp))
            // No maxLines is passed here, so unlike the text-only overloads this text is never
            // capped.
            Text(
                text = text,
                style = ZenveraTypography.body.copy(color = colorOption.contentColor),
            )
        }
    }
}

/**
 * Coach mark that shows an [AnnotatedString].
 */
@Composable
fun ZenveraCoachMark(
    text: AnnotatedString,
    direction: ZenveraCoachMarkArrowDirection,
    colorOption: ZenveraCoachMarkColorOption,
    modifier: Modifier = Modifier,
    padding: Dp = 12.dp,
    maxLines: Int = Int.MAX_VALUE,
) {
    // This works like the String overload but keeps the AnnotatedString spans. A span that sets
    // its own color overrides the content color from the base style.
    ZenveraCoachMark(direction, modifier, colorOption.containerColor) {
        Text(
            modifier = Modifier.padding(padding),
            text = text,
            style = ZenveraTypography.body.copy(color = colorOption.contentColor),
            maxLines = maxLines,
        )
    }
}

/**
 * Card shaped as a coach mark with an arrow on the side given by [direction].
 * The content is inset on the arrow's side by half the arrow width.
 */
@Composable
fun ZenveraCoachMark(
    direction: ZenveraCoachMarkArrowDirection,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    content: @Composable BoxScope.() -> Unit,
) {
    // The same arrowWidth goes to the shape, so the drawn arrow and the content inset both follow
    // this one value.
    val arrowWidth = 12.dp
    // Half of 12.dp gives a 6.dp inset on the arrow's side.
    val paddingRect = arrowWidth / 2
    // inset only on the side where the arrow is drawn
    val padding = PaddingValues(
        start = if (direction is ZenveraCoachMarkArrowDirection.Start) paddingRect else 0.dp,
        top = if (direction is ZenveraCoachMarkArrowDirection.Top) paddingRect else 0.dp,
        end = if (direction == ZenveraCoachMarkArrowDirection.End) paddingRect else 0.dp,
        bottom = if (direction is ZenveraCoachMarkArrowDirection.Bottom) paddingRect else 0.dp,
    )
    // The layout direction is read during composition so start and end can be resolved to left or
    // right. In a right-to-left layout, a Start inset lands on the right edge.
    val layoutDirection = LocalLayoutDirection.current
    // The arrow shape is handed to Card so its background and 6.dp shadow follow the arrow
    // outline.
    Card(
        modifier = modifier,
        shape = ZenveraCoachMarkShape(direction, arrowWidth),
        backgroundColor = backgroundColor,
        elevation = 6.dp,
    ) {
        // The content is aligned to the top-start corner of the padded area, not centered, so
        // callers must size or align it themselves.
        Box(
            Modifier.padding(
                start = padding.calculateStartPadding(layoutDirection),
                top = padding.calculateTopPadding(),
                end = padding.calculateEndPadding(layoutDirection),
                bottom = padding.calculateBottomPadding(),
            ),
            contentAlignment = Alignment.TopStart,
            content = content,
        )
    }
}
