/*
 * Renders the bottom of the signup screen: an agreement checkbox beside a sentence with two
 * tappable links, a register button and a warning note. All state comes from the caller.
 * BottomSection only forwards the checkbox change, the link taps and the register tap through its
 * callbacks. The link sentence is built once as an annotated string, and the tap handler reads
 * that same string's "link" annotations to choose which callback to run.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.signup.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The checkbox and the button are controlled separately: isChecked drives only the box and
 * isEnabled only the button, so the caller decides how agreement gates registration.
 */
@Composable
fun BottomSection(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEnabled: Boolean,
    onAgreeCheckChanged: (Boolean) -> Unit,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickRegister: () -> Unit,
) {
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is controlled: onCheckedChange hands back the new value, and the box
            // changes only when the caller passes that value in again as isChecked. The offset
            // moves only where the box is drawn, not the space the Row gives it.
            Checkbox(
                modifier = Modifier.offset(x = (-8).dp),
                colors = ZenveraCheckboxDefaults.colors(),
                checked = isChecked,
                onCheckedChange = onAgreeCheckChanged
            )
            TermsAndPrivacyText(
                onClickTermsOfService = onClickTermsOfService,
                onClickPrivacyPolicy = onClickPrivacyPolicy
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
        ZenveraPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.register_button),
            onClick = onClickRegister,
            enabled = isEnabled,
        )

        Spacer(modifier = Modifier.height(12.dp))
        // Shown at all times, whatever isChecked or isEnabled are.
        Text(
            text = stringResource(R.string.register_note),
            color = ZenveraColor.warning,
            style = ZenveraTypography.body
        )
    }
}

@Composable
private fun TermsAndPrivacyText(
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier
) {
    val agreementText = rememberAgreementText()

    // A tap on plain text finds no annotation, so it runs no callback. The same holds for an
    // annotation whose item matches neither name below.
    ClickableText(
        modifier = modifier,
        text = agreementText,
        style = ZenveraTypography.body,
        onClick = { offset ->
            // Dispatch by the "link" annotation under the tapped offset
            agreementText.getStringAnnotations(tag = "link", start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    if (annotation.item == "TermOfService") {
                        onClickTermsOfService()
                    } else if (annotation.item == "PrivacyPolicy"){
                        onClickPrivacyPolicy()
                    }
                }
        }
    )
}

@Composable
private fun rememberAgreementText(): AnnotatedString {
    // There are no keys, so the text is built once and reused across recompositions, and the tap
    // handler queries that same instance. A change to ZenveraColor.background after the first
    // composition will not show.
    return remember {
        buildAnnotatedString {
            // Both links share one style object, so they always look the same.
            val underlinedStyle = SpanStyle(
                color = ZenveraColor.background,
                textDecoration = TextDecoration.Underline
            )

            append("トクバイの")

            // withStyle pops back to its own style index when its block ends. This also closes the
            // annotation pushed inside it, so each annotation covers only its linked phrase and
            // not the text appended after it.
            withStyle(underlinedStyle) {
                pushStringAnnotation("link", "TermOfService")
                append("利用規約")
            }

            append("と")

            withStyle(underlinedStyle) {
                pushStringAnnotation("link", "PrivacyPolicy")
                append("個人情報の取扱いについて")
            }

            // This text lies outside any annotation, so tapping it does nothing.
            append("に同意する")
        }
    }
}
