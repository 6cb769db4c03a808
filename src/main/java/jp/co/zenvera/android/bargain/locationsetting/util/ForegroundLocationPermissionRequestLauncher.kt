/*
 * Wraps a multiple-permission ActivityResultLauncher so that callers can start the foreground
 * location request without knowing which permissions it asks for.
 */
package jp.co.zenvera.android.bargain.locationsetting.util

import androidx.activity.result.ActivityResultLauncher
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel

/**
 * フォアグランドの位置情報パーミッションをリクエストするContractのラッパー
 */
class ForegroundLocationPermissionRequestLauncher(private val source: ActivityResultLauncher<Array<String>>) {
    fun launchRequest() {
        source.launch(LocationRuntimePermissionLevel.foregroundLocationPermissions())
    }
}
