/*
 * Defines the fixed set of Android notification channels, which need API 26 or later, and helpers
 * to build, list and prune them. Each constant pairs a stable channel id with a string resource
 * for its display name and an importance level. buildAllChannels turns every constant into a
 * NotificationChannel, and joinChannelIds reduces those to a comma-separated id string.
 * deleteUnknownChannels removes channels already registered with the system whose id matches no
 * constant.
 */
package jp.co.zenvera.android.bargain.model.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.model.R

@RequiresApi(Build.VERSION_CODES.O)
enum class ZenveraNotificationChannel(
    val channelId: String,
    @StringRes private val channelNameResId: Int,
    private val importance: Int
) {
    /**
     * 登録店舗
     */
    SUBSCRIBED_SHOP(
        "channel_100_subscribed_shop",
        R.string.bargainActionStringId,
        NotificationManager.IMPORTANCE_DEFAULT
    ),

    /** クーポン */
    COUPON(
        "channel_500_coupon",
        R.string.bargainTitleStringId,
        NotificationManager.IMPORTANCE_DEFAULT
    ),

    /** BEACON通知 */
    BEACON_NOTIFICATION(
        "channel_600_beacon",
        R.string.bargainMessageStringId,
        NotificationManager.IMPORTANCE_HIGH
    ),

    /** その他 */
    OTHERS(
        "channel_900_others",
        R.string.bargainLabelStringId,
        NotificationManager.IMPORTANCE_DEFAULT
    );

    fun getChannelName(context: Context): String = context.getString(channelNameResId)

    /**
     * Builds a new channel object on each call; nothing is registered with the system here.
     */
    private fun buildNotificationChannel(context: Context): NotificationChannel {
        return NotificationChannel(
            /* id = */ channelId,
            /* name = */ getChannelName(context),
            /* importance = */ importance
        )
    }

    companion object {
        /**
         * 定義に無いチャンネルを削除する
         */
        fun deleteUnknownChannels(notificationManager: NotificationManager) {
            // Matching is by id only, so a registered channel whose id matches a constant is kept
            // even if its name or importance differs.
            notificationManager.notificationChannels.forEach { channel ->
                if (values().none { it.channelId == channel.id }) {
                    notificationManager.deleteNotificationChannel(channel.id)
                }
            }
        }

        /**
         * Ids are joined in declaration order with commas and no spaces, after dropping channels
         * whose importance is IMPORTANCE_NONE.
         */
        fun joinChannelIds(context: Context): String = buildAllChannels(context)
            .filter { it.importance != NotificationManager.IMPORTANCE_NONE }
            .joinToString(",") { it.id }

        fun buildAllChannels(context: Context): List<NotificationChannel> = values().map { it.buildNotificationChannel(context) }
    }
}
