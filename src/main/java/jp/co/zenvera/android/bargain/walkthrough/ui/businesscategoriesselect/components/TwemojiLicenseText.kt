/*
 * Draws a two-bullet attribution caption for the emoji graphics as a single Text built from an
 * annotated string, using the caption type in the warning colour.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun TwemojiLicenseText(modifier: Modifier = Modifier) {
    // restLine indents each wrapped line after the first by 10.sp, so a long entry continues to
    // the right of its bullet.
    val leadingStyle = ParagraphStyle(textIndent = TextIndent(restLine = 10.sp))

    val text = buildAnnotatedString {
        withStyle(style = leadingStyle) {
            append("•")
            append("\t\t")
            append("Twemoji” by Copyright 2021 Twitter, Inc and other contributors is licensed under CC-BY 4.0")
            // The newline starts the second bullet but stays inside leadingStyle, so both entries
            // get the same indent.
            append("\n")
            append("•")
            append("\t\t")
            // Only the second entry's text is underlined, not the bullet or the tabs before it.
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("Graphics licensed under CC-BY 4.0")
            }
        }
    }

    Text(
        text = text,
        modifier = modifier,
        style = ZenveraTypography.caption.copy(color = ZenveraColor.warning)
    )
}
