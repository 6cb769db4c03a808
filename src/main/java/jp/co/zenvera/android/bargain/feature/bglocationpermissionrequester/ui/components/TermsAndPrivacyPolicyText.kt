/*
 * Renders the Japanese agreement sentence with two underlined link spans and sends each tap to the
 * matching callback. The annotated text is built once and reused across recompositions. A tap
 * offset is looked up against the text's "link" annotations, and the annotation's value picks
 * which callback runs.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun TermsAndPrivacyPolicyText(
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit
) {
    val agreementText = rememberAgreementText()
    // The base style for the whole text is the caption type in the primary color; the link spans
    // override the color with the background token.
    val termAndPolicyLinkStyle = ZenveraTypography.caption.copy(
        color = ZenveraColor.primary
    )
    // Taps that find no annotation are ignored, and an annotation value other than the two listed
    // also does nothing.
    ClickableText(
        text = agreementText,
        modifier = Modifier.padding(horizontal = 24.dp),
        style = termAndPolicyLinkStyle,
        onClick = { offset ->
            // Dispatch by the "link" annotation under the tapped offset
            agreementText.getStringAnnotations(
                tag = "link",
                start = offset,
                end = offset
            )
                .firstOrNull()?.let { annotation ->
                    when (annotation.item) {
                        "TermOfService" -> onClickTermsOfService()
                        "PrivacyPolicy" -> onClickPrivacyPolicy()
                    }
                }
        }
    )
}

@Composable
private fun rememberAgreementText(): AnnotatedString = remember {
    buildAnnotatedString {
        val underlinedStringStyle = SpanStyle(
            color = ZenveraColor.background,
            textDecoration = TextDecoration.Underline
        )
        withStyle(underlinedStringStyle) {
            pushStringAnnotation("link", "TermOfService")
            append("利用規約")
        }
        append(" および ")
        withStyle(underlinedStringStyle) {
            pushStringAnnotation("link", "PrivacyPolicy")
            append("プライバシーポリシー")
        }
        append("に同意の上、ご利用ください。")
    }
}
