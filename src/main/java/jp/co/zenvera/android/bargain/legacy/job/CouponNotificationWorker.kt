/*
 * Shows a local coupon push for one shop and product, run once per enqueue through WorkManager.
 * enqueue stores the shop id, product id and optional geofence request id as input data. doWork
 * takes the matching coupon via deleteCoupon, checks the location grant and push setting, saves
 * the notification, and posts it through FcmPush and ZenveraMessageNotifier before logging
 * delivery. The nested Factory lets the app's WorkerFactory build it with injected dependencies.
 */
package jp.co.zenvera.android.bargain.legacy.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import javax.inject.Provider
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.legacy.push.ZenveraMessageNotifier
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.log.log.LocalNotificationLog
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.preferences.LocalPushSettings
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.bargain.worker.ZenveraWorkerFactory
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class CouponNotificationWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val couponNotificationUseCase: CouponNotificationUseCase,
    private val locationSettings: LocationSettings,
    @VersionCode private val versionCode: Int
) : CoroutineWorker(context, workerParams) {

    /**
     * Fine-location grant under the BEACON_BANK request version; it is read on each run, so a
     * grant revoked after enqueue still blocks the push.
     */
    private fun isValneRioEnabled() = locationSettings.hasFineGrant(LocationRequestVersion.BEACON_BANK)

    /**
     * versionCode is injected once into the Factory and passed unchanged to each worker, while the
     * other dependencies come fresh from their Providers.
     */
    class Factory @Inject constructor(
        private val couponNotificationUseCaseProvider: Provider<CouponNotificationUseCase>,
        private val locationSettingsProvider: Provider<LocationSettings>,
        @VersionCode private val versionCode: Int
    ) : ZenveraWorkerFactory.ChildWorkerFactory {
        override fun createChildWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            return CouponNotificationWorker(
                appContext,
                workerParameters,
                couponNotificationUseCaseProvider.get(),
                locationSettingsProvider.get(),
                versionCode
            )
        }
    }

    companion object {
        /**
         * Unique work named CouponNotificationWorker with REPLACE: a second enqueue before the
         * first finishes cancels it, so only the latest shop and product is delivered.
         */
        fun enqueue(context: Context, shopId: Long, productId: String, geofenceRequestId: String?) {
            val manager = WorkManager.getInstance(context)
            val policy = ExistingWorkPolicy.REPLACE
            val data = Data.Builder()
                .putLong("shop_id", shopId)
                .putString("product_id", productId)
                .putString("geofence_request_id", geofenceRequestId)
                .build()
            val workRequest = OneTimeWorkRequestBuilder<CouponNotificationWorker>()
                .setInputData(data)
                .addTag("CouponNotificationWorker")
                .build()
            manager.enqueueUniqueWork("CouponNotificationWorker", policy, workRequest)
        }
    }

    override suspend fun doWork(): Result {
        // A missing product id, or the -1 default returned when shop_id is absent, ends the run as
        // failure before the use case is touched.
        val productId = inputData.getString("product_id") ?: return Result.failure()
        val geofenceRequestId = inputData.getString("geofence_request_id")
        val shopId = inputData.getLong("shop_id", -1L)
        if (shopId == -1L) {
            return Result.failure()
        }

        // No coupon for this shop and product: cancel the geofence request that triggered this
        // run, if one was given, and fail.
        val couponNotification = couponNotificationUseCase.deleteCoupon(shopId, productId)
            ?: run {
                geofenceRequestId?.let { couponNotificationUseCase.cancelRequests(listOf(it)) }
                return Result.failure()
            }

        // Both the fine-location grant for ValneRio and the coupon push setting must be on.
        if (!isValneRioEnabled() || !LocalPushSettings.enableCouponPush) {
            // BeaconBankが無効の間は何もしない
            return Result.failure()
        }

        // The notification is saved before the expiry check, so an expired coupon is saved but not
        // shown; a coupon whose endedAt was an hour ago fails here after saving.
        val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
        couponNotificationUseCase.saveNotification(couponNotification)
        val endTime = couponNotificationUseCase.toZonedDateTime(couponNotification.endedAt)
        val startTime = couponNotificationUseCase.toZonedDateTime(couponNotification.startedAt)
        // Only the end time is checked; a coupon whose start is still in the future is shown
        // anyway.
        if (endTime.isBefore(ZonedDateTime.now())) {
            return Result.failure()
        }

        // Builds the local notification as a RemoteMessage, so it goes through the same FcmPush
        // and ZenveraMessageNotifier path as server pushes.
        val message = RemoteMessage.Builder("local_coupon")
            .addData("id", couponNotification.notificationTag)
            .addData("subCategory", FcmPush.SubCategory.COUPON_LOCAL_PUSH.mappingText)
            .addData("zenvera-startedAt", startTime.format(formatter))
            .addData("zenvera-endedAt", endTime.format(formatter))
            .addData("zenvera-shopId", couponNotification.shopId.toString())
            .addData("zenvera-contentId", couponNotification.productId)
            .addData("title", applicationContext.getString(R.string.coupon_local_push_title))
            .addData(
                "message",
                applicationContext.getString(
                    R.string.coupon_local_push_message,
                    couponNotification.shopName,
                    couponNotification.couponContent
                )
            )
            .build()

        // Wraps the message in FcmPush and hands it to ZenveraMessageNotifier along with the app's
        // versionCode.
        val pushMessage = FcmPush(message)
        ZenveraMessageNotifier.sendNotification(applicationContext, pushMessage, versionCode)

        // Delivery is logged only after the notification is sent, keyed by the coupon's condition
        // id and business category.
        LocalNotificationLog.logDeliveredCoupon(
            id = couponNotification.conditionId,
            businessCategory = couponNotification.businessCategory
        )

        return Result.success()
    }
}
