/*
 * Reports whether the app holds fine or coarse location permission, returning true if either one
 * is granted.
 */
package jp.co.zenvera.android.bargain.common.ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun isForegroundLocationPermissionGranted(): Boolean {
    val context = LocalContext.current
    // Keyless remember runs the check only once while this call stays composed, so a grant or
    // revoke made in the meantime shows up only after it leaves and re-enters composition.
    return remember {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }
}
