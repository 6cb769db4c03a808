/*
 * Logs the current location and Bluetooth scan permission state. The check uses a
 * LocationRuntimePermissionLevel built from the given context rather than an injected one, and the
 * four resulting flags are passed to PermissionLog.
 */
package jp.co.zenvera.android.bargain.locationsetting

import android.content.Context
import jp.co.zenvera.android.bargain.log.log.PermissionLog

class PermissionStatusChecker(private val context: Context) {
    /**
     * デバイスの位置情報パーミッションの状態をログに出力する
     */
    fun logStatus() {
        // 位置情報パーミッション許可状態
        val runtimePermissionLevel = LocationRuntimePermissionLevel.forSdkVersion(context)
        // The flag logged as foreground comes from hasAnyLocationPermission. The four booleans are
        // passed by position, so their order must match the parameters of logPermissions.
        val hasForegroundLocationPermission = runtimePermissionLevel.hasAnyLocationPermission()
        val hasBackgroundLocationPermission = runtimePermissionLevel.hasBackgroundLocationPermission()
        val hasBluetoothPermission = runtimePermissionLevel.hasBluetoothScanPermission()
        val hasFineLocationPermission = runtimePermissionLevel.hasFineLocationPermission()

        PermissionLog.logPermissions(
            hasForegroundLocationPermission, hasBackgroundLocationPermission, hasBluetoothPermission, hasFineLocationPermission,
        )
    }
}
