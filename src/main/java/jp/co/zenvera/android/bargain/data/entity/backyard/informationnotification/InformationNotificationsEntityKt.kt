package jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification

import jp.co.zenvera.android.bargain.model.information.InformationDestination
import jp.co.zenvera.android.bargain.model.information.InformationNotification

/**
 * The notifications the app can show, in the order the backend sent them.
 */
typealias InformationNotifications = List<InformationNotification>

/**
 * Entries keep their original order, and those with an Unknown destination are dropped, so the
 * result can be shorter than content.informationNotifications.
 */
internal fun InformationNotificationsEntity.toInformationNotifications(): InformationNotifications {
    val notifications = mutableListOf<InformationNotification>()
    for (notification in content.informationNotifications) {
        val id = notification.id
        val title = notification.title
        // Prefers the full media url and falls back to the thumbnail; null when media is absent or
        // has neither.
        val imageUrl = notification.media?.url ?: notification.media?.thumbnailUrl
        val label = notification.label
        val startedAt = notification.startedAt.toLocalDate()
        val endedAt = notification.endedAt?.toLocalDate()

        // Notifications with an unknown destination are skipped
        val destination =
            when (val destination = notification.destination) {
                is InformationNotificationsEntity.DestinationEntity.Web -> {
                    InformationDestination.Web(url = destination.url)
                }
                is InformationNotificationsEntity.DestinationEntity.Garapon -> {
                    InformationDestination.Garapon(url = destination.url)
                }
                is InformationNotificationsEntity.DestinationEntity.Text -> {
                    // Only the Text destination carries the notification body along with its url.
                    InformationDestination.Text(notification.body, destination.url)
                }
                is InformationNotificationsEntity.DestinationEntity.Unknown -> {
                    null
                }
            } ?: continue

        notifications += InformationNotification(
            id = id,
            title = title,
            imageURL = imageUrl,
            label = label,
            startedAt = startedAt,
            endedAt = endedAt,
            destination = destination,
        )
    }
    return notifications
}
