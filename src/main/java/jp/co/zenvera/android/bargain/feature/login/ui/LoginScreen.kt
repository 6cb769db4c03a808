/*
 * Builds the login screen: a scaffold with a pinned top bar, a body that shows an overlay chosen
 * by the view model's current state, and a scrolling form below it. User actions go back to
 * LoginViewModel as LoginEvent values, while email, password and the login-enabled flag flow from
 * the view model into the form. Error messages arrive as a stream and are shown as toasts. The
 * view model receives OnCreate with the activity when the screen enters composition, before any
 * user event can be sent.
 */
package jp.co.zenvera.android.bargain.feature.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.input.nestedscroll.nestedScroll
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialog
import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialogState
import jp.co.zenvera.android.bargain.common.ui.textfields.ClearFocusOnSoftwareKeyboardClosed
import jp.co.zenvera.android.bargain.feature.login.R
import jp.co.zenvera.android.bargain.feature.login.ui.sections.InputsSection
import jp.co.zenvera.android.bargain.feature.login.ui.sections.TopSection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.extension.findActivity
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

/**
 * The navigation callbacks come from the caller. The view model defaults to one obtained through
 * Hilt for the current ViewModelStoreOwner, so recompositions reuse the same instance.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun LoginScreen(
    onClickArrowBack: () -> Unit,
    onClickForgotPassword: () -> Unit,
    onClickToSignUp: () -> Unit,
    onFinish: (LoginState.Finish.NextAction) -> Unit,
    model: LoginViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The activity is resolved from the context once per composition and passed into the OnCreate
    // and different-user-confirm events.
    val activity = context.findActivity()
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    // The pinned behavior keeps the bar in place. It is wired to the Scaffold's nestedScroll
    // below, so scrolling the content can only change how the bar looks, not its position.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    ClearFocusOnSoftwareKeyboardClosed(view, focusManager)

    // Keyed on Unit, so OnCreate is sent once each time the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        model.onEvent(LoginEvent.OnCreate(activity))
    }

    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true }.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = model.titleResId.let { stringResource(id = it) },
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        val uiState = model.state.value
        // Each state adds at most one overlay, and Idle adds nothing. LoginContent is drawn after
        // this block in every state, so the spinner and dialogs appear together with the form.
        when (uiState) {
            is LoginState.Idle -> Unit
            is LoginState.Loading -> ZenveraSmallProgress(null, ZenveraProgressState.Loading)
            is LoginState.ShowDifferentUserLoginDialog -> {
                // Dismissing sends a deny event. Confirming sends back the loginUserId carried by
                // this state, together with the activity.
                ZenveraSystemDialog(
                    title = stringResource(id = CommonR.string.login_differ_user_id_alart_title),
                    text = stringResource(id = R.string.login_differ_user_id_alart_message),
                    confirmButtonText = stringResource(id = CommonR.string.login_differ_user_id_login),
                    dismissButtonText = stringResource(id = CommonR.string.login_differ_user_id_cancel),
                    onDismiss = {
                        model.onEvent(LoginEvent.OnDenyDifferentUserLogin)
                    },
                    onConfirm = {
                        model.onEvent(
                            LoginEvent.OnConfirmDifferentUserLogin(
                                loginUserId = uiState.loginUserId,
                                activity = activity
                            )
                        )
                    }
                )
            }
            is LoginState.ShowMaintenanceDialog -> {
                // The dialog is built from the exception held by the state. No callbacks are given
                // here, so leaving this state depends on the dialog itself.
                MaintenanceDialog(
                    state = MaintenanceDialogState(uiState.e)
                )
            }
            is LoginState.Finish -> {
                // Keyed on Unit, so onFinish runs once while the Finish state stays in
                // composition. If the state leaves Finish and returns, the effect is recreated and
                // onFinish runs again.
                LaunchedEffect(Unit) {
                    onFinish.invoke(uiState.nextAction)
                }
            }
        }
        // The context is read here because composition locals cannot be read inside the coroutine
        // below.
        val localContext = LocalContext.current
        // Shows each error message emitted by the view model as a toast
        LaunchedEffect(Unit) {
            // collectLatest cancels handling of an event when a newer one arrives. Null events,
            // and events without a message resource, show nothing.
            model.errorMessages.collectLatest { event ->
                event?.errorMessageRes?.let { errorMessageRes ->
                    localContext.showToastById(messageId = errorMessageRes)
                }
            }
        }
        // The scaffold's padding keeps the form below the top bar.
        LoginContent(
            modifier = Modifier.padding(paddingValues),
            model = model,
            onClickForgotPassword = onClickForgotPassword,
            onClickToSignUp = onClickToSignUp
        )
    }
}

@Composable
private fun LoginContent(
    modifier: Modifier,
    model: LoginViewModel,
    onClickForgotPassword: () -> Unit,
    onClickToSignUp: () -> Unit,
) {
    // LoginContent resolves the activity itself, because the login click event needs it.
    val context = LocalContext.current
    val activity = context.findActivity()
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .background(ZenveraPalette.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top section's description is taken from buttonTextResId, not from messageResId.
        TopSection(description = model.buttonTextResId.let { stringResource(id = it) })
        Divider(thickness = Dp.Hairline, color = ZenveraColor.info)
        // Until the flows emit, the form shows empty fields and the login button stays disabled,
        // because of these initial values.
        val email = model.emailFlow.collectAsState(initial = "").value
        val password = model.passwordFlow.collectAsState(initial = "").value
        val isLoginEnabled = model.isLoginEnabled.collectAsState(initial = false).value
        InputsSection(
            title = model.messageResId.let { stringResource(id = it) },
            email = email,
            password = password,
            isEnabled = isLoginEnabled,
            onEmailInput = { model.onEvent(event = LoginEvent.OnEmailInput(value = it)) },
            onPasswordInput = { model.onEvent(event = LoginEvent.OnPasswordInput(value = it)) },
            onClickForgotPassword = onClickForgotPassword,
            onClickLogin = { model.onEvent(LoginEvent.OnClickLogin(activity = activity)) }
        )
        Divider(thickness = Dp.Hairline, color = ZenveraColor.info)
        // The sign-up link and its trailing divider appear only when isFromWalkThrough is false.
        if (!model.isFromWalkThrough) {
            Text(
                text = stringResource(id = R.string.login_signup),
                color = ZenveraColor.warning,
                textAlign = TextAlign.Center,
                style = ZenveraTypography.body,
                modifier = Modifier
                    .clickable { onClickToSignUp.invoke() }
                    .fillMaxWidth()
                    .padding(20.dp)
            )
            HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.info)
        }
    }
}
