/*
 * Builds the password-change screen in Compose: a top bar, three password fields, a
 * forgot-password link and a change button. The public screen hosts the Scaffold and shows a small
 * progress indicator while the view model reports loading. It also starts two collectors that turn
 * the view model's flows into toasts and a finish callback. The private content composable
 * collects the field states and the enabled flag and draws each field from its PasswordState.
 * Every edit, autofill and button tap goes back to the view model as an
 * AccountSettingsPasswordEvent through onEvent, and validation text comes from each state's
 * validatePassword result.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package jp.co.zenvera.android.bargain.feature.accountsettings.ui.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.ui.composable.modifier.autofill
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.password.state.PasswordState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@Composable
fun AccountSettingsPasswordScreen(
    onClickArrowBack: () -> Unit,
    onClickForgotPassword: () -> Unit,
    onFinish: () -> Unit,
    viewModel: AccountSettingsPasswordViewModel = hiltViewModel()
) {
    SendScreenImp("AccountSettingsPasswordScreen")
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.account_settings_password_title),
                navigationIcon = onClickArrowBack,
            )
        }
    ) { innerPadding ->

        val context = LocalContext.current
        // The same isLoading value also disables the change button below, so while the indicator
        // shows, a second tap cannot send another change event.
        if (viewModel.isLoading.value) {
            ZenveraSmallProgress(null, ZenveraProgressState.Loading)
        }
        // Keyed on Unit, so the collector starts once when the screen enters composition and is
        // cancelled when it leaves; recompositions do not restart it. The context is the one
        // captured at that first launch.
        LaunchedEffect(Unit) {
            viewModel.messageFlow.collectLatest {
                context.showToastById(it)
            }
        }
        // Kept as its own effect because collecting does not return while its flow stays open. A
        // second collector placed after the first in one block would never start until the message
        // flow completed.
        LaunchedEffect(Unit) {
            viewModel.completeFlow.collectLatest {
                onFinish()
            }
        }
        // The Scaffold's inner padding is passed down so the form starts below the top bar instead
        // of under it.
        AccountSettingsPasswordContent(
            onClickForgotPassword = onClickForgotPassword,
            modifier = Modifier.padding(innerPadding),
            viewModel = viewModel
        )
    }
}

@Composable
private fun AccountSettingsPasswordContent(
    onClickForgotPassword: () -> Unit,
    modifier: Modifier,
    viewModel: AccountSettingsPasswordViewModel
) {
    // collectAsState with no initial value only exists for StateFlow, so these three have a
    // current value from the first frame.
    val currentPasswordState = viewModel.currentPassword.collectAsState()
    val newPasswordState = viewModel.newPassword.collectAsState()
    val confirmPasswordState = viewModel.confirmPassword.collectAsState()
    // isEnableChange is collected with an initial value of false, so the change button starts
    // disabled until the flow first emits true.
    val isChangeButtonEnabledState = viewModel.isEnableChange.collectAsState(false)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Modifier order matters here: the shadow is drawn first, then the white background fills
        // the card. The vertical padding comes after, so the 12.dp gap sits inside the white area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .shadow(6.dp)
                .background(ZenveraPalette.white)
                .padding(vertical = 12.dp)
        ) {
            // Captured here so the autofill callback below can drop focus after filling the field.
            val focusManager = LocalFocusManager.current
            // Only this field carries the autofill modifier, offered as a password. A filled value
            // goes through the same OnCurrentPasswordInput event as typing, then focus is cleared.
            ZenveraTextFields(
                value = currentPasswordState.getCurrentPasswordState().password,
                onValueChange = {
                    viewModel.onEvent(AccountSettingsPasswordEvent.OnCurrentPasswordInput(it))
                },
                label = stringResource(id = R.string.current_password),
                icon = CookpadSymbolType.LOCK,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .autofill(
                        autofillTypes = listOf(
                            AutofillType.Password,
                        ),
                        onFill = {
                            viewModel.onEvent(
                                AccountSettingsPasswordEvent.OnCurrentPasswordInput(
                                    it
                                )
                            )
                            focusManager.clearFocus()
                        }
                    ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                isPassword = true,
                isError = currentPasswordState.getCurrentPasswordState().validatePassword() != null,
                supportingText = currentPasswordState.getCurrentPasswordState().validatePassword()?.let {
                    // validatePassword returns a string resource id or null. Null means the field
                    // shows no supporting text and isError is false; any id turns the field red
                    // and shows that message.
                    stringResource(id = it)
                },
            )
            // The start padding works out to 52.dp, since 1.dp times 52 is 52.dp.
            ZenveraTextButton(
                text = stringResource(id = R.string.forgot_password),
                onClick = onClickForgotPassword,
                modifier = Modifier.padding(start = 1.dp * 52),
                style = ZenveraTypography.textButton
            )
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
            )
            // Separates the current password from the new and confirmation fields, with a 4.dp
            // spacer on each side.
            Divider(color = ZenveraColor.info)
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
            )
            // Has no autofill modifier, so the new password is only entered by typing. Errors show
            // whatever this field's own PasswordState reports.
            ZenveraTextFields(
                value = newPasswordState.getNewPasswordState().password,
                onValueChange = {
                    viewModel.onEvent(AccountSettingsPasswordEvent.OnNewPasswordInput(it))
                },
                label = stringResource(id = R.string.new_password),
                icon = CookpadSymbolType.LOCK,
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                isPassword = true,
                isError = newPasswordState.getNewPasswordState().validatePassword() != null,
                supportingText = newPasswordState.getNewPasswordState().validatePassword()?.let {
                    stringResource(id = it)
                },
            )
            // This composable does not compare the confirmation with the new password. Its error
            // state reflects only what its own PasswordState's validatePassword returns.
            ZenveraTextFields(
                value = confirmPasswordState.getConfirmPasswordState().password,
                onValueChange = {
                    viewModel.onEvent(AccountSettingsPasswordEvent.OnConfirmPasswordInput(it))
                },
                label = stringResource(id = R.string.confirm_password),
                icon = CookpadSymbolType.LOCK,
                modifier = Modifier
                    .padding(horizontal = 12.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                isPassword = true,
                isError = confirmPasswordState.getConfirmPasswordState().validatePassword() != null,
                supportingText = confirmPasswordState.getConfirmPasswordState().validatePassword()?.let {
                    stringResource(id = it)
                },
            )
            // Adds bottom space inside the white card after the confirmation field.
            Spacer(
                modifier = Modifier
                    .padding(8.dp)
            )
        }
        // This sits outside the shadowed card, so it is laid out below the white card and not on
        // it. It is enabled only while isEnableChange reports true and no change is running.
        ZenveraPrimaryButton(
            text = stringResource(id = R.string.change),
            onClick = {
                viewModel.onEvent(AccountSettingsPasswordEvent.OnClickChange)
            },
            enabled = isChangeButtonEnabledState.getAccountSettingStatus() && !viewModel.isLoading.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        )
    }
}

/**
 * Each of these three helpers returns State.value unchanged, and they behave identically. Reading
 * the value during composition subscribes the caller to that state, so an edit recomposes the
 * field.
 */
private fun State<PasswordState>.getCurrentPasswordState(): PasswordState {
    return value
}

private fun State<PasswordState>.getNewPasswordState(): PasswordState {
    return value
}

private fun State<PasswordState>.getConfirmPasswordState(): PasswordState {
    return value
}

/**
 * Returns the collected enabled flag. It reads false until isEnableChange first emits, because of
 * the initial value given to collectAsState.
 */
private fun State<Boolean>.getAccountSettingStatus(): Boolean {
    return value
}
