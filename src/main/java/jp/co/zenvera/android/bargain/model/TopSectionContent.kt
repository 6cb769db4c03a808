/*
 * Models each section of the top screen as one subtype of a sealed class, so code that renders the
 * screen can branch over every section kind. Leaflet, TopSectionProduct and TopCoupon extend
 * TopBargainProduct, which sets an onSale flag once, when the object is built, by comparing a
 * start date with the caller's yesterday date. Two sections hold state that can change: Coupons
 * keeps its own mutable list, and Leaflets holds its list in an atomic reference that a reorder
 * replaces. Entries in TodayPickUps implement HasDynamicDestination to carry a destination type,
 * an optional URL and an optional shop or recipe resource.
 */
package jp.co.zenvera.android.bargain.model

import java.util.concurrent.atomic.AtomicReference
import jp.co.zenvera.android.bargain.model.ad.AdModel
import jp.co.zenvera.android.bargain.model.enums.TopSectionDestinationType
import jp.co.zenvera.android.bargain.model.lam.CampaignCreative
import jp.co.zenvera.android.bargain.model.lam.TieUpCreative
import jp.co.zenvera.android.bargain.model.leafletcompare.LeafletProduct
import jp.co.zenvera.android.bargain.model.leafletcompare.WatchItemWithCount
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * トップ画面の各セクション要素。
 */
sealed class TopSectionContent {

    /**
     * 旬レシピ。
     */
    data class Recipes(val recipes: List<TopRecipe>) : TopSectionContent() {
        /**
         * True only for exactly seven recipes, so six or eight both give false.
         */
        val hasSevenRecipes: Boolean get() = recipes.size == COUNT

        /**
         * 旬レシピ。
         */
        data class TopRecipe(
            val date: LocalDate,
            val catchphrase: String,
            val description: String,
            val ingredientsText: String,
            val recipe: Recipe
        )

        companion object {
            private const val COUNT = 7
        }
    }

    /**
     * お買いものガイド。
     */
    class ZenveraNews(val articles: List<Article>) : TopSectionContent() {
        /**
         * お買いものガイドの記事。
         */
        data class Article(
            val id: Long,
            val title: String,
            val thumbnailUrl: String?,
            val destinationUrl: String,
            val publishedAt: ZonedDateTime
        ) {

            /**
             * 最近投稿された記事かどうか。
             * 過去二日以内に公開されていれば true。
             */
            val isRecent: Boolean by lazy {
                // minusDays gives the same wall-clock time two days earlier, and lazy evaluates
                // this once on first read, so an article read as recent stays recent while this
                // object lives.
                val twoDaysBefore = ZonedDateTime.now().minusDays(2)
                publishedAt >= twoDaysBefore
            }
        }
    }

    /**
     * 商品閲覧履歴(ブラウズ履歴)。
     */
    data class BrowseProducts(val content: List<WatchItemWithCount>) : TopSectionContent()

    /**
     * クーポン情報。
     * @property coupons クーポン
     */
    class Coupons(coupons: List<TopCoupon>) : TopSectionContent() {
        /**
         * The constructor list is copied, so removals below leave the caller's list untouched.
         */
        val coupons: MutableList<TopCoupon> = coupons.toMutableList()

        fun removeCouponsByIds(couponIds: List<String>) {
            // Matches on the id of the wrapped coupon, and ids with no matching coupon are
            // ignored.
            coupons.removeIf { coupon -> couponIds.contains(coupon.coupon.id) }
        }
    }

    /**
     * リーフレット(チラシ)。
     */
    class Leaflet(
        val id: String,
        val imageUrl: String,
        val startedOn: LocalDate?,
        yesterday: LocalDate
    ) : TopBargainProduct(startedOn, yesterday)

    /**
     * 本日の特売商品。
     */
    class TopSectionProduct(val product: Product, yesterday: LocalDate) : TopBargainProduct(
        product.startDate,
        yesterday
    )

    /**
     * Takes its onSale flag from the wrapped coupon's start date.
     */
    class TopCoupon(val coupon: Coupon, yesterday: LocalDate) : TopBargainProduct(
        coupon.startDate,
        yesterday
    )

    abstract class TopBargainProduct(startedOn: LocalDate?, yesterday: LocalDate) {
        /**
         * If yesterday is day D, a start on D or later counts as on sale, a start on D-1 does not,
         * and a null start never does.
         */
        val onSale: Boolean = startedOn != null && startedOn >= yesterday
    }

    /**
     * registeredWatchItemCount is stored apart from the pairs, so it need not equal content.size.
     */
    data class LeafletCompare(
        val registeredWatchItemCount: Int,
        val content: List<Pair<WatchItemWithCount, LeafletProduct>>
    ) : TopSectionContent()

    /**
     * 最新のチラシ。
     */
    open class Leaflets(contents: List<ShopWithLeaflet>) : TopSectionContent() {

        /**
         * Holding the list in an AtomicReference lets a reorder swap in a whole new list, so
         * readers of contents see either the old order or the new one.
         */
        private val contentsRef = AtomicReference(contents)

        val contents: List<ShopWithLeaflet>
            get() = contentsRef.get()

        /**
         * 購読中の店舗IDの並び [subscribedShopOrder] に合わせて並べ替える。
         * 含まれない店舗は先頭に来る。
         */
        fun reorderBySubscribedShopOrder(subscribedShopOrder: List<Long>) {
            // indexOfFirst gives -1 for shops missing from the order, so they sort ahead of
            // subscribed shops, and sortedBy is stable. For example, order [5, 3] with shops 3, 9,
            // 5 gives keys 1, -1, 0 and the result 9, 5, 3. The lambda is pure, so a retry by
            // getAndUpdate is harmless.
            contentsRef.getAndUpdate { list ->
                list.sortedBy { content -> subscribedShopOrder.indexOfFirst { it == content.shop.id } }
            }
        }

        /**
         * 店舗とリーフレットの組み合わせ。
         * @property shop    対象店舗
         * @property leaflet リーフレット
         */
        data class ShopWithLeaflet(
            val shop: ShopModel,
            val leaflet: Leaflet
        )
    }

    // ---- 広告関連 ----
    data class TieUpAd(val creative: TieUpCreative) : TopSectionContent()

    /**
     * タイアップ広告表示用のバナーリスト
     */
    data class BottomCampaignAd(val creatives: List<CampaignCreative>) : TopSectionContent()

    // region 1st leaflets
    class RecommendLeaflets(contents: List<Leaflets.ShopWithLeaflet>) :
        Leaflets(contents)

    /**
     * Reuses the atomic list and the reordering from Leaflets without changes.
     */
    class TomorrowLeaflets(contents: List<Leaflets.ShopWithLeaflet>) : Leaflets(contents)

    /**
     * 日付
     */
    data class Date(val month: Int, val day: Int, val wday: String) : TopSectionContent()

    // endregion

    // 店プロ広告
    data class HeaderBannerAd(val adModel: AdModel) : TopSectionContent()

    data class MiddleBannerAd(val adModel: AdModel) : TopSectionContent()

    data class BottomBannerAd(val adModel: AdModel) : TopSectionContent()

    data class PremiumBannerAd(val adModel: AdModel) : TopSectionContent()

    /**
     * お気に入りの店舗のリーフレット。
     */
    class AreaPickupLeaflets(val content: Content) : TopSectionContent() {

        /**
         * エリア情報ごと。
         * @property type 種類
         * @property shop お気に入りの店舗
         * @property leaflet 店舗のリーフレット
         */
        data class Content(
            val type: Type,
            val shop: ShopModel,
            val leaflet: Leaflet
        ) {
            /**
             * Each type is a singleton carrying a fixed logName string.
             */
            sealed class Type(val logName: String) {
                data object NewPublish : Type("new_publish")

                data object ShopBoost : Type("shop_boost")

                data object AreaTargeting : Type("area_targeting")
            }
        }
    }

    /**
     * hasCoupon is passed in as its own value rather than derived from the leaflets or products.
     */
    data class PickupShop(
        val shop: ShopModel,
        val leaflets: List<Leaflet>,
        val products: List<TopSectionProduct>,
        val hasCoupon: Boolean
    ) : TopSectionContent()

    /**
     * 新規オープン店舗バナー
     */
    data class NewPublishShopNotifyBanner(val bannerInfoList: List<BannerInfo>) : TopSectionContent() {
        /**
         * BannerInfo is not a data class, so it compares by reference, and this makes equality of
         * the enclosing data class depend on holding the same instances.
         */
        class BannerInfo(
            val chainName: String,
            val shopName: String,
            val shopId: Long,
            val iconUrl: String?
        ) {
            /**
             * Recomputed on every read by joining chain and shop names with one space.
             */
            val displayName: String
                get() = "$chainName $shopName"
        }
    }

    /**
     * 店プロ広告
     */
    data class TodayProducts(val contents: List<ShopWithProduct>) : TopSectionContent() {
        /**
         * Pairs each shop with one product, so a shop with several products needs several entries.
         */
        data class ShopWithProduct(val shop: ShopModel, val product: TopSectionProduct)
    }

    /**
     * The elements are untyped, so readers must cast them.
     */
    data class CommercialVideos(val commercialVideos: List<*>) : TopSectionContent()

    data class GroupService(val announcements: List<Announcement>) : TopSectionContent() {
        data class Announcement(
            val id: Int,
            val serviceName: String,
            val title: String,
            val description: String,
            val destinationUrl: String,
            val imageUrl: String
        )
    }

    data class TodayPickUps(val contents: List<Content>) : TopSectionContent() {
        data class Content(
            val id: String,
            val imageUrl: String,
            val label: String,
            override val destinationType: TopSectionDestinationType,
            override val destinationUrl: String?,
            override val resource: HasDynamicDestination.Resource?
        ) : HasDynamicDestination

        companion object
    }

    /**
     * 動的に遷移先が決まるデータのインターフェース
     */
    interface HasDynamicDestination {
        /**
         * Read together with destinationUrl and resource, any of which may be null depending on
         * the type.
         */
        val destinationType: TopSectionDestinationType
        val destinationUrl: String?
        val resource: Resource?

        sealed class Resource
        /**
         * Both resource kinds are declared inside the interface next to the sealed base, so a when
         * over Resource can cover every case.
         */
        data class ShopResource(val shop: ShopModel) : Resource()
        data class RecipeResource(val recipe: Recipe) : Resource()
    }
}
