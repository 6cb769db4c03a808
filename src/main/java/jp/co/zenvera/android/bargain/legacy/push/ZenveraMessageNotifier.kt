/*
 * sendNotification filters a push by app version, then builds a PendingIntent and a
 * NotificationCompat notification and posts it under the push's tag and id. The private helpers
 * pick the channel for each sub-category and copy the push's fields into the launch intent.
 */
package jp.co.zenvera.android.bargain.legacy.push

import android.app.PendingIntent
import android.content.Context
import jp.co.zenvera.android.bargain.legacy.ui.main.MainActivity
import androidx.core.app.NotificationCompat
import java.util.Objects
import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.model.FcmPush
import jp.co.zenvera.android.bargain.model.FcmPush.SubCategory
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.common.extension.notificationManager

/**
 * Shows a push (server or local) as a notification on its sub-category's channel. Tapping it opens
 * the launcher screen with the push's extras, which NotificationArgs reads back.
 */
object ZenveraMessageNotifier {

    /** A push whose minVersion/maxVersion (0 for none) leaves out [versionCode] shows nothing. */
    fun sendNotification(context: Context, push: FcmPush, versionCode: Int) {
        // With minVersion 100 and maxVersion 0, versionCode 120 is shown. With minVersion 100 and
        // maxVersion 110, versionCode 120 is skipped, and versionCode 99 is skipped in both cases.
        if (versionCode < push.minVersion || (push.maxVersion != 0 && versionCode > push.maxVersion)) {
            return
        }
        // The request code hashes tag and id, so a different pair usually gets its own
        // PendingIntent. With FLAG_UPDATE_CURRENT, a repeat of the same pair replaces the extras
        // of the earlier one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            Objects.hash(push.tag, push.id),
            newPushIntent(context, push),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // BigTextStyle shows the full message when the notification is expanded, and auto-cancel
        // removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, push.subCategory.channel().channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(push.title)
            .setContentText(push.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(push.message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting with an existing tag and id replaces the shown notification instead of adding a
        // second one.
        context.notificationManager.notify(push.tag, push.id, notification)
    }

    /**
     * Used as an expression with no else branch, so every SubCategory must map to a channel for
     * the code to compile.
     */
    private fun SubCategory.channel() = when (this) {
        SubCategory.MORNING,
        SubCategory.EVENING,
        SubCategory.NIGHT,
        SubCategory.SHOP_PROMOTION,
        SubCategory.SHOP_ANNOUNCE -> ZenveraNotificationChannel.SUBSCRIBED_SHOP

        SubCategory.COUPON_LOCAL_PUSH,
        SubCategory.SEGMENTED_DELIVERY_COUPON -> ZenveraNotificationChannel.COUPON

        SubCategory.ZENVERA_NEWS,
        SubCategory.CAMPAIGN,
        SubCategory.UNKNOWN -> ZenveraNotificationChannel.OTHERS
    }

    /**
     * Named arguments keep the many push fields from being passed in the wrong position.
     */
    private fun newPushIntent(context: Context, push: FcmPush) = MainActivity.newPushIntent(
        context = context,
        subCategory = push.subCategory,
        destination = push.destination,
        shopId = push.shopId,
        title = push.title,
        message = push.message,
        startedAt = push.startedAt,
        endedAt = push.endedAt,
        contentId = push.contentId,
        notifyId = push.notifyId,
        localViewPushId = push.localViewPushId,
        url = push.url
    )
}
