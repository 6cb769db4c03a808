/*
 * Draws the account settings screen in Compose from the view model's current state: a loading
 * screen, an error view with retry, or the settings form with an optional logout confirmation
 * dialog on top. Taps on edit and withdraw go straight to navigation callbacks from the caller.
 * Logout, dialog, retry and zip code updates are sent to the view model as events through onEvent.
 * Two effects inside the scaffold body listen for a logged-out signal and for zip codes pushed in
 * from outside the screen. The content composable holds no state of its own and only draws the
 * entry state and forwards clicks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.dialogs.ConfirmLogoutDialog
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity
import jp.co.zenvera.android.bargain.feature.accountsettings.R
import jp.co.zenvera.android.bargain.feature.accountsettings.ui.entry.sections.InputsSection
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun AccountSettingsEntryScreen(
    onClickArrowBack: () -> Unit,
    onClickEditEmail: (email: String) -> Unit,
    onClickEditPassword: () -> Unit,
    onClickEditZipCode: (zipCode: String) -> Unit,
    onClickWithdraw: () -> Unit,
    onLoggedOut: () -> Unit,
    zipCodeFlow: StateFlow<String?>?,
    viewModel: AccountSettingsEntryViewModel = hiltViewModel(),
) {
    SendScreenImp("AccountSettingsEntryScreen")

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.my_account),
                navigationIcon = onClickArrowBack
            )
        }
    ) { paddingValues: PaddingValues ->
        // Leaves the screen once the logout has gone through
        LaunchedEffect(Unit) {
            // Because the effect is keyed on Unit, this collector starts once and survives
            // recomposition. A false value does nothing, so only a true emission triggers
            // onLoggedOut.
            viewModel.eventFlow.collectLatest { isLoggedOut ->
                if (isLoggedOut) {
                    onLoggedOut()
                }
            }
        }

        LaunchedEffect(Unit) {
            // With a null flow nothing is collected. Null emissions are skipped, so only a real
            // zip code string becomes an OnZipCodeUpdated event.
            zipCodeFlow?.collectLatest { zipCode ->
                if (zipCode != null) {
                    viewModel.onEvent(AccountSettingsEntryEvent.OnZipCodeUpdated(zipCode = zipCode))
                }
            }
        }

        // Picks the branch from the state value read during composition: Loading,
        // ShowAccountSettingsEntry or Error. Only the first two get the scaffold padding.
        when (val state = viewModel.state.value) {
            is AccountSettingsEntryState.Loading -> ZenveraLoadingScreen(
                modifier = Modifier.padding(paddingValues)
            )

            is AccountSettingsEntryState.ShowAccountSettingsEntry -> {
                // The dialog is drawn alongside the content while the flag is set. Both dismiss
                // and confirm go back to the view model as events, so the dialog only closes once
                // the view model updates the state.
                if (state.isShowLogoutConfirmDialog) {
                    ConfirmLogoutDialog(
                        onDismiss = { viewModel.onEvent(AccountSettingsEntryEvent.OnDismissLogoutDialog) },
                        onConfirm = { viewModel.onEvent(AccountSettingsEntryEvent.OnConfirmLogout) }
                    )
                }

                AccountSettingsEntryContent(
                    entry = state,
                    onEmailClick = { onClickEditEmail(state.email) },
                    onPasswordClick = onClickEditPassword,
                    onZipCodeClick = { onClickEditZipCode(state.zipCode ?: "") },
                    onLogoutClick = { viewModel.onEvent(AccountSettingsEntryEvent.OnClickLogout) },
                    onWithdrawClick = onClickWithdraw,
                    modifier = Modifier.padding(paddingValues)
                )
            }

            is AccountSettingsEntryState.Error -> ErrorView(
                state = state.errorState,
                onClickRetry = { viewModel.onEvent(AccountSettingsEntryEvent.OnRetry) }
            )
        }
    }
}

@Composable
internal fun AccountSettingsEntryContent(
    entry: AccountSettingsEntryState.ShowAccountSettingsEntry,
    onEmailClick: () -> Unit,
    onPasswordClick: () -> Unit,
    onZipCodeClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column scrolls, so the buttons at the bottom stay reachable when the form is
    // taller than the screen.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {

        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.hint_for_input),
                modifier = Modifier.padding(12.dp),
                color = ZenveraColor.warning,
                style = ZenveraTypography.caption.copy(fontWeight = FontWeight.Bold)
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = Dp.Hairline,
                color = ZenveraColor.info
            )
            // Birthday and zip code may be null and are shown as empty strings. Gender goes
            // through displayName, so a null gender also shows as empty.
            InputsSection(
                email = entry.email,
                gender = entry.gender.displayName(),
                birthday = entry.birthday ?: "",
                zipCode = entry.zipCode ?: "",
                modifier = Modifier.fillMaxWidth(),
                onClickEditEmail = onEmailClick,
                onClickEditPassword = onPasswordClick,
                onClickEditZipCode = onZipCodeClick
            )
        }
        // Groups the logout and withdraw actions below the form with their own padding. Logout
        // only sends an event, while withdraw goes to navigation directly.
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp)) {
            ZenveraPrimaryButton(
                text = stringResource(R.string.logout),
                onClick = onLogoutClick,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            ZenveraTextButton(
                text = stringResource(R.string.withdraw),
                onClick = onWithdrawClick,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(14.dp)
            )
        }
    }
}

/**
 * Marked composable because stringResource can only be called during composition. Null maps to an
 * empty string, and each of MALE and FEMALE maps to its own string resource.
 */
@Composable
private fun ZenveraUserProfileEntity.Gender?.displayName(): String = when (this) {
    null -> ""
    ZenveraUserProfileEntity.Gender.MALE -> stringResource(R.string.male)
    ZenveraUserProfileEntity.Gender.FEMALE -> stringResource(R.string.female)
}
