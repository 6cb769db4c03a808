/*
 * Declares the JSON shapes of the top screen's sections as kotlinx.serialization classes, with one
 * subclass of the sealed base per section kind, each holding name, version and a kind-specific
 * content payload. Leaflet and DestinationEntity are shared nested types rather than section
 * kinds. A few payloads convert themselves into TopSectionContent models: area pickup content via
 * toContent, commercial videos via toCommercialVideos, leaflet lists via filterLeaflets, and news
 * articles via toZenveraNews. Leaflet conversion takes a reference date, passed into toLeaflet,
 * and skips or rejects entries whose leaflet or shop cannot be converted.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareLeafletProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.leafletcomparelist.LeafletCompareWatchItemEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.serialization.LocalDateNullableSerializer
import jp.co.zenvera.android.bargain.data.serialization.LocalDateSerializer
import jp.co.zenvera.android.bargain.data.serialization.TopSectionDestinationResourceSerializer
import jp.co.zenvera.android.bargain.data.serialization.TopSectionDestinationTypeSerializer
import jp.co.zenvera.android.bargain.data.serialization.ZonedDateTimeSerializer
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.commercialvideo.CommercialVideo
import jp.co.zenvera.android.bargain.model.commercialvideo.FeedCommercialVideo
import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * トップセクションコンテンツデータ
 *
 * Decoded polymorphically: the discriminator value selects the subclass by SerialName, so an
 * unknown value fails decoding.
 * Subclasses are picked by the JSON type discriminator matching their SerialName, such as
 * "new_publish_shops_v1".
 * Sealed and serializable, so each subclass is chosen by its serial name.
 */
@Serializable
sealed class TopSectionContentEntity {

    /**
     * Every subclass overrides name and version, and both are read from JSON keys of the same
     * name.
     */
    abstract val name: String

    abstract val version: String

    /**
     * Holds one picked-up leaflet together with the reason it was picked, given by the type field
     * of its content.
     */
    @Serializable
    @SerialName("area_pickup_leaflets_v1")
    data class AreaPickupLeafletsEntity(
        @SerialName("name")
        override val name: String,
        @SerialName("version")
        override val version: String,
        @SerialName("content")
        val content: Content
    ) : TopSectionContentEntity() {
        /**
         * The leaflet is nullable so that a payload of type "null" can arrive without one.
         */
        @Serializable
        data class Content(
            @SerialName("type")
            val type: LeafletType,
            @SerialName("leaflet")
            val leaflet: Leaflet?
        ) {
            // Returns null for the NULL type; throws when the leaflet or its shop cannot be converted.
            fun toContent(): TopSectionContent.AreaPickupLeaflets.Content? {
                // Yesterday's date, computed once per call and passed to the leaflet conversion.
                val referenceTime = LocalDate.now().minusDays(1)
                // The when maps the wire enum onto the model's Type, and its result feeds the let
                // below, so the leaflet is only inspected for the three real types.
                return when (type) {
                    LeafletType.NEW_PUBLISH -> TopSectionContent.AreaPickupLeaflets.Content.Type.NewPublish
                    LeafletType.SHOP_BOOST -> TopSectionContent.AreaPickupLeaflets.Content.Type.ShopBoost
                    LeafletType.AREA_TARGETING -> TopSectionContent.AreaPickupLeaflets.Content.Type.AreaTargeting
                    // This return leaves toContent itself rather than the when, so a NULL type
                    // yields null even when leaflet is also null. The leaflet is converted first
                    // and the shop is checked only after that, so a missing leaflet reports the
                    // image message before any shop problem.
                    LeafletType.NULL -> return null
                }.let { type ->
                    leaflet?.toLeaflet(referenceTime)?.let { convertedLeaflet ->
                        checkNotNull(this.leaflet?.shop?.toShopModel()) { "No shop found." }.let { shop ->
                            TopSectionContent.AreaPickupLeaflets.Content(
                                type = type,
                                shop = shop,
                                leaflet = convertedLeaflet
                            )
                        }
                    } ?: throw IllegalStateException("No leaflet image found.")
                }
            }

            /**
             * Wire values are the lower-case strings in SerialName. The literal string "null"
             * decodes to NULL, which toContent turns into a null result.
             */
            enum class LeafletType {
                @SerialName("new_publish") NEW_PUBLISH,
                @SerialName("shop_boost") SHOP_BOOST,
                @SerialName("area_targeting") AREA_TARGETING,
                @SerialName("null") NULL
            }
        }
    }

    /**
     * name and version carry no SerialName here, so the JSON keys are the property names
     * themselves.
     */
    @Serializable
    @SerialName("commercial_videos_v2")
    data class CommercialVideosEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("commercial_videos") val commercialVideos: List<FeedCommercialVideoEntity>
        )

        /**
         * Pairs one commercial video with the shop that runs it.
         */
        @Serializable
        data class FeedCommercialVideoEntity(
            @SerialName("commercial_video")
            val commercialVideo: CommercialVideoEntity,
            val shop: ShopEntity
        ) {
            /**
             * Copies every video field one for one, except the thumbnail, whose nullable url
             * becomes an empty string.
             */
            fun toModel() =
                FeedCommercialVideo(
                    commercialVideo = CommercialVideo(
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
                    shop = shop.toShopModel()
                )
        }

        /**
         * Converts each entry in list order, so the model list has the same length and order as
         * the JSON array.
         */
        fun toCommercialVideos(): TopSectionContent.CommercialVideos =
            TopSectionContent.CommercialVideos(
                commercialVideos = content.commercialVideos.map { it.toModel() }
            )
    }

    /**
     * Coupons are carried as BargainProductEntity items under the key "coupons".
     */
    @Serializable
    @SerialName("coupons_v2")
    data class CouponsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            val coupons: List<BargainProductEntity>,
        )
    }

    /**
     * month and day arrive as plain numbers and wday as a string, all stored unchanged.
     */
    @Serializable
    @SerialName("date_v1")
    data class DateEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            val month: Int,
            val day: Int,
            val wday: String,
        )
    }

    /**
     * Not a section kind: it is the navigation target used by TodayPickUpEntity, and url and
     * resource may each be null.
     */
    @Serializable
    data class DestinationEntity(
        @Serializable(with = TopSectionDestinationTypeSerializer::class)
        val category: TopSectionDestinationType,
        val url: String?,
        val resource: Resource?
    ) {
        // The concrete resource variant is chosen by TopSectionDestinationResourceSerializer.
        @Serializable(with = TopSectionDestinationResourceSerializer::class)
        sealed class Resource

        /**
         * Resource variant that points at a shop.
         */
        @Serializable
        data class ShopResource(val shop: ShopEntity) : Resource()

        /**
         * Resource variant that points at a recipe.
         */
        @Serializable
        data class RecipeResource(val recipe: RecipeEntity) : Resource()

        /**
         * Resource variant with no payload, and a single shared instance because it is an object.
         */
        @Serializable
        data object UnknownResource : Resource()
    }

    /**
     * Lists announcements read from the "group_service_announcements" array.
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
         * Every field is non-null, so an announcement with any of these keys missing fails to
         * decode.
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

    /**
     * Written as a plain class with hand-written equals, hashCode and toString that behave like a
     * data class over name, version and content.
     */
    @Serializable
    @SerialName("leaflets_v1")
    class LeafletsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        /**
         * This Content is reused by RecommendLeafletsEntity and TomorrowLeafletsEntity, so all
         * three share filterLeaflets and its equality rules.
         */
        @Serializable
        class Content(val leaflets: List<Leaflet>) {
            /**
             * Returns null, not an empty list, when nothing survives. For example, three leaflets
             * where one fails toLeaflet and one has no shop give a one-element list, and if all
             * three drop out the result is null.
             */
            fun filterLeaflets(yesterday: LocalDate): List<TopSectionContent.Leaflets.ShopWithLeaflet>? =
                leaflets.mapNotNull { leaflet ->
                    leaflet.toLeaflet(yesterday)?.let {
                        // A leaflet with no shop is skipped rather than failing the whole list,
                        // unlike AreaPickupLeaflets, which throws.
                        leaflet.shop?.toShopModel()?.let { shop -> TopSectionContent.Leaflets.ShopWithLeaflet(shop, it) }
                    }
                }.takeIf { it.isNotEmpty() }

            /**
             * Equality depends only on the leaflets list, which compares its elements with
             * Leaflet.equals in order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Content) return false

                if (leaflets != other.leaflets) return false

                return true
            }

            override fun hashCode(): Int {
                return leaflets.hashCode()
            }

            override fun toString(): String {
                return "Content(leaflets=$leaflets)"
            }
        }

        /**
         * Two sections are equal only when name, version and content all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LeafletsEntity) return false

            if (name != other.name) return false
            if (version != other.version) return false
            if (content != other.content) return false

            return true
        }

        /**
         * Combines the three fields with the usual 31 multiplier, so objects that are equal by
         * equals also get the same hash.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + version.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "LeafletsEntity(name=$name, version=$version, content=$content)"
        }
    }

    /**
     * Shared by the leaflet sections, the area pickup and the pickup shop. Both dates may be
     * absent, and shop defaults to null when its key is missing.
     */
    @Serializable
    class Leaflet(
        @SerialName("leaflet_id")
        val id: String,
        val media: MediaEntity,
        @SerialName("started_on")
        @Serializable(with = LocalDateNullableSerializer::class)
        val startedOn: LocalDate?,
        @SerialName("ended_on")
        @Serializable(with = LocalDateNullableSerializer::class)
        val endedOn: LocalDate?,
        val shop: ShopEntity? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Leaflet) return false

            if (id != other.id) return false
            if (media != other.media) return false
            if (startedOn != other.startedOn) return false
            if (endedOn != other.endedOn) return false
            if (shop != other.shop) return false

            return true
        }

        /**
         * Each null date or a missing shop contributes 0, which keeps the hash consistent with the
         * null-aware equals above.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + media.hashCode()
            result = 31 * result + (startedOn?.hashCode() ?: 0)
            result = 31 * result + (endedOn?.hashCode() ?: 0)
            result = 31 * result + (shop?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Leaflet(id=$id, media=$media, startedOn=$startedOn, endedOn=$endedOn, shop=$shop)"
        }
    }

    // 新たに出稿した店舗一覧
    @Serializable
    @SerialName("new_publish_shops_v1")
    data class NewPublishShopsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {

        /**
         * Shops are kept in the order the JSON array lists them.
         */
        @Serializable
        data class Content(val shops: List<NewPublishShop>)

        /**
         * icon defaults to null when the key is absent, but chainName is required.
         */
        @Serializable
        data class NewPublishShop(
            val id: Long,
            val name: String,
            val icon: MediaEntity? = null,
            @SerialName("chain_name")
            val chainName: String,
        )
    }

    // region PickUpShopEntity

    @SerialName(value = "pickup_shop_v2")
    @Serializable
    data class PickUpShopEntity(
        override val name: String,
        override val version: String,
        val content: Content?,
    ) : TopSectionContentEntity() {

        /**
         * Each product arrives wrapped in its own object under the key "product", which is why the
         * array decodes into ProductsContainer.
         */
        @Serializable
        data class Content(
            val shop: ShopEntity,
            @SerialName(value = "has_coupon")
            val hasCoupon: Boolean,
            val leaflets: List<Leaflet>,
            @SerialName(value = "products")
            val productsContainer: List<ProductsContainer>,
        ) {

            /**
             * Only unwraps the "product" object, and has no fields or members of its own.
             */
            @Serializable
            data class ProductsContainer(
                val product: BargainProductEntity,
            ) {
            }
        }
    }

    // endregion

    @Serializable @SerialName("recipes_v1") data class RecipesEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        /**
         * Recipes are kept in the order the JSON array lists them.
         */
        @Serializable data class Content(val recipes: List<RecipeItem>)
        /**
         * date uses the non-nullable LocalDateSerializer, so a recipe item without a valid date
         * fails to decode.
         */
        @Serializable data class RecipeItem(
            @Serializable(LocalDateSerializer::class)
            val date: LocalDate,
            val catchphrase: String,
            val description: String,
            @SerialName("ingredients_text") val ingredientsText: String,
            val recipe: RecipeEntity
        )
    }

    /**
     * Shares LeafletsEntity.Content, so recommended leaflets go through the same filterLeaflets
     * conversion.
     */
    @Serializable
    @SerialName("recommend_leaflets_v1")
    data class RecommendLeafletsEntity(
        override val name: String,
        override val version: String,
        val content: LeafletsEntity.Content
    ) : TopSectionContentEntity()

    /**
     * Each pickup carries a media item, a label and a DestinationEntity saying where a tap leads.
     */
    @Serializable
    @SerialName("today_pickups_v2")
    data class TodayPickUpsEntity(
        override val name: String,
        override val version: String,
        val content: Content,
    ) : TopSectionContentEntity() {

        @Serializable
        data class Content(
            @SerialName("today_pickups")
            val todayPickups: List<TodayPickUpEntity>,
        )

        /**
         * The id is a string here, unlike the numeric ids of shops and articles.
         */
        @Serializable
        data class TodayPickUpEntity(
            val id: String,
            val media: MediaEntity,
            val destination: DestinationEntity,
            val label: String,
        )
    }

    /**
     * The "today_products" array decodes into BargainProductEntity items, despite the Kotlin
     * property name.
     */
    @Serializable
    @SerialName("today_products_v1")
    data class TodayProductsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("today_products")
            val productAndShopEntity: List<BargainProductEntity>
        )
    }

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
                    // The JSON url becomes destinationUrl, and a null thumbnailUrl passes through
                    // as null.
                    TopSectionContent.ZenveraNews.Article(
                        id = it.id,
                        title = it.title,
                        thumbnailUrl = it.thumbnailUrl,
                        destinationUrl = it.url,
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
         * publishedAt is decoded through ZonedDateTimeSerializer, so the time zone stays on the
         * value.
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

    /**
     * 明日のチラシ API v.1
     */
    @Serializable
    @SerialName("tomorrow_leaflets_v1")
    data class TomorrowLeafletsEntity(
        override val name: String,
        override val version: String,
        val content: LeafletsEntity.Content,
    ) : TopSectionContentEntity()

    /**
     * Lists watched items that have matching leaflet products, each with a count and one sample
     * product.
     */
    @SerialName("watch_item_leaflet_products_v1")
    @Serializable
    data class WatchItemLeafletProductsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        /**
         * registeredWatchItemCount falls back to 1 when the key is absent.
         */
        @Serializable
        data class Content(
            @SerialName("registered_watch_item_count")
            val registeredWatchItemCount: Int = 1,
            @SerialName("aggregation_with_leaflet_products")
            val aggregationWithLeafletProducts: List<AggregationWithLeafletProduct>
        ) {
            /**
             * leafletProductsCount is the total number of matches, while sampleLeafletProduct
             * holds only one of them.
             */
            @Serializable
            data class AggregationWithLeafletProduct(
                @SerialName("leaflet_products_count")
                val leafletProductsCount: Int,
                @SerialName("watch_item")
                val watchItem: LeafletCompareWatchItemEntity,
                @SerialName("sample_leaflet_product")
                val sampleLeafletProduct: LeafletCompareLeafletProductEntity
            )
        }
    }

    /**
     * Same watch-item idea as above, but each entry carries only a count, with no sample product.
     */
    @SerialName("watch_item_seasonal_leaflet_product_counts_v1")
    @Serializable
    data class WatchItemSeasonalLeafletProductCountsEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable
        data class Content(
            @SerialName("watch_item_with_leaflet_product_counts")
            val watchItemLeafletProductCounts: List<WatchItemSeasonalLeafletProductCountEntity>
        )

        /**
         * leafletProductCounts is a single Int per watch item, despite its plural name.
         */
        @Serializable
        data class WatchItemSeasonalLeafletProductCountEntity(
            @SerialName("watch_item")
            val watchItem: LeafletCompareWatchItemEntity,
            @SerialName("leaflet_product_counts")
            val leafletProductCounts: Int
        )
    }
}
