/*
 * Renders text whose web addresses, e-mail addresses and phone numbers become tappable links. Each
 * overload runs Android Linkify over a SpannableString copy of the text and turns the URLSpans it
 * finds into Link ranges. It then rebuilds the same characters as an AnnotatedString with a style
 * and a URL annotation over each range. ClickableText reports the tapped offset, which is matched
 * against those annotations; one overload passes the URL to a callback, the other opens it through
 * the UriHandler.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.text

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.util.LinkifyCompat
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
public fun HyperLinkText(
    text: CharSequence,
    onClickUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    linkifyMask: Int = Linkify.WEB_URLS or (Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES),
    onTextLayout: (TextLayoutResult) -> Unit = { it: TextLayoutResult ->  }
): Unit {
  val links: List<Link> = remember(text) {
    val spannable: SpannableString = SpannableString(text)
    LinkifyCompat.addLinks(spannable, linkifyMask)
    // A second pass adds tel: links for Patterns.PHONE matches that Linkify's phone match filter
    // accepts, with the transform filter reshaping the matched number.
    LinkifyCompat.addLinks(spannable, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter,
        Linkify.sPhoneNumberTransformFilter)
    val urlSpans: Array<URLSpan> = spannable.getSpans(0, spannable.length,
        URLSpan::class.java)
    val destination: ArrayList<Link> = ArrayList<Link>(urlSpans.size)
    for (item: URLSpan in urlSpans) {
      destination.add(Link(url = item.getURL(), start = spannable.getSpanStart(item), end
          = spannable.getSpanEnd(item)))
    }
    destination
  }
  val annotated: AnnotatedString = remember(text) {
    val builder: AnnotatedString.Builder = AnnotatedString.Builder()
    builder.append(text)
    // Each link gets the underline style and a string annotation holding its URL; the tag is only
    // the link's index, because the click lookup below ignores tags.
    links.forEachIndexed(action = { index, item ->
      builder.addStyle(style = SpanStyle(color = ZenveraColor.onBackgroundColor,
          textDecoration = TextDecoration.Underline), start = item.start, end = item.end)
      builder.addStringAnnotation(tag = index.toString(), annotation = item.url, start
          = item.start, end = item.end)
    })
    builder.toAnnotatedString()
  }
  // A tap at offset 10 in the example above falls inside 4..22 and yields that URL. A tap outside
  // every range finds no annotation and does nothing. Where ranges overlap, the first annotation
  // returned is used.
  ClickableText(text = annotated, modifier = modifier, style = style, softWrap = softWrap,
      overflow = overflow, maxLines = maxLines, onTextLayout = onTextLayout, onClick =
      { offset ->
    annotated.getStringAnnotations(offset, offset).firstOrNull()?.let { it ->
      onClickUrl(it.item)
    }
  })
}

@Composable
public fun HyperLinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    spanStyle: SpanStyle = SpanStyle(color = ZenveraColor.primaryColor,
        textDecoration = TextDecoration.Underline),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = { it: TextLayoutResult ->  }
): Unit {
  // Read during composition so that the click lambda opens links with the handler supplied by the
  // enclosing CompositionLocal.
  val uriHandler: UriHandler = LocalUriHandler.current
  val links: List<Link> = remember(text) {
    val spannable: SpannableString = SpannableString(text)
    LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS or (Linkify.PHONE_NUMBERS or
        Linkify.EMAIL_ADDRESSES))
    LinkifyCompat.addLinks(spannable, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter,
        Linkify.sPhoneNumberTransformFilter)
    val urlSpans: Array<URLSpan> = spannable.getSpans(0, spannable.length,
        URLSpan::class.java)
    val destination: ArrayList<Link> = ArrayList<Link>(urlSpans.size)
    for (item: URLSpan in urlSpans) {
      destination.add(Link(url = item.getURL(), start = spannable.getSpanStart(item), end
          = spannable.getSpanEnd(item)))
    }
    destination
  }
  val annotated: AnnotatedString = remember(text) {
    val builder: AnnotatedString.Builder = AnnotatedString.Builder()
    builder.append(text)
    // Links use the caller's spanStyle, but like detection the result is keyed on text only.
    links.forEachIndexed(action = { index, item ->
      builder.addStyle(style = spanStyle, start = item.start, end = item.end)
      builder.addStringAnnotation(tag = index.toString(), annotation = item.url, start
          = item.start, end = item.end)
    })
    builder.toAnnotatedString()
  }
  // A tap on a link opens its URL through the UriHandler rather than a caller callback.
  ClickableText(text = annotated, modifier = modifier, style = style, softWrap = softWrap,
      overflow = overflow, maxLines = maxLines, onTextLayout = onTextLayout, onClick =
      { offset ->
    annotated.getStringAnnotations(offset, offset).firstOrNull()?.let { it ->
      uriHandler.openUri(uri = it.item)
    }
  })
}

// Sample content showing a web address, an e-mail address and a phone number as links.
private val previewContent: @Composable () -> Unit = {
  HyperLinkText(text = "http://example.com, info@example.com, 070-0000-0000", onClickUrl = { url -> })
}
