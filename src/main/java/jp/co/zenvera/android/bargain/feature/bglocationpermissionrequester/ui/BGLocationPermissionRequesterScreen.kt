/*
 * Runs a permission-request screen from view-model state. It draws the shared content, then,
 * depending on the current state, shows a progress indicator, starts one of three system
 * permission requests, shows a never-ask-again dialog, or calls onFinish. Each request result goes
 * to a helper that waits briefly, reads the remembered PermissionState objects, and reports to the
 * view model whether the permission can still be asked for or is blocked from further prompts.
 * Every dialog button also sends an event, so the view model chooses the next state. This screen
 * only sends events through onEvent and reacts to the state it publishes.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui

import android.Manifest
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.dialog.systemdialog.ZenveraSystemDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.common.extension.launchOnDefault

import jp.co.zenvera.android.feature.bglocationpermissionrequester.R
import jp.co.zenvera.android.bargain.common.res.R as CommonR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("InlinedApi")
@Composable
fun BGLocationPermissionRequesterScreen(
    viewModel: BGLocationPermissionRequesterViewModel,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickGoToSettingsApp: () -> Unit,
    onFinish: () -> Unit,
) {
    // The result helpers launch their delayed status checks in this scope, so those checks belong
    // to this composition.
    val scope = rememberCoroutineScope()

    // These states are read later by the result helpers, after the system dialog closes, rather
    // than being taken from the launcher's result values.
    val bgLocationState = rememberPermissionState(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    val fineLocationState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    val coarseLocationState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)
    val bluetoothState = rememberPermissionState(Manifest.permission.BLUETOOTH_SCAN)

    // Handles the background request, whose permission list comes from the state itself. Only
    // bgLocationState decides the outcome.
    val bgLocationPermissionRequestLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onBackgroundLocationResult(scope, bgLocationState, viewModel, it) }

    // Handles the foreground request. Fine and coarse are both passed because either one being
    // granted counts as success.
    val fgLocationPermissionRequestLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            onForegroundLocationResult(
                scope,
                fineLocationState,
                coarseLocationState,
                viewModel,
                it
            )
        }

    // Handles the single Bluetooth scan request. The returned Boolean is passed on, but the
    // decision is made from bluetoothState.
    val bluetoothPermissionRequestLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { onBluetoothPermissionResult(scope, bluetoothState, viewModel, it) }

    // バックキーのハンドラーは無効
    BackHandler(enabled = false) {
        onCancelPermissionRequest(viewModel)
    }

    // The content is composed before the state branch, so the progress indicator and dialogs are
    // drawn on top of it.
    BGLocationPermissionRequesterContent(viewModel, onClickTermsOfService, onClickPrivacyPolicy)

    when (val state = viewModel.state.value) {
        is BGLocationPermissionRequesterState.Loading -> ZenveraSmallProgress(null, ZenveraProgressState.Loading)

        is BGLocationPermissionRequesterState.Finish -> {
            // Keyed on Unit, so onFinish runs once each time the Finish branch enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                onFinish()
            }
        }

        is BGLocationPermissionRequesterState.Idle -> {
            // nothing
        }

        is BGLocationPermissionRequesterState.RequestBGLocationPermission -> {
            // Keyed on Unit, so the request starts once per entry into this branch. It runs again
            // only if the state leaves this branch and later returns.
            LaunchedEffect(Unit) {
                bgLocationPermissionRequestLauncher.launch(state.permissions)
            }
        }

        is BGLocationPermissionRequesterState.RequestFGLocationPermission -> {
            LaunchedEffect(Unit) {
                // The foreground list comes from LocationRuntimePermissionLevel, not from the
                // state, unlike the background branch.
                fgLocationPermissionRequestLauncher.launch(LocationRuntimePermissionLevel.foregroundLocationPermissions())
            }
        }

        is BGLocationPermissionRequesterState.RequestBluetoothPermission -> {
            LaunchedEffect(Unit) {
                // Asks only for BLUETOOTH_SCAN, the same permission that bluetoothState tracks.
                bluetoothPermissionRequestLauncher.launch(Manifest.permission.BLUETOOTH_SCAN)
            }
        }

        is BGLocationPermissionRequesterState.ShowBGLocationNeverAskAgainDialog -> {
            // The dialog-specific strings come from this feature's R, while the confirm label and
            // body are shared with the other two dialogs through CommonR.
            val primaryLabel = stringResource(R.string.bg_location_never_ask_again_dialog_dismiss)
            val title = stringResource(R.string.bg_location_never_ask_again_dialog_title)
            val secondaryLabel = stringResource(CommonR.string.never_ask_again_dialog_confirm)
            val body = stringResource(CommonR.string.never_ask_again_dialog_body)

            // The dismiss button carries the feature label and the confirm button opens settings.
            // Both send the view model a location event, so this dialog always moves the flow on.
            ZenveraSystemDialog(
                title = title,
                text = body,
                dismissButtonText = primaryLabel,
                confirmButtonText = secondaryLabel,
                onDismiss = {
                    dismissBackgroundLocationDialog(viewModel)
                },
                onConfirm = {
                    openSettingsFromBackgroundLocationDialog(onClickGoToSettingsApp, viewModel)
                },
            )
        }

        is BGLocationPermissionRequesterState.ShowFGLocationNeverAskAgainDialog -> {
            val primaryLabel = stringResource(R.string.fg_location_never_ask_again_dialog_dismiss)
            val title = stringResource(R.string.fg_location_never_ask_again_dialog_title)
            val secondaryLabel = stringResource(CommonR.string.never_ask_again_dialog_confirm)
            val body = stringResource(CommonR.string.never_ask_again_dialog_body)

            ZenveraSystemDialog(
                title = title,
                text = body,
                dismissButtonText = primaryLabel,
                confirmButtonText = secondaryLabel,
                onDismiss = {
                    dismissForegroundLocationDialog(viewModel)
                },
                onConfirm = {
                    openSettingsFromForegroundLocationDialog(onClickGoToSettingsApp, viewModel)
                },
            )
        }

        is BGLocationPermissionRequesterState.ShowBluetoothNeverAskAgainDialog -> {
            val primaryLabel = stringResource(R.string.bluetooth_never_ask_again_dialog_dismiss)
            val title = stringResource(R.string.bluetooth_never_ask_again_dialog_title)
            val secondaryLabel = stringResource(CommonR.string.never_ask_again_dialog_confirm)
            val body = stringResource(CommonR.string.never_ask_again_dialog_body)

            ZenveraSystemDialog(
                title = title,
                text = body,
                dismissButtonText = primaryLabel,
                confirmButtonText = secondaryLabel,
                onDismiss = {
                    dismissBluetoothDialog(viewModel)
                },
                onConfirm = {
                    openSettingsFromBluetoothDialog(onClickGoToSettingsApp, viewModel)
                },
            )
        }
    }
}

/**
 * フォアグランド位置情報の権限の結果をViewModelに通知する
 */
@SuppressLint("InlinedApi", "ComposableNaming")
@ExperimentalPermissionsApi
private fun onForegroundLocationResult(
    scope: CoroutineScope,
    fineLocationState: PermissionState,
    coarseLocationState: PermissionState,
    viewModel: BGLocationPermissionRequesterViewModel,
    map: Map<String, Boolean>
) {
    scope.launchOnDefault {
        // 少し待ってから権限の状態を確認する
        delay(100)

        // The granted check must come first. A granted permission has shouldShowRationale false,
        // so checking it later would wrongly fall through to the never-ask-again case.
        when {
            fineLocationState.status.isGranted || coarseLocationState.status.isGranted -> {
                viewModel.onEvent(BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied)
            }

            // A plain refusal needs both to allow a rationale. For example, fine refused with
            // rationale true and coarse refused with rationale false fails this test and shows the
            // foreground dialog.
            fineLocationState.status.shouldShowRationale &&
                coarseLocationState.status.shouldShowRationale -> {
                viewModel.onEvent(BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied)
            }

            else -> {
                viewModel.onEvent(
                    BGLocationPermissionRequesterEvent.OnFGLocationNeverAskAgain
                )
            }
        }
    }
}

/**
 * Reports the Bluetooth outcome from permissionState after a short pause. Granted, and refused
 * with rationale, both send the same event; only a refusal without rationale sends the
 * never-ask-again event.
 */
@SuppressLint("InlinedApi", "ComposableNaming")
@ExperimentalPermissionsApi
private fun onBluetoothPermissionResult(
    scope: CoroutineScope,
    permissionState: PermissionState,
    viewModel: BGLocationPermissionRequesterViewModel,
    isGranted: Boolean
) {
    scope.launchOnDefault {
        // 少し待ってから権限の状態を確認する
        delay(100)

        when {
            permissionState.status.isGranted -> {
                viewModel.onEvent(
                    BGLocationPermissionRequesterEvent.OnBluetoothGrantedOrDenied
                )
            }

            // This is reached only when the permission is not granted. In that case, no rationale
            // means the system will not prompt again.
            !permissionState.status.shouldShowRationale -> {
                viewModel.onEvent(BGLocationPermissionRequesterEvent.OnBluetoothNeverAskAgain)
            }

            else -> {
                viewModel.onEvent(
                    BGLocationPermissionRequesterEvent.OnBluetoothGrantedOrDenied
                )
            }
        }
    }
}

/**
 * Uses the same decision order as the Bluetooth helper, but sends location events, with
 * OnBGLocationNeverAskAgain for the blocked case.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("InlinedApi", "ComposableNaming")
private fun onBackgroundLocationResult(
    scope: CoroutineScope,
    permissionState: PermissionState,
    viewModel: BGLocationPermissionRequesterViewModel,
    permissions: Map<String, Boolean>
) {
    scope.launchOnDefault {
        // 少し待ってから権限の状態を確認する
        delay(100)

        when {
            permissionState.status.isGranted -> {
                viewModel.onEvent(
                    BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied
                )
            }

            // As in the other helpers, this test is safe only because the granted case was already
            // handled above.
            !permissionState.status.shouldShowRationale -> {
                viewModel.onEvent(BGLocationPermissionRequesterEvent.OnBGLocationNeverAskAgain)
            }

            else -> {
                viewModel.onEvent(
                    BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied
                )
            }
        }
    }
}

/**
 * Closing the background dialog does not grant anything, but it reports the same event as a grant,
 * so the view model moves on.
 */
private fun dismissBackgroundLocationDialog(viewModel: BGLocationPermissionRequesterViewModel) {
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied)
}

private fun openSettingsFromBackgroundLocationDialog(
    onClickGoToSettingsApp: () -> Unit,
    viewModel: BGLocationPermissionRequesterViewModel
) {
    // The settings screen is opened before the event is sent, so the flow continues even though
    // the new permission status is not read again here.
    onClickGoToSettingsApp()
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied)
}

/**
 * Sends the same event as the background dialog's dismiss, so both location dialogs lead to the
 * same next step.
 */
private fun dismissForegroundLocationDialog(viewModel: BGLocationPermissionRequesterViewModel) {
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied)
}

private fun openSettingsFromForegroundLocationDialog(
    onClickGoToSettingsApp: () -> Unit,
    viewModel: BGLocationPermissionRequesterViewModel
) {
    // As with the background dialog, settings is opened first and the event is sent without
    // rechecking the permission.
    onClickGoToSettingsApp()
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied)
}

/**
 * Closing the Bluetooth dialog reports the Bluetooth granted-or-denied event, so the flow
 * continues past Bluetooth.
 */
private fun dismissBluetoothDialog(viewModel: BGLocationPermissionRequesterViewModel) {
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnBluetoothGrantedOrDenied)
}

private fun openSettingsFromBluetoothDialog(
    onClickGoToSettingsApp: () -> Unit,
    viewModel: BGLocationPermissionRequesterViewModel
) {
    // Opens settings first, then sends the same Bluetooth event as dismissing the dialog.
    onClickGoToSettingsApp()
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnBluetoothGrantedOrDenied)
}

private fun onCancelPermissionRequest(
    viewModel: BGLocationPermissionRequesterViewModel,
) {
    viewModel.onEvent(BGLocationPermissionRequesterEvent.OnCancel)
}
