/*
 * Models a named, versioned payload of information notifications for kotlinx.serialization. The
 * outer entity wraps a content object that holds the notification list. Each notification has a
 * start time and an optional end time, both read through ZonedDateTimeSerializer, and a
 * destination decoded by a dedicated serializer.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.informationnotification

import jp.co.zenvera.android.bargain.data.entity.backyard.MediaEntity
import jp.co.zenvera.android.bargain.data.serialization.InformationNotificationsSerializer
import jp.co.zenvera.android.bargain.data.serialization.ZonedDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
data class InformationNotificationsEntity(
    val name: String,
    val version: String,
    val content: Content
) {
    @Serializable
    data class Content(
        @SerialName("information_notifications")
        val informationNotifications: List<InformationNotificationEntity>
    )

    @Serializable
    data class InformationNotificationEntity(
        val id: String,
        val title: String,
        val body: String,
        val media: MediaEntity?,
        val destination: DestinationEntity,
        @Serializable(with = ZonedDateTimeSerializer::class)
        @SerialName("started_at")
        val startedAt: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class)
        @SerialName("ended_at")
        val endedAt: ZonedDateTime?,
        val label: String
    )

    /**
     * Decoding of this sealed hierarchy goes through DestinationSerializer, not the default
     * polymorphic handling.
     */
    @Serializable(with = InformationNotificationsSerializer.DestinationSerializer::class)
    sealed class DestinationEntity {
        @Serializable
        data class Web(val url: String): DestinationEntity()

        @Serializable
        data class Garapon(val url: String): DestinationEntity()

        /**
         * Text is the only destination whose url may be null.
         */
        @Serializable
        data class Text(val url: String?): DestinationEntity()

        /**
         * A singleton with no fields, so every Unknown value is equal.
         */
        @Serializable
        data object Unknown: DestinationEntity()
    }
}
