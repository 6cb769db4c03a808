package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideo
import jp.co.zenvera.android.bargain.model.commercialvideo.FeedCommercialVideo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TopSectionContentEntity {

    /**
     * Selected when the discriminator equals "commercial_videos_v2".
     */
    @Serializable
    @SerialName("commercial_videos_v2")
    data class CommercialVideosEntity(
        val name: String,
        val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("commercial_videos") val commercialVideos: List<FeedCommercialVideoEntity>
        )

        @Serializable
        data class FeedCommercialVideoEntity(
            @SerialName("commercial_video")
            val commercialVideo: CommercialVideoEntity,
            val shop: ShopEntity
        ) {
            /**
             * A null thumbnail URL becomes an empty string; every other video field is copied as
             * is.
             */
            fun toModel() =
                FeedCommercialVideo(
                    video = CommercialVideo(
                        id = commercialVideo.id,
                        title = commercialVideo.title,
                        description = commercialVideo.description,
                        starts = commercialVideo.starts,
                        ends = commercialVideo.ends,
                        eventStarts = commercialVideo.eventStarts,
                        eventEnds = commercialVideo.eventEnds,
                        videoUrl = commercialVideo.videoUrl,
                        linkUrl = commercialVideo.linkUrl,
                        thumbnailUrl = commercialVideo.thumbnail.url ?: "",
                    ),
                    shop = shop.toModel()
                )
        }

        /**
         * Keeps the feed order and yields an empty list when none arrive; name and version are not
         * carried into the model.
         */
        fun toCommercialVideos(): TopSectionContent.CommercialVideos =
            TopSectionContent.CommercialVideos(
                commercialVideos = content.commercialVideos.map { it.toModel() }
            )
    }

}
