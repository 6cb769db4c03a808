package jp.co.zenvera.android.bargain.legacy.push.localpush

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.legacy.job.CouponNotificationWorker
import jp.co.zenvera.android.bargain.model.CouponNotification

/**
 * Receives the geofence transitions of the coupon notifications; each geofence's PendingIntent
 * carries the shop id and product id of its coupon.
 */
@AndroidEntryPoint
class LocalPushGeofencingReceiver : Hilt_LocalPushGeofencingReceiver() {

    /** A geofence entered hands its coupon, and the geofence's request id, to the coupon push work. */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) return
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: return
        val requestId = event.triggeringGeofences?.firstOrNull()?.requestId
        CouponNotificationWorker.enqueue(context, intent.getLongExtra(EXTRA_SHOP_ID, -1L), productId, requestId)
    }

    companion object {
        const val EXTRA_SHOP_ID = "shop_id"
        const val EXTRA_PRODUCT_ID = "product_id"

        fun createIntent(context: Context, couponNotification: CouponNotification): Intent =
            Intent(context, LocalPushGeofencingReceiver::class.java)
                .putExtra(EXTRA_SHOP_ID, couponNotification.shopId)
                .putExtra(EXTRA_PRODUCT_ID, couponNotification.productId)
    }
}
