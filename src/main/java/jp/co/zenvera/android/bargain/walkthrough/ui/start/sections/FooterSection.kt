/*
 * Shows one caption-style sentence with two underlined spans that act as links, and sends a tap to
 * the terms-of-service or privacy-policy callback depending on which span was hit. The text is
 * built once with each link span tagged by LINK_TAG and an item string. ClickableText reports the
 * tap offset, and handleAgreementClick looks up the tagged annotation at that offset in the same
 * text.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start.sections

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun FooterSection(
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same remembered instance is used for display and for the click lookup, so the reported
    // offset always indexes into the text whose annotations are searched.
    val agreementText = rememberAgreementText()
    ClickableText(
        text = agreementText,
        modifier = modifier,
        style = ZenveraTypography.caption,
        onClick = { offset ->
            handleAgreementClick(
                text = agreementText,
                onClickTermsOfService = onClickTermsOfService,
                onClickPrivacyPolicy = onClickPrivacyPolicy,
                offset = offset
            )
        }
    )
}

/**
 * A tap outside both links finds no annotation and does nothing, and an item matching neither
 * constant falls through the when with no effect.
 */
private fun handleAgreementClick(
    text: AnnotatedString,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    offset: Int
) {
    // Start and end both equal the tap offset, so only annotations covering that single position
    // match, and the two link spans don't overlap.
    text.getStringAnnotations(tag = LINK_TAG, start = offset, end = offset)
        .firstOrNull()?.let { annotation ->
        when (annotation.item) {
            TermOfServiceStringAnnotationItem -> onClickTermsOfService()
            PrivacyPolicyStringAnnotationItem -> onClickPrivacyPolicy()
        }
    }
}

@Composable
private fun rememberAgreementText(): AnnotatedString {
    // remember has no keys, so the text and its styles are built once and reused on every
    // recomposition.
    return remember {
        val message = buildAnnotatedString {
            append("トクバイの利用を開始することで、")
            withStyle(
                style = SpanStyle(
                    color = ZenveraColor.background,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // withStyle pops back to its own index when the block ends, which also closes this
                // annotation, so it covers only the underlined link word.
                pushStringAnnotation(
                    tag = LINK_TAG,
                    annotation = TermOfServiceStringAnnotationItem
                )
                append("利用規約")
            }
            append("と")
            withStyle(
                style = SpanStyle(
                    color = ZenveraColor.background,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                pushStringAnnotation(
                    tag = LINK_TAG,
                    annotation = PrivacyPolicyStringAnnotationItem
                )
                append("プライバシーポリシー")
            }
            append("に同意したことになります。")
        }
        message
    }
}

/**
 * These strings only have to match between building and lookup and are never shown on screen.
 */
private const val LINK_TAG = "link"
private const val TermOfServiceStringAnnotationItem = "TermOfService"
private const val PrivacyPolicyStringAnnotationItem = "PrivacyPolicy"
