/*
 * Reads the app's runtime permission state and turns it into a LocationPermission level, a
 * location precision code and an ad-ID code for other code to use. Each result is worked out fresh
 * on every call. The permission checks go through checkPermission, which asks ContextCompat
 * whether one permission is granted.
 */
package jp.valnerio.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import jp.valnerio.enumurate.LocationPermission

/**
 * パーミッションユーティリティ
 */
class PermissionUtil {
  companion object {

    private const val TAG = "PermissionUtil"

    /**
     * 現在の権限状況を返す
     * @param context Context
     * @return LocationPermission
     */
    fun getLocationPermission(context: Context): LocationPermission {
      // From Android Q the background permission is separate: both granted gives ALWAYS, fine
      // location alone gives USING_APP, and background alone or neither falls through to NOT.
      // Before Q, fine location alone gives ALWAYS. Coarse location alone gives NOT on any
      // version.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // ロケーション権限があるかチェック(Background/Foreground)
        val isLocationPermissionBackground = checkPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val isLocationPermissionForeground = checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        if (isLocationPermissionBackground && isLocationPermissionForeground) {
          return LocationPermission.ALWAYS
        } else if (isLocationPermissionForeground) {
          return LocationPermission.USING_APP
        }
      } else {
        // ロケーション権限があるかチェック
        if (checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
          return LocationPermission.ALWAYS
        }
      }
      return LocationPermission.NOT
    }

    /**
     * 位置情報の精度コードを返す
     * @param context Context
     * @return 精度コード
     */
    fun getPreciseLocationCode(context: Context): Int {
      // 位置情報の精度
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val fineLocationPermission = checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        // From Android S a user may grant only approximate location, so a missing fine permission
        // returns 1, also when no location permission is granted at all; below S the result is
        // always 0.
        if (!fineLocationPermission) return 1
      }
      return 0 // Precise|Approximate
    }

    /**
     * 広告IDの取得状況コードを返す
     * @param context Context
     * @return getAdidEnabledCode
     */
    fun getAdidEnabledCode(context: Context): Int {
      val adId = LibraryUtil.getAdId(context)
      // A non-empty ad ID from LibraryUtil gives 3; an empty one gives 2.
      if (adId.isNotEmpty()) {
        return 3
      }
      return 2 // 2:広告IDの取得が制限されている状態
    }

    private fun checkPermission(context: Context, targetPermission: String): Boolean {
      LogUtil.d(TAG, "checkLocationPermission")
      val result: Int = ContextCompat.checkSelfPermission(context, targetPermission)
      if (result != PackageManager.PERMISSION_GRANTED) {
        LogUtil.d(TAG, "権限なし($targetPermission)")
        return false
      }
      LogUtil.d(TAG, "権限あり($targetPermission)")
      return true
    }
  }
}
