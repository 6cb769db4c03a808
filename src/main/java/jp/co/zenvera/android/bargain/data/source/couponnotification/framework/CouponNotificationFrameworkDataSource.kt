/*
 * Registers and removes Play services geofences for coupon notifications, turning each task's
 * success or failure callback into a suspending result. addCouponNotification builds one
 * enter-triggered circular geofence keyed by the notification tag. It attaches a broadcast
 * PendingIntent around the intent from CouponNotificationFrameworkDataSourceIntentProvider and
 * resumes with that tag. Every removal path ends in removeGeofences with a list of tags, so the
 * tag used to add a geofence is the id that removes it. The geofencing client is created once per
 * instance from the application.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification.framework

import android.app.Application
import android.app.PendingIntent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import jp.co.zenvera.android.bargain.model.CouponNotification
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import timber.log.Timber
import javax.inject.Inject

class CouponNotificationFrameworkDataSource @Inject constructor(
    private val application: Application,
    private val couponNotificationFrameworkDataSourceIntentProvider: CouponNotificationFrameworkDataSourceIntentProvider
) {

    private val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(application)

    private fun getLogger() = Timber.tag("CouponFramework")

    suspend fun addCouponNotification(notification: CouponNotification) =
        suspendCoroutine<String> { continuation ->
            getLogger().d("Add Local coupon ${notification.notificationTag} ${notification.latitude}, ${notification.longitude}, ${notification.radius}")

            val geofenceRequest = GeofencingRequest.Builder().apply {
                // INITIAL_TRIGGER_ENTER fires the enter transition at once if the device is
                // already inside the circle when the geofence is added.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                // Expiration is the time left until endedAt, clamped to 0..7 days: endedAt two
                // hours ahead gives 7,200,000 ms, a past endedAt gives 0, and ten days ahead is
                // cut to 604,800,000 ms.
                addGeofence(
                    Geofence.Builder()
                        .setRequestId(notification.notificationTag)
                        .setCircularRegion(
                            notification.latitude,
                            notification.longitude,
                            notification.radius
                        )
                        .setExpirationDuration((notification.endedAt - System.currentTimeMillis()).coerceIn(0L, 7 * 24 * 60 * 60 * 1000L))
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                        .build()
                )
            }.build()

            // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does
            // not replace another notification's extras. FLAG_MUTABLE lets the geofencing service
            // add the triggering event to the intent.
            geofencingClient.addGeofences(
                geofenceRequest,
                PendingIntent.getBroadcast(
                    application,
                    Random.nextInt(Int.MAX_VALUE),
                    couponNotificationFrameworkDataSourceIntentProvider.createGeofenceIntent(application, notification),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
                .addOnSuccessListener { continuation.resume(notification.notificationTag) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }

    /**
     * Single-item form that goes through the same tag-based removal as the list form.
     */
    suspend fun disableCouponNotification(notification: CouponNotification) {
        disableCouponNotifications(listOf(notification))
    }

    /**
     * Removes only the geofences whose ids are in notificationIds, the same call as
     * disableCouponNotificationsByRequestIds.
     */
    suspend fun deleteAllCouponNotifications(
        notificationIds: List<String>
    ) = suspendCoroutine<Unit> { continuation ->
        geofencingClient.removeGeofences(notificationIds)
            .addOnSuccessListener { continuation.resume(Unit) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }

    suspend fun disableCouponNotifications(
        notifications: List<CouponNotification>
    ) {
        disableCouponNotificationsByRequestIds(notifications.map { it.notificationTag })
    }

    /**
     * Resumes when the removal task succeeds and rethrows its exception on failure.
     */
    suspend fun disableCouponNotificationsByRequestIds(
        notificationIds: List<String>
    ) = suspendCoroutine<Unit> { continuation ->
        geofencingClient.removeGeofences(notificationIds)
            .addOnSuccessListener { continuation.resume(Unit) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }

    companion object
}
