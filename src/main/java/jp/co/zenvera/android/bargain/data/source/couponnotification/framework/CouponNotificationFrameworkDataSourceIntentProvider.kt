/*
 * Supplies the broadcast Intent that each geofence PendingIntent wraps, built per coupon
 * notification.
 */
package jp.co.zenvera.android.bargain.data.source.couponnotification.framework

import android.content.Context
import android.content.Intent
import jp.co.zenvera.android.bargain.model.CouponNotification

interface CouponNotificationFrameworkDataSourceIntentProvider {
    fun createGeofenceIntent(context: Context, couponNotification: CouponNotification): Intent
}
