package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.serialization.ZonedDateTimeSerializer
import jp.co.zenvera.android.bargain.model.TopSectionContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

@Serializable
sealed class TopSectionContentEntity {

    abstract val name: String

    abstract val version: String

    /**
     * Renaming this discriminator stops existing payloads from decoding as this type.
     */
    @Serializable
    @SerialName("zenvera_news_articles_v1")
    data class ZenveraNewsArticlesEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {

        // Maps the serialized articles to the domain model
        fun toZenveraNews(): TopSectionContent.ZenveraNews {
            // An empty article list maps to a ZenveraNews with no articles.
            return TopSectionContent.ZenveraNews(
                articles = content.articles.map {
                    TopSectionContent.ZenveraNews.Article(
                        id = it.id,
                        title = it.title,
                        thumbnailUrl = it.thumbnailUrl,
                        url = it.url,
                        publishedAt = it.publishedAt,
                    )
                }
            )
        }

        @Serializable
        data class Content(
            @SerialName("zenvera_news_articles")
            val articles: List<ArticleEntity>
        )

        /**
         * Only thumbnail_url accepts null; published_at is parsed with ZonedDateTimeSerializer.
         */
        @Serializable
        data class ArticleEntity(
            val id: Long,
            val title: String,
            @SerialName("thumbnail_url")
            val thumbnailUrl: String?,
            val url: String,
            @SerialName("published_at")
            @Serializable(with = ZonedDateTimeSerializer::class)
            val publishedAt: ZonedDateTime,
        )
    }
}
