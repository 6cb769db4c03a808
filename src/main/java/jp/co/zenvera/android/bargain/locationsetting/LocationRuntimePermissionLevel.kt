/*
 * Answers location and Bluetooth permission questions according to the Android release.
 * forSdkVersion picks one of four implementations by SDK level. Each newer level wraps the
 * previous one and delegates every answer it does not change: Q changes only background permission
 * and support, R only requires background location, and S requires precise location and adds the
 * Bluetooth scan grant to the required set. Every grant check goes through isPermissionGranted
 * against the given context.
 */
package jp.co.zenvera.android.bargain.locationsetting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

@SuppressLint
interface LocationRuntimePermissionLevel {
  fun hasBackgroundLocationPermission(): Boolean

  fun requiresBackgroundLocation(): Boolean

  fun isPreciseLocationRequired(): Boolean

  fun hasBluetoothScanPermission(): Boolean

  fun hasRequiredPermissions(): Boolean

  fun isBackgroundLocationSupported(): Boolean

  fun hasAnyLocationPermission(): Boolean

  fun hasFineLocationPermission(): Boolean

  companion object {
    private val LOCATION_PERMISSIONS = arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Example: SDK 28 gives LessThanQ, 29 gives Q and 30 gives R, while 31 or any higher level
     * falls through to S. The version defaults to the running device but can be passed in.
     */
    fun forSdkVersion(context: Context, version: Int = Build.VERSION.SDK_INT) = when {
      version < Build.VERSION_CODES.Q -> LessThanQ(context)
      version == Build.VERSION_CODES.Q -> Q(context)
      version == Build.VERSION_CODES.R -> R(context)
      else -> S(context)
    }

    /**
     * Returns the shared array itself rather than a copy, so writing into it changes what every
     * implementation checks.
     */
    fun foregroundLocationPermissions(): Array<String> = LOCATION_PERMISSIONS

    fun isPermissionGranted(context: Context, permission: String) =
      ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Before Q there is no separate background grant, so background permission equals holding coarse
   * or fine location. Bluetooth scan is reported as granted without any runtime check.
   */
  class LessThanQ(private val context: Context) : LocationRuntimePermissionLevel {
    override fun hasBackgroundLocationPermission() = hasAnyLocationPermission()

    override fun requiresBackgroundLocation() = false

    override fun isPreciseLocationRequired() = false

    override fun hasBluetoothScanPermission() = true

    override fun hasRequiredPermissions() = hasAnyLocationPermission()

    override fun isBackgroundLocationSupported() = false

    /**
     * True when at least one of coarse or fine is granted; coarse alone is enough.
     */
    override fun hasAnyLocationPermission(): Boolean =
      foregroundLocationPermissions().map { isPermissionGranted(context, it) }.any { it }

    override fun hasFineLocationPermission(): Boolean =
      isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
  }

  class Q(private val context: Context) : LocationRuntimePermissionLevel {
    private val lessThanQ = LessThanQ(context)

    /**
     * From Q on, background access is its own grant, checked independently of the foreground ones.
     */
    override fun hasBackgroundLocationPermission() =
      isPermissionGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    override fun requiresBackgroundLocation() = lessThanQ.requiresBackgroundLocation()

    override fun isPreciseLocationRequired() = lessThanQ.isPreciseLocationRequired()

    override fun hasBluetoothScanPermission() = lessThanQ.hasBluetoothScanPermission()

    override fun hasRequiredPermissions() = lessThanQ.hasRequiredPermissions()

    override fun isBackgroundLocationSupported() = true

    override fun hasAnyLocationPermission() = lessThanQ.hasAnyLocationPermission()

    override fun hasFineLocationPermission(): Boolean = lessThanQ.hasFineLocationPermission()
  }

  class R(context: Context) : LocationRuntimePermissionLevel {
    private val androidQ = Q(context)

    override fun hasBackgroundLocationPermission(): Boolean = androidQ.hasBackgroundLocationPermission()

    /**
     * This is the only answer R changes; S inherits it by delegation, so it is true on every level
     * from R upward.
     */
    override fun requiresBackgroundLocation() = true

    override fun isPreciseLocationRequired(): Boolean = androidQ.isPreciseLocationRequired()

    override fun hasBluetoothScanPermission(): Boolean = androidQ.hasBluetoothScanPermission()

    override fun hasRequiredPermissions(): Boolean = androidQ.hasRequiredPermissions()

    override fun isBackgroundLocationSupported(): Boolean = androidQ.isBackgroundLocationSupported()

    override fun hasAnyLocationPermission(): Boolean = androidQ.hasAnyLocationPermission()

    override fun hasFineLocationPermission(): Boolean = androidQ.hasFineLocationPermission()
  }

  class S(private val context: Context) : LocationRuntimePermissionLevel {
    private val androidR = R(context)

    override fun hasBackgroundLocationPermission(): Boolean = androidR.hasBackgroundLocationPermission()

    override fun requiresBackgroundLocation(): Boolean = androidR.requiresBackgroundLocation()

    /**
     * Precise location is required from S on; whether fine location is actually granted is still
     * answered separately by hasFineLocationPermission.
     */
    override fun isPreciseLocationRequired() = true

    override fun hasBluetoothScanPermission() = isPermissionGranted(context, Manifest.permission.BLUETOOTH_SCAN)

    /**
     * Example: with coarse granted but BLUETOOTH_SCAN denied this gives false, while the same
     * grants give true on every earlier level, because those levels report Bluetooth scan as
     * granted.
     */
    override fun hasRequiredPermissions(): Boolean = hasAnyLocationPermission() && hasBluetoothScanPermission()

    override fun isBackgroundLocationSupported(): Boolean = androidR.isBackgroundLocationSupported()

    override fun hasAnyLocationPermission(): Boolean = androidR.hasAnyLocationPermission()

    override fun hasFineLocationPermission(): Boolean = androidR.hasFineLocationPermission()
  }
}
