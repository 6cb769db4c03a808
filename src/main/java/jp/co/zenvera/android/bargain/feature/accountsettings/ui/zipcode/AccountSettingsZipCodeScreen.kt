/*
 * Renders the zip code settings screen and connects it to AccountSettingsZipCodeViewModel. The
 * outer composable reads the model's state, loading flag and change-enabled flow, and passes plain
 * values down to AccountSettingsZipCodeContent. User input and the button press go back to the
 * model as AccountSettingsZipCodeEvent values through onEvent. Two one-time collectors listen for
 * model results: error resource ids become toasts, and a success emission calls onFinish with the
 * zip code.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.zipcode.state.ZipCodeState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.forminput.textfields.ZenveraTextFields
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

/**
 * The model defaults to the Hilt-provided instance, so callers normally pass only the two
 * navigation callbacks.
 */
@Composable
fun AccountSettingsZipCodeScreen(
    onClickArrowBack: () -> Unit,
    onFinish: (String) -> Unit,
    model: AccountSettingsZipCodeViewModel = hiltViewModel(),
) {
    SendScreenImp("AccountSettingsZipCodeScreen")
    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.account_settings_zip_code_title),
                navigationIcon = onClickArrowBack,
            )
        },
    ) {
        // The context is read during composition so the error collector below can use it inside
        // its coroutine to show toasts.
        val context = LocalContext.current
        // The progress indicator is drawn in addition to the content, not instead of it; the form
        // stays visible while loading.
        if (model.loading.value) {
            ZenveraSmallProgress(null, ZenveraProgressState.Loading)
        }

        // Show each error message emitted by the view model as a toast
        LaunchedEffect(key1 = Unit) {
            // Keying on Unit starts each collector once when this content enters composition and
            // cancels it when it leaves.
            model.errorFlow.collectLatest { errorResourceId ->
                context.showToastById(errorResourceId)
            }
        }
        // Hand the current zip code back once the change has succeeded
        LaunchedEffect(key1 = Unit) {
            model.successFlow.collectLatest {
                // The zip code is read from the model's state at the moment of success, not from
                // the emitted value.
                onFinish(model.state.value.zipCode)
            }
        }
        // The button is enabled only when the change flow allows it and no load is running; for
        // example, if the flow emits true while loading is true, the button stays disabled. Before
        // the flow emits, the initial false keeps it disabled.
        AccountSettingsZipCodeContent(
            modifier = Modifier.padding(it),
            state = model.state.collectAsState().value,
            enabled = model.changeEnabledFlow.collectAsState(initial = false).value && !model.loading.value,
            onValueChange = {
                model.onEvent(AccountSettingsZipCodeEvent.OnZipCodeInput(it))
            },
            onClick = {
                model.onEvent(AccountSettingsZipCodeEvent.OnClickChange)
            },
        )
    }
}

/**
 * Holds no state of its own: it shows the given value and error and reports input and clicks only
 * through the two callbacks.
 */
@Composable
internal fun AccountSettingsZipCodeContent(
    modifier: Modifier,
    state: ZipCodeState,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Both the supporting text and the error styling come from errorMessageRes; when it is
        // null, neither is shown.
        ZenveraTextFields(
            value = state.zipCode,
            onValueChange = onValueChange,
            label = stringResource(id = R.string.account_settings_zip_code_label),
            icon = CookpadSymbolType.ZIP,
            supportingText = state.errorMessageRes?.let { stringResource(id = it) },
            isError = state.errorMessageRes != null,
            modifier = Modifier
                .shadow(elevation = 6.dp)
                .background(color = ZenveraPalette.white)
                .padding(12.dp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
        )
        // The button sends no data; the model is expected to use the zip code already in its
        // state.
        ZenveraPrimaryButton(
            text = stringResource(id = R.string.account_settings_zip_code_change),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            enabled = enabled,
        )
    }
}
