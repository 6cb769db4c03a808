/*
 * Connects WebView location prompts to Android runtime permissions inside Compose, and passes page
 * titles to the caller. If coarse location is already granted, a prompt is answered at once.
 * Otherwise the WebView callback and origin are saved in remembered state and a permission request
 * is launched. The result answers that saved callback. On refusal it raises a flag that shows a
 * denial dialog, whose settings button opens the app details screen through a second launcher that
 * checks the permission again on return.
 */
package jp.co.zenvera.android.bargain.webview.ui.clients

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.accompanist.web.AccompanistWebChromeClient
import jp.co.zenvera.android.bargain.common.ui.dialogs.LocationPermissionDeniedDialog

@Composable
fun rememberZenveraWebChromeClient(
    onRetrievedTitle: (String) -> Unit,
): AccompanistWebChromeClient {
    val context = LocalContext.current
    // Drives the denial dialog. Only the permission result handler sets it, and either dialog
    // button clears it.
    val isLocationPermissionDeniedDialogVisibleState = remember {
        mutableStateOf(false)
    }
    // Holds the pending WebView callback and origin between the prompt and the later launcher
    // results. Nothing here sets it back to null, so both result handlers act on the most recent
    // prompt.
    var locationPermissionRequestState by remember {
        mutableStateOf<Pair<GeolocationPermissions.Callback?, String>?>(null)
    }
    val requestPermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { result ->
            locationPermissionRequestState?.let { (callback, origin) ->
                val isCoarseLocationAccessGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                // Only coarse location decides the answer, although fine location is also
                // requested. Passing false as the third argument stops WebView from remembering
                // the decision, so every page prompt comes back to this client.
                callback?.invoke(origin, isCoarseLocationAccessGranted, false)
                if (!isCoarseLocationAccessGranted) {
                    isLocationPermissionDeniedDialogVisibleState.value = true
                }
            }
        }
    )

    val locationServiceSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            val isCoarseLocationAccessGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

            if (isCoarseLocationAccessGranted) {
                // On return from settings the permission is read again instead of relying on the
                // activity result, because the user may or may not have changed it there.
                locationPermissionRequestState?.let { (callback, origin) ->
                    callback?.invoke(origin, true, false)
                }
            } else {
                locationPermissionRequestState?.let { (callback, origin) ->
                    callback?.invoke(origin, false, false)
                }
            }
        }
    )

    return object : AccompanistWebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            val isCoarseLocationAccessGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

            if (isCoarseLocationAccessGranted) {
                callback?.invoke(origin, true, false)
            } else {
                // A null origin is saved as an empty string, so the pair always carries a String
                // origin for the result handlers.
                locationPermissionRequestState = Pair(callback, origin ?: "")
                requestPermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            if (title != null) {
                onRetrievedTitle(title)
            }
            super.onReceivedTitle(view, title)
        }
    }.also {
        if (isLocationPermissionDeniedDialogVisibleState.value) {
            // The dialog flag is raised only in the permission result handler, which runs after
            // the prompt has assigned this state, so the state is non-null whenever this branch
            // runs.
            val (callback, origin) = locationPermissionRequestState!!
            // Keyed on callback and origin, so a newer prompt gets a lambda bound to its own
            // callback.
            val onClickDeny = remember(callback, origin) {
                {
                    isLocationPermissionDeniedDialogVisibleState.value = false
                    callback?.invoke(origin, false, false)
                    Unit
                }
            }
            val onClickOpenSettings = remember(context, locationServiceSettingsLauncher) {
                {
                    isLocationPermissionDeniedDialogVisibleState.value = false
                    // Builds an intent for this app's details page in system settings from a
                    // package URI, so the user can grant location there.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", context.packageName, null)
                    intent.data = uri
                    locationServiceSettingsLauncher.launch(intent)
                    Unit
                }
            }

            LocationPermissionDeniedDialog(
                onDismiss = onClickDeny,
                onConfirm = onClickOpenSettings
            )
        }
    }
}
