/*
 * Builds the walkthrough start screen, where the user chooses how to set their area: by device
 * location, by keyword search, by logging in, or by skipping. The location and skip buttons each
 * ask for foreground location permission through their own launcher. A grant calls the matching
 * callback, and a denial becomes a view model event. The view model owns the dialog state, which
 * this screen draws as at most one dialog. It also exposes two flows: error message ids, shown as
 * toasts, and address results, passed to onGetAddress. Every dialog action goes back through
 * model.onEvent rather than changing state here.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.start

import android.Manifest
import android.location.Address
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.walkthrough.ui.dialogs.GetAddressDialog
import jp.co.zenvera.android.bargain.walkthrough.ui.dialogs.GetAddressFailedDialog
import jp.co.zenvera.android.bargain.walkthrough.ui.dialogs.LocationDeniedDialog
import jp.co.zenvera.android.bargain.walkthrough.ui.start.sections.ButtonsSection
import jp.co.zenvera.android.bargain.walkthrough.ui.start.sections.FooterSection
import jp.co.zenvera.android.bargain.walkthrough.ui.start.sections.topsection.PrePlanShoppingPatternTopSection
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@Composable
fun WalkThroughStartScreen(
    onInitByLocation: () -> Unit,
    onInitBySkip: () -> Unit,
    onClickLogin: () -> Unit,
    onGetAddress: (Address, String) -> Unit,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onDoubleTapServiceImage: () -> Unit,
    model: WalkThroughStartViewModel = hiltViewModel(),
) {

    // Two launchers exist so that the result callback knows which button started the request. Both
    // send the same data-free denial event, so a denial looks identical whichever button led to
    // it.
    val locationLauncher = rememberFGLocationPermissionLauncher(
        onGranted = onInitByLocation,
        onDenied = { model.onEvent(WalkThroughStartEvent.OnLocationPermissionDenied) }
    )
    val skipLocationLauncher = rememberFGLocationPermissionLauncher(
        onGranted = onInitBySkip,
        onDenied = { model.onEvent(WalkThroughStartEvent.OnLocationPermissionDenied) }
    )

    // The context is captured during composition, because the toast is shown later from inside a
    // coroutine where LocalContext cannot be read.
    val context = LocalContext.current
    Surface {
        SendScreenImp("WalkThroughStartScreen")
        // Keyed on Unit, so collection starts once when the screen enters composition and is
        // cancelled when it leaves, not restarted on recomposition.
        LaunchedEffect(Unit) {
            model.errorMessages.collectLatest {
                context.showToastById(it)
            }
        }
        // Each result is a pair of an Address and a String, split and forwarded unchanged. It is
        // collected in its own effect so it never waits behind the error collector.
        LaunchedEffect(Unit) {
            model.addressResults.collectLatest {
                onGetAddress(it.first, it.second)
            }
        }

        // Reading the delegated state here subscribes this composable, so a new dialog state from
        // the view model recomposes the screen and swaps the dialog.
        val dialogState by model.dialogState
        // Reading the delegated state into a local val lets each branch smart-cast `state` to read
        // fields such as `isShowProgress`.
        when (val state = dialogState) {
            is WalkThroughStartDialogState.ShowNoDialog -> Unit
            is WalkThroughStartDialogState.ShowGetAddressDialog -> {
                GetAddressDialog(
                    isLoading = state.isShowProgress,
                    onSearch = { model.onEvent(WalkThroughStartEvent.OnClickSearchInDialog(it)) },
                    onDismissRequest = { model.onEvent(WalkThroughStartEvent.OnDismissGetAddressDialog) }
                )
            }

            is WalkThroughStartDialogState.ShowLocationPermissionNotGrantedDialog -> {
                LocationDeniedDialog(
                    onSelectSearchByKeyword = { model.onEvent(WalkThroughStartEvent.OnClickSearchByKeyword) },
                    onDismiss = { model.onEvent(WalkThroughStartEvent.OnDismissLocationPermissionDeniedDialog) }
                )
            }

            is WalkThroughStartDialogState.ShowGetAddressFailedDialog -> {
                GetAddressFailedDialog(
                    onClose = { model.onEvent(WalkThroughStartEvent.OnCloseGetAddressFailedDialog) }
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The top padding adds the status bar inset to 20dp, so the top section starts below
            // the system bar.
            PrePlanShoppingPatternTopSection(
                modifier = Modifier.weight(0.67f),
                contentPadding = PaddingValues(
                    start = 20.dp,
                    end = 20.dp,
                    top = 20.dp + WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                    bottom = 0.dp,
                ),
                onDoubleTapServiceImage = onDoubleTapServiceImage,
            )

            // Search by location and skip request the same permission set; they differ only in
            // which callback runs after a grant. Keyword search skips the permission request and
            // goes straight to the view model.
            ButtonsSection(
                modifier = Modifier.weight(0.33f),
                onClickSearchByLocation = { locationLauncher.launch(LocationRuntimePermissionLevel.foregroundLocationPermissions()) },
                onClickSearchByKeyword = { model.onEvent(WalkThroughStartEvent.OnClickSearchByKeyword) },
                onClickLogin = onClickLogin,
                onClickSkip = { skipLocationLauncher.launch(LocationRuntimePermissionLevel.foregroundLocationPermissions()) },
            )

            // The background is applied before the padding, so the highlight colour fills the
            // padded area too. The bottom padding adds the navigation bar inset to 16dp to keep
            // the footer links above it.
            FooterSection(
                onClickTermsOfService = onClickTermsOfService,
                onClickPrivacyPolicy = onClickPrivacyPolicy,
                modifier = Modifier
                    .background(ZenveraColor.highlight)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp + WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
                    )
            )

        }

    }
}

/**
 * The RequestMultiplePermissions contract hands back a map from each permission name to whether it
 * was granted; only that map decides which callback runs.
 */
@Composable
private fun rememberFGLocationPermissionLauncher(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
): ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> {

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isLocationPermissionsGranted()) onGranted() else onDenied()
    }
}

// Either precise or approximate location counts as granted.
private fun Map<String, Boolean>.isLocationPermissionsGranted(): Boolean {
    // A missing key counts as false, so an empty result map calls onDenied. For example,
    // {FINE=false, COARSE=true} returns true and calls onGranted.
    return getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) ||
            getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
}
