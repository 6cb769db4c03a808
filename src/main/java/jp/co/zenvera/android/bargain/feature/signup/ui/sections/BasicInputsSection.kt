/*
 * Renders the sign-up form's nickname, e-mail and password inputs, stacked in a column, from state
 * objects held by the caller. Each field shows the value from its state and hands every edit to a
 * caller callback without storing it, so typed text appears only after the caller updates the
 * state. Each state's optional error resource id becomes both the supporting text and the error
 * flag. The e-mail field also accepts autofill, which goes through the same e-mail callback.
 */
package jp.co.zenvera.android.bargain.feature.signup.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.modifier.autofill
import jp.co.zenvera.android.bargain.feature.signup.R
import jp.co.zenvera.android.bargain.feature.signup.ui.states.EmailState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.NicknameState
import jp.co.zenvera.android.bargain.feature.signup.ui.states.PasswordState
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

/**
 * The opt-in is required because the autofill types used on the e-mail field are experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun BasicInputsSection(
    nicknameState: NicknameState,
    emailState: EmailState,
    passwordState: PasswordState,
    onNicknameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition, because a composition local cannot be read inside the autofill
    // callback that later uses it.
    val focusManager = LocalFocusManager.current
    // The caller's modifier is applied first, then full width and the fixed insets are added to
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 28.dp),
    ) {
        // A null nicknameError means no message and no error styling. A non-null id sets both, so
        // the text and the flag always agree.
        ZenveraTextFields(
            value = nicknameState.nickname,
            onValueChange = onNicknameChange,
            label = stringResource(R.string.sign_up_nickname_label),
            icon = CookpadSymbolType.USER,
            supportingText = nicknameState.nicknameError?.let { stringResource(it) },
            isError = nicknameState.nicknameError != null,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
        )
        Spacer(Modifier.height(10.dp))
        // Edits and autofill both report through onEmailChange, so the caller handles one path for
        // the e-mail value.
        ZenveraTextFields(
            value = emailState.email,
            onValueChange = onEmailChange,
            label = stringResource(R.string.sign_up_email_label),
            icon = CookpadSymbolType.MAIL,
            // An autofilled e-mail is applied and the field loses focus
            modifier = Modifier.autofill(listOf(AutofillType.EmailAddress)) { filledValue: String ->
                onEmailChange(filledValue)
                focusManager.clearFocus()
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            supportingText = emailState.emailErrorRes?.let { stringResource(it) },
            isError = emailState.emailErrorRes != null,
        )
        Spacer(Modifier.height(10.dp))
        // isPassword and the password keyboard type only affect display and input. Errors are
        // shown the same way as in the other two fields.
        ZenveraTextFields(
            value = passwordState.password,
            onValueChange = onPasswordChange,
            label = stringResource(R.string.sign_up_password_label),
            icon = CookpadSymbolType.LOCK,
            isPassword = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
            ),
            supportingText = passwordState.passwordError?.let { stringResource(it) },
            isError = passwordState.passwordError != null,
        )
    }
}
