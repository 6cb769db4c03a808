/*
 * Registers the foreground location permission request on a Fragment. It wires the three outcome
 * callbacks into a result callback and returns a launcher that starts the request.
 */
package jp.co.zenvera.android.bargain.locationsetting.util

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

private fun requireFragmentActivity(fragment: Fragment): Activity {
    return fragment.requireActivity()
}

/**
 * Must be called before the fragment is started, as registerForActivityResult requires. The
 * returned launcher is used later to ask for the permissions.
 */
fun Fragment.registerForegroundLocationPermissionRequest(
    /** リクエストが受理された場合のコールバック */
    onPermitted: () -> Unit,
    /** リクエストが拒否された場合のコールバック */
    onDenied: () -> Unit,
    /** 「今後表示しない」が選択されていてパーミッションダイアログが表示できなくなっている場合のコールバック */
    onNeverAskAgain: () -> Unit,
): ForegroundLocationPermissionRequestLauncher {
    // The lambda delays requireActivity until the Activity is needed. requireActivity throws if
    // the fragment is not attached at that point.
    val activity: () -> Activity = { requireFragmentActivity(this@registerForegroundLocationPermissionRequest) }

    val callback = ForegroundLocationPermissionRequestResultCallback(
        returnActivity = activity,
        onPermitted = onPermitted,
        onDenied = onDenied,
        onNeverAskAgain = onNeverAskAgain,
    )

    val launchedCallback: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callback)
    return ForegroundLocationPermissionRequestLauncher(source = launchedCallback)
}
