package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: the discriminator value selects the subclass by SerialName, so an
 * unknown value fails decoding.
 */
@Serializable
sealed class TopSectionContentEntity {
    /**
     * Changing the SerialName below breaks matching of incoming payloads.
     */
    @Serializable
    @SerialName("group_service_announcements_v1")
    data class GroupServiceAnnouncementsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("group_service_announcements")
            val announcements: List<AnnouncementEntity>,
        )

        /**
         * All fields are required and non-null; one missing value fails the whole list.
         */
        @Serializable
        data class AnnouncementEntity(
            val id: Int,
            @SerialName("service_name")
            val serviceName: String,
            val title: String,
            val description: String,
            @SerialName("destination_url")
            val destinationUrl: String,
            @SerialName("image_url")
            val imageUrl: String,
        )
    }

}
