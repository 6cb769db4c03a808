/*
 * Context helpers for connectivity checks, screen metrics, dp conversion, notification permission,
 * activity lookup and toasts. Screen sizes read a new DisplayMetrics from the default display on
 * every call through the private displayMetrics property.
 */
package jp.co.zenvera.android.common.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException

@Throws(
    ZenveraOfflineInternetException::class
)
/**
 * Throws when there is no active network, or when capabilities are known and lack internet; null
 * capabilities throw nothing.
 */
fun Context.checkInternetConnection() {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // MEMO: アクセス可能なネットワークアクセスがあるかを確認する
    val network = connectivityManager.activeNetwork ?: throw ZenveraOfflineInternetException("Unknown active network.")
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
    if (networkCapabilities != null && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        throw ZenveraOfflineInternetException("Has not capability internet.")
    }
}

val Context.density: Float
    get() = this.getResources().getDisplayMetrics().density

/**
 * The product is truncated toward zero: 3 dp at density 2.625 gives 7.875, so the result is 7 px.
 */
fun Context.dpToPx(dp: Int): Int {
    val density = this.density
    return (dp * density).toInt()
}

fun Context.getScreenHeight(): Int {
    return displayMetrics.heightPixels
}

/**
 * The float quotient is truncated: 1080 px at density 2.625 gives 411 dp.
 */
fun Context.getScreenWidthDp(): Int {
    return (displayMetrics.widthPixels / density).toInt()
}

fun Context.getScreenWidth(): Int {
    return displayMetrics.widthPixels
}

fun Context.hasNotificationPermission(): Boolean {
    // Below Android 13 (TIRAMISU), posting notifications needs no runtime permission, so true is
    // returned.
    return if (VERSION.SDK_INT < VERSION_CODES.TIRAMISU) {
        true
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}

val Context.notificationManager: NotificationManagerCompat
    get() = NotificationManagerCompat.from(this)

/**
 * Unwraps ContextWrapper layers until an Activity is found, and throws once a context that is
 * neither is reached.
 */
tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> throw IllegalStateException("no activity")
}

private val Context.displayMetrics: DisplayMetrics
    get() = DisplayMetrics().also { displayMetrics ->
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.getDefaultDisplay().getMetrics(displayMetrics)
    }

/**
 * A null context yields 0 instead of throwing.
 */
fun Context?.getDimensionPixelSizeSafe(@DimenRes resId: Int): Int {
    return if (this == null) 0 else this.resources.getDimensionPixelSize(resId)
}

fun Context.showToastById(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, getString(messageId), duration)
        .show()
}

fun Context.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration)
        .show()
}
