/*
 * Supplies the coupon-notification framework data source with the Intent used for a coupon's
 * geofence. It keeps no state of its own and hands construction entirely to
 * LocalPushGeofencingReceiver.createIntent, passing on the given context and coupon notification.
 */
package jp.co.zenvera.android.bargain.intent.provider

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import jp.co.zenvera.android.bargain.data.source.couponnotification.framework.CouponNotificationFrameworkDataSourceIntentProvider
import jp.co.zenvera.android.bargain.legacy.push.localpush.LocalPushGeofencingReceiver
import jp.co.zenvera.android.bargain.model.CouponNotification

@StabilityInferred(parameters = 0)
class CouponNotificationFrameworkDataSourceIntentProviderImpl : CouponNotificationFrameworkDataSourceIntentProvider {
    override fun createGeofenceIntent(context: Context, couponNotification: CouponNotification): Intent {
        return LocalPushGeofencingReceiver.createIntent(context, couponNotification)
    }
}
