package jp.co.zenvera.android.bargain.data.entity.backyard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    /**
     * Chosen only when the payload's class discriminator is "today_pickups_v2"; renaming it stops
     * these sections from decoding.
     */
    @Serializable
    @SerialName("today_pickups_v2")
    data class TodayPickUpsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {

        /**
         * The snake-case JSON key "today_pickups" maps onto todayPickups.
         */
        @Serializable
        data class Content(
            @SerialName("today_pickups")
            val todayPickups: List<TodayPickUpEntity>,
        )

        @Serializable
        data class TodayPickUpEntity(
            val id: String,
            val media: MediaEntity,
            val destination: DestinationEntity,
            val label: String,
        )
    }
}
