/*
 * Renders an email-change form whose data and actions come from AccountSettingsEmailViewModel. The
 * screen collects the view model's email state, its change-enabled flag and a one-shot event flow,
 * and sends typing and button clicks back as AccountSettingsEmailEvent values through onEvent. The
 * view model's screen state picks what is shown alongside the form: a sent-email dialog, a small
 * progress indicator, or nothing. AccountSettingsContent holds no state of its own and draws only
 * what the screen passes to it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.accountsettings.ui.email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.dialogs.popupdialog.SentEmailDialog
import jp.co.zenvera.android.bargain.ui.composable.modifier.autofill
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states.AccountSettingsEmailState
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.email.states.EmailState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.textfield.ZenveraTextField
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

/**
 * The error text and the error styling both come from errorMessageRes, so a null id clears both
 * together. Autofill calls the same onEmailInput as typing, so filled-in values go through the
 * same event path.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AccountSettingsContent(
    state: EmailState,
    enabled: Boolean,
    onEmailInput: (String) -> Unit,
    onClickChange: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        ZenveraTextField(
            value = state.getEmail(),
            onValueChange = onEmailInput,
            labelText = stringResource(id = R.string.account_settings_email_label),
            modifier = Modifier
                .shadow(6.dp)
                .background(ZenveraPalette.white)
                .padding(12.dp)
                .autofill(
                    autofillTypes = listOf(AutofillType.EmailAddress),
                    onFill = onEmailInput
                ),
            iconType = CookpadSymbolType.MAIL,
            errorMessage = state.errorMessageRes?.let { stringResource(id = it) },
            isError = state.errorMessageRes != null,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            )
        )

        ZenveraPrimaryButton(
            text = stringResource(id = R.string.account_settings_email_change),
            onClick = onClickChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            enabled = enabled
        )
    }
}

/**
 * The caller supplies the back-arrow and dialog-dismiss callbacks, so navigation is handled
 * outside this screen; the view model defaults to the one Hilt provides.
 */
@Composable
fun AccountSettingsEmailScreen(
    onClickArrowBack: () -> Unit,
    onDismissSentEmailDialog: () -> Unit,
    model: AccountSettingsEmailViewModel = hiltViewModel(),
) {
    SendScreenImp(screenName = "AccountSettingsEmailScreen")

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.account_settings_email_title),
                navigationIcon = onClickArrowBack
            )
        }
    ) { paddingValues ->
        //ViewModelから通知されたメッセージをトースト表示
        val context = LocalContext.current

        // Keyed on Unit, this collection starts when the effect enters the composition and is not
        // restarted by recomposition. collectLatest cancels an unfinished handler when a newer
        // event arrives.
        LaunchedEffect(Unit) {
            model.eventFlow.collectLatest {
                // Each event is passed to showToastById, using the context read when the scaffold
                // content composed.
                context.showToastById(it)
            }
        }

        // Until the flow emits, the field shows an empty email, built as EmailState("").
        val state = model.emailStateFlow.collectAsState(initial = EmailState(""))

        // The dialog shows the email held in the collected state, which is the value last entered
        // in the field, not a separate copy.
        when (model.state.value) {
            is AccountSettingsEmailState.ShowSentEmailDialog ->
                SentEmailDialog(
                    email = state.value.getEmail(),
                    onDismissRequest = onDismissSentEmailDialog
                )

            is AccountSettingsEmailState.Loading -> ZenveraSmallProgress(null, ZenveraProgressState.Loading)
            is AccountSettingsEmailState.Idle -> {
                /* do nothing */
            }

        }

        // The button is enabled only when changeEnabledFlow reports true and no request is
        // loading. Its initial value of false keeps the button disabled before the first emission,
        // and the Loading check stops repeat clicks while a change is in progress.
        AccountSettingsContent(
            modifier = Modifier.padding(paddingValues),
            state = state.value,
            onEmailInput = {
                model.onEvent(AccountSettingsEmailEvent.OnEmailInput(it))
            },
            onClickChange = {
                model.onEvent(AccountSettingsEmailEvent.OnClickChange)
            },
            enabled = model.changeEnabledFlow.collectAsState(initial = false).value &&
                model.state.value !is AccountSettingsEmailState.Loading
        )
    }
}
