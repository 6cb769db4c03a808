/*
 * Result callback for the foreground location request. It supplies the three outcome handlers and
 * the fine/coarse checks that the base onActivityResult uses to pick one handler.
 */
package jp.co.zenvera.android.bargain.locationsetting.util

import android.Manifest
import android.app.Activity

/** フォアグランドの位置情報パーミッションのリクエストが完了した場合のコールバック。位置情報パーミッションだけを対象に、許可または拒否/永久拒否かの結果を返す */
class ForegroundLocationPermissionRequestResultCallback(
    returnActivity: () -> Activity,
    // リクエストが受理された場合のコールバック
    private val onPermitted: () -> Unit,
    // リクエストが拒否された場合のコールバック
    private val onDenied: () -> Unit,
    // リクエストが永久拒否された場合のコールバック
    private val onNeverAskAgain: () -> Unit,
) : ZenveraPermissionRequestResultCallback() {

    /**
     * The Activity is fetched on the first getActivity call and then cached. onActivityResult
     * reaches that call only when nothing was granted, not at construction.
     */
    private val lazyActivity: Activity by lazy(returnActivity)
    override fun getActivity(): Activity = lazyActivity
    override fun getOnDenied(): () -> Unit = onDenied
    override fun getOnNeverAskAgain(): () -> Unit = onNeverAskAgain
    override fun getOnPermitted(): () -> Unit = onPermitted

    override fun isLocationPermanentlyDenied(): Boolean {
        // Reports permanent denial when either fine or coarse location no longer shows a
        // rationale.
        return isPermissionPermanentlyDenied(Manifest.permission.ACCESS_FINE_LOCATION) ||
                isPermissionPermanentlyDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun isAnyLocationGranted(result: Map<String, Boolean>): Boolean {
        // A grant of coarse location alone still counts, so an approximate-only grant calls
        // onPermitted.
        return result.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
                result.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
