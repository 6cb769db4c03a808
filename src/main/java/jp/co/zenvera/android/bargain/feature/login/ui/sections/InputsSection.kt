/*
 * Draws the login form as one stateless column: a title, an email field, a password field, a
 * forgot-password link and a full-width login button. The caller owns the email, password and
 * enabled state and gets every change back through the lambdas. Typed text goes straight to
 * onEmailInput or onPasswordInput. Autofill fills instead pass through private helpers that
 * forward the value and then clear focus. The test tags let UI tests find each control.
 */
package jp.co.zenvera.android.bargain.feature.login.ui.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R as CommonResR
import jp.co.zenvera.android.bargain.ui.composable.modifier.autofill
import jp.co.zenvera.android.bargain.feature.login.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The opt-in is needed because the autofill modifiers rely on AutofillType, which sits under the
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InputsSection(
    title: String,
    email: String,
    password: String,
    isEnabled: Boolean,
    onEmailInput: (String) -> Unit,
    onPasswordInput: (String) -> Unit,
    onClickForgotPassword: () -> Unit,
    onClickLogin: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The focus manager is read once per composition and captured by the autofill callbacks, so a
    // fill can drop focus from the field.
    val focusManager = LocalFocusManager.current

    // The caller's modifier comes first, so any size it sets wraps the 12dp horizontal and 20dp
    // vertical padding rather than sitting inside it.
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = title,
            style = ZenveraTypography.bodyStyle
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Keyboard edits skip the focus-clearing helper and leave the cursor in the field; only an
        // autofill fill releases focus.
        ZenveraTextFields(
            // メールアドレス入力
            value = email,
            onValueChange = onEmailInput,
            label = stringResource(R.string.login_email_hint),
            // Autofilled values are forwarded and the focus is released
            modifier = Modifier.autofill(
                listOf(AutofillType.EmailAddress),
                onFill = { onEmailInputChanged(onEmailInput, focusManager, it) }
            ),
            fieldModifier = Modifier.testTag("input_mail"),
            icon = CookpadSymbolType.MAIL,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This field uses the same pattern as the email field, but with a password autofill hint
        // and the password keyboard type.
        ZenveraTextFields(
            // パスワード入力
            value = password,
            onValueChange = onPasswordInput,
            label = stringResource(R.string.login_password_hint),
            modifier = Modifier.autofill(
                listOf(AutofillType.Password),
                onFill = { onPasswordInputChanged(onPasswordInput, focusManager, it) }
            ),
            fieldModifier = Modifier.testTag("input_password"),
            icon = CookpadSymbolType.LOCK,
            isPassword = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The link is plain text made tappable by Modifier.clickable, so it has no button
        // semantics beyond what clickable adds.
        Text(
            modifier = Modifier
                .clickable { onForgotPasswordClick(onClickForgotPassword) }
                .testTag("button_forget_password"),
            text = stringResource(R.string.login_forgot_password),
            color = ZenveraColor.warning,
            style = ZenveraTypography.linkStyle
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Whether login can be tapped is decided entirely by the caller through isEnabled; this
        // section does not check the inputs itself.
        ZenveraPrimaryButton(
            // ログインボタン
            text = stringResource(CommonResR.string.login),
            onClick = { onLoginClick(onClickLogin) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("login-button"),
            enabled = isEnabled
        )

    }

}

/**
 * The value is forwarded before focus is cleared, so the caller's state already holds the filled
 * email when the field loses focus.
 */
private fun onEmailInputChanged(
    onInput: (String) -> Unit,
    focusManager: FocusManager,
    value: String
) {
    onInput(value)
    focusManager.clearFocus()
}

/**
 * This helper follows the same order as the email helper: the filled password reaches the caller
 * first, then focus is released.
 */
private fun onPasswordInputChanged(
    onInput: (String) -> Unit,
    focusManager: FocusManager,
    value: String
) {
    onInput(value)
    focusManager.clearFocus()
}

/**
 * This wrapper only calls the given lambda, so a tap on the link does exactly what the caller
 * supplied.
 */
private fun onForgotPasswordClick(onClick: () -> Unit) {
    onClick()
}

/**
 * This wrapper only invokes the caller's login lambda, with no checks of its own.
 */
private fun onLoginClick(onClick: () -> Unit) {
    onClick()
}
