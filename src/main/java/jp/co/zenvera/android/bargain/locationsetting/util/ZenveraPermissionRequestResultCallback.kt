/*
 * Base class for permission result callbacks. Subclasses supply the Activity, three outcome
 * handlers and two location checks, and onActivityResult routes each result map to exactly one
 * handler.
 */
package jp.co.zenvera.android.bargain.locationsetting.util

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat

abstract class ZenveraPermissionRequestResultCallback : ActivityResultCallback<Map<String, Boolean>> {

    abstract fun getActivity(): Activity
    // リクエストが拒否された場合のコールバック
    abstract fun getOnDenied(): () -> Unit
    // リクエストが永久拒否された場合のコールバック
    abstract fun getOnNeverAskAgain(): () -> Unit
    // リクエストが受理された場合のコールバック
    abstract fun getOnPermitted(): () -> Unit

    abstract fun isLocationPermanentlyDenied(): Boolean
    abstract fun isAnyLocationGranted(result: Map<String, Boolean>): Boolean


    override fun onActivityResult(result: Map<String, Boolean>) {
        // The grant check runs first, so a partial grant wins. The rationale check runs only when
        // nothing was granted, because shouldShowRequestPermissionRationale is also false before
        // any request has been made.
        when {
            // 位置情報パーミッションが許可された場合
            isAnyLocationGranted(result) ->
                getOnPermitted().invoke()
            // 位置情報パーミッションが永久拒否された場合
            isLocationPermanentlyDenied() ->
                getOnNeverAskAgain().invoke()
            // 上記以外の場合(位置情報パーミッションが拒否された場合)
            else ->
                getOnDenied().invoke()
        }
    }

    protected fun Map<String, Boolean>.isPermissionGranted(permission: String): Boolean {
        // A permission missing from the map counts as denied, so an empty result map gives false.
        return getOrDefault(permission, false)
    }

    protected fun isPermissionPermanentlyDenied(permission: String): Boolean {
        // Reads the rationale state from the Activity rather than from the result map.
        return !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)
    }
}
