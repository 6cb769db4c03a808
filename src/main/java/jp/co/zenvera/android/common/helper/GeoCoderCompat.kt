/*
 * Turns both Geocoder APIs into suspend calls that return a list. From API 33 the listener
 * callback is bridged into a cancellable continuation. Below that, the deprecated blocking call
 * runs on the caller's thread, and a null result becomes an empty list.
 */
package jp.co.zenvera.android.common.helper

import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Geocoder lookups in one form on every API level: the listener API from Android 13 on, the
 * blocking API before it (call it off the main thread). No result gives an empty list.
 */
class GeoCoderCompat(private val geocoder: Geocoder) {

    suspend fun awaitFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Cancelling the coroutine does not stop the geocoder lookup; a listener callback that
            // arrives after cancellation is ignored by the continuation.
            suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocation(latitude, longitude, maxResults, listenerOf(continuation::resume, continuation::resumeWithException))
            }
        } else {
            // Nothing here switches threads, so the blocking lookup runs on whatever dispatcher
            // the caller uses.
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(latitude, longitude, maxResults).orEmpty()
        }

    suspend fun awaitFromLocationName(locationName: String, maxResults: Int): List<Address> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocationName(locationName, maxResults, listenerOf(continuation::resume, continuation::resumeWithException))
            }
        } else {
            @Suppress("DEPRECATION")
            geocoder.getFromLocationName(locationName, maxResults).orEmpty()
        }

    private fun listenerOf(onResult: (List<Address>) -> Unit, onFailure: (Throwable) -> Unit) =
        object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) = onResult(addresses)

            // The error text is wrapped in an IOException, so callers catch the same exception
            // type on every API level.
            override fun onError(errorMessage: String?) = onFailure(IOException(errorMessage))
        }
}
