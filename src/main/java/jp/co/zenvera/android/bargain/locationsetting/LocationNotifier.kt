/*
 * Gets one device location as a suspend call. getLocationOnce first builds a high-accuracy,
 * one-update request and checks it against the device location settings. It then returns the
 * cached last location if there is one, and only otherwise waits, under a timeout, for a live
 * update. Failures surface as LocationNotifierException subtypes. locationCallbacks holds the
 * callbacks currently registered; each is added just before updates are requested and removed when
 * its result arrives or its wait is cancelled.
 */
package jp.co.zenvera.android.bargain.locationsetting

import android.app.Application
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.co.zenvera.android.common.extension.checkInternetConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class LocationNotifier @Inject constructor(private val application: Application) {
  private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(application)
  private val settingsClient = LocationServices.getSettingsClient(application)

  /**
   * Public and mutable; it holds each callback whose live request has neither delivered a result
   * nor been cancelled, kept in step with the fused client by removeCallback.
   */
  val locationCallbacks = mutableListOf<LocationCallback>()

  /**
   * 内部で作成される[LocationRequest]は一回の呼び出し向けのため,
   * [LocationCallback.onLocationResult]では callbackの削除を行っている.
   *
   * [Priority.PRIORITY_HIGH_ACCURACY]を用いている為バッテリーとパフォーマンスの消費が大きい.
   */
  suspend fun getLocationOnce(timeout: Long = 15_000): Location = withContext(Dispatchers.IO) {
    // The same timeout becomes the request's expiration duration and also the coroutine deadline
    // below, so with the default both are 15_000 ms.
    val locationRequest = createLocationRequest(timeout)
    // Runs before the cached-location shortcut, so a disabled or unsuitable location setting fails
    // with ResolvableApi or Irregular even when a last location is cached.
    checkLocationSettingEnabled(locationRequest)

    // A non-null cached location returns straight out of withContext, skipping the live request
    // entirely.
    getLastLocationOrNull()?.run { return@withContext this }

    try {
      // On expiry, withTimeout cancels requestSingleLocation, whose cancellation handler
      // unregisters the callback before the exception reaches the catch.
      withTimeout(timeout) { requestSingleLocation(locationRequest) }
    } catch (e: TimeoutCancellationException) {
      application.checkInternetConnection()
      // Only a timeout is remapped here; exceptions from the settings check or from an empty
      // result propagate unchanged.
      throw LocationNotifierException.Timeout()
    }
  }

  /**
   * One update at high accuracy, with a 5_000 ms interval and an expiration equal to the given
   * timeout in milliseconds.
   */
  fun createLocationRequest(timeout: Long): LocationRequest = LocationRequest.create().apply {
    setPriority(Priority.PRIORITY_HIGH_ACCURACY)
    setNumUpdates(1)
    setInterval(TimeUnit.SECONDS.toMillis(5))
    setExpirationDuration(timeout)
  }

  /**
   * Wraps the settings Task in a coroutine: success resumes with Unit, a ResolvableApiException
   * becomes ResolvableApi carrying it as cause, and any other failure becomes Irregular with no
   * cause.
   */
  private suspend fun checkLocationSettingEnabled(locationRequest: LocationRequest) {
    suspendCoroutine { continuation ->
      val request = LocationSettingsRequest.Builder().apply { addLocationRequest(locationRequest) }.build()
      settingsClient.checkLocationSettings(request)
        .addOnSuccessListener { continuation.resume(Unit) }
        .addOnFailureListener { e ->
          continuation.resumeWithException(
            if (e is ResolvableApiException) LocationNotifierException.ResolvableApi(e) else LocationNotifierException.Irregular()
          )
        }
    }
  }

  /**
   * A failure resumes with null rather than an exception, so getLocationOnce falls back to a live request.
   */
  private suspend fun getLastLocationOrNull() = suspendCoroutine<Location?> { continuation ->
    fusedLocationClient.lastLocation
      .addOnSuccessListener(continuation::resume)
      .addOnFailureListener { continuation.resume(null) }
  }

  /**
   * Suspends until the first location result; a result whose lastLocation is null resumes with
   * Irregular instead of a location.
   */
  private suspend fun requestSingleLocation(locationRequest: LocationRequest) =
    suspendCancellableCoroutine<Location> { continuation ->
      val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
          // Unregistering first means the callback is removed whether it then resumes with a
          // location or with Irregular.
          removeCallback(this)
          locationResult.lastLocation?.also(continuation::resume)
            ?: continuation.resumeWithException(LocationNotifierException.Irregular())
        }
      }
      // Added before requestLocationUpdates, so the list already contains the callback by the time
      // any result can arrive.
      locationCallbacks += callback
      // Results arrive on the main looper while getLocationOnce runs on Dispatchers.IO.
      fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
      // On any cancellation, including the withTimeout expiry, the callback is unregistered and
      // dropped from the list so no later update reaches it.
      continuation.invokeOnCancellation { removeCallback(callback) }
    }

  private fun removeCallback(locationCallback: LocationCallback) {
    fusedLocationClient.removeLocationUpdates(locationCallback)
    locationCallbacks -= locationCallback
  }
}
