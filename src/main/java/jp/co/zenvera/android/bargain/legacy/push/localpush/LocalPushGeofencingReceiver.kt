package jp.co.zenvera.android.bargain.legacy.push.localpush

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.model.CouponNotification

/**
 * Receives the geofence transitions of the coupon notifications; each geofence's PendingIntent
 * carries the shop id and product id of its coupon.
 */
@AndroidEntryPoint
class LocalPushGeofencingReceiver : Hilt_LocalPushGeofencingReceiver() {

    companion object {
        const val EXTRA_SHOP_ID = "shop_id"
        const val EXTRA_PRODUCT_ID = "product_id"

        fun createIntent(context: Context, couponNotification: CouponNotification): Intent =
            Intent(context, LocalPushGeofencingReceiver::class.java)
                .putExtra(EXTRA_SHOP_ID, couponNotification.shopId)
                .putExtra(EXTRA_PRODUCT_ID, couponNotification.productId)
    }
}
