/*
 * Detects links in text with LinkifyCompat and turns them into Link records with character ranges.
 * It then builds an AnnotatedString from the same text that underlines each range and tags it with
 * its URL, and hands it to a material3 Text. Both steps are remembered against the text.
 */
package jp.co.zenvera.android.bargain.common.ui.texts

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.util.LinkifyCompat
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * HyperLinkText
 *
 * テキスト内に含まれるリンクを[LinkifyCompat]で検出し、リンクとして装飾して表示する簡易的な実装。
 *
 * @param text リンクを含むことのあるテキスト
 */
@Composable
fun HyperLinkText(
    text: CharSequence,
    onClickUrl: (url: String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    linkifyMask: Int = Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val links = remember(text) {
        // addLinks needs a Spannable to attach URLSpans to, so the text is wrapped rather than
        // used as is.
        val spannable = SpannableString(text)
        // Build a collection of <URLSpan> from source string
        LinkifyCompat.addLinks(spannable, linkifyMask)
        spannable
            .getSpans(0, spannable.length, URLSpan::class.java)
            .map { span ->
                Link(span.url, spannable.getSpanStart(span), spannable.getSpanEnd(span))
            }
    }

    val annotatedText = remember(text) {
        buildAnnotatedString {
            append(text)
            // Each link is underlined in the disabled color over its range, then annotated with
            // its URL under a tag equal to its list index, e.g. "0", "1".
            links.forEachIndexed { index, link ->
                addStyle(
                    style = SpanStyle(
                        color = ZenveraColor.disabled,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = link.start,
                    end = link.end
                )
                addStringAnnotation(
                    tag = index.toString(),
                    annotation = link.url,
                    start = link.start,
                    end = link.end
                )
            }
        }
    }

    Text(
        modifier = modifier,
        text = annotatedText,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}
