/*
 * Renders two bulleted attribution lines, stacked in a Column: one for the Font Awesome license
 * and one for CC-BY 4.0 graphics. Each line is a separate Text with its own clickable callback.
 * Both lines share one paragraph style and the body typography recolored to the warning color.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
fun FontAwesomeLicenseText(
    onClickFontAwesome: () -> Unit,
    onClickCCBY: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // restLine indents only wrapped lines by 10.sp, so continuation text sits right of the bullet
    // instead of under it, while the first line starts flush.
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 10.sp))

    // The caller's modifier is applied only to the Column; each Text builds a fresh Modifier
    // carrying just its own click handler.
    Column(modifier = modifier) {
        Text(
            modifier =
                Modifier.clickable(onClick = onClickFontAwesome),
            text =
                buildAnnotatedString {
                    withStyle(paragraphStyle) {
                        append("•")
                        append("\t\t")
                        append("In the ")
                        // Only these words are underlined to look like a link, but the clickable
                        // area is the whole Text, bullet and trailing sentence included.
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                            append("Font Awesome")
                        }
                        append(" Free download, the CC BY 4.0 license applies to all icons packaged as .svg and .js files types.")
                    }
                },
            style = ZenveraTypography.bodyStyle.copy(color = ZenveraColor.warning),
        )
        Text(
            modifier = Modifier.clickable(onClick = onClickCCBY),
            text =
                buildAnnotatedString {
                    withStyle(paragraphStyle) {
                        append("•")
                        append("\t\t")
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                            append("Graphics licensed under CC-BY 4.0")
                        }
                    }
                },
            style = ZenveraTypography.bodyStyle.copy(color = ZenveraColor.warning),
        )
    }
}
