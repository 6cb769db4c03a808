/*
 * Three overloads draw the same small label: a filled background, inner padding set by
 * ZenveraLabelSize, and bold onPrimary text in the label typography. The LabelViewState overload
 * turns the state into a colour and content and hands them to the RowScope overload. That overload
 * sets the text style for everything placed inside it. The plain-string overload draws a one-line,
 * ellipsized Text directly, so it does not use that style-providing path.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraLabel(
    label: LabelViewState,
    modifier: Modifier = Modifier,
    size: ZenveraLabelSize = ZenveraLabelSize.SMALL,
) {
    // The content lambda runs inside the ProvideTextStyle of the RowScope overload, so
    // LocalTextStyle.current there already holds the bold onPrimary label style and not the
    // caller's style.
    ZenveraLabel(
        modifier = modifier,
        color = Color(label.labelColor),
        size = size,
        content = {
            // Text and icon take the colour of the surrounding text style
            IconicText(
                label.labelText,
                LocalTextStyle.current,
                LocalTextStyle.current.color,
                iconColor = LocalTextStyle.current.color,
            )
        },
    )
}

@Composable
fun ZenveraLabel(
    labelText: String,
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.secondaryColor,
    size: ZenveraLabelSize = ZenveraLabelSize.SMALL,
) {
    // Background comes before padding in the modifier chain, so the padding area is filled too;
    // maxLines 1 with Ellipsis keeps the label one line high however long the text.
    Text(
        text = labelText,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = ZenveraTypography.label,
        modifier = modifier
            .background(color)
            .padding(size.padding),
        color = ZenveraPalette.onPrimary,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun ZenveraLabel(
    modifier: Modifier = Modifier,
    color: Color = ZenveraColor.secondaryColor,
    size: ZenveraLabelSize = ZenveraLabelSize.SMALL,
    content: @Composable RowScope.() -> Unit,
) {
    // As in the string overload, background is applied before padding so the colour fills the
    // padded area; children are vertically centred and start-aligned.
    Row(
        modifier = modifier
            .background(color)
            .padding(size.padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        content = {
            ProvideTextStyle(
                value = ZenveraTypography.label.copy(
                    color = ZenveraPalette.onPrimary,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                // Content is invoked inside ProvideTextStyle, so any Text inside that sets no
                // style of its own becomes bold onPrimary on the coloured background.
                content()
            }
        },
    )
}
