/*
 * Gathers everything the shop top screen needs for one shop and date in a single suspend call.
 * getShopTopInitialData starts one async job per section on the injected IO dispatcher, then
 * awaits each job and packs the values into ShopTopInitialData. Most internal getters wrap a
 * single repository, use case or ad manager call and pick the slice of ShopTopImageRequestConfigs
 * that fits their images, passing shopId and date through unchanged. The class keeps no state of
 * its own beyond its injected dependencies, though getProducts writes into the coupon objects it
 * returns.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.ui.ShopAd
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.data.model.BargainProducts
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.data.model.CommercialVideo
import jp.co.zenvera.android.bargain.data.model.OfficialLink
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.data.model.productcorner.interfaces.ProductCorner
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink
import jp.co.zenvera.android.bargain.data.repository.booklet.BookletRepository
import jp.co.zenvera.android.bargain.data.repository.commercialvideo.CommercialVideoRepository
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.officiallink.OfficialLinkRepository
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepository
import jp.co.zenvera.android.bargain.di.IoDispatcher
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.model.lam.ShopPromotionCreative
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.usecase.businesshours.GetBusinessHoursUseCase
import jp.co.zenvera.android.bargain.usecase.reservationlinks.GetGroupedReservationLinksUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerSelectCreativesUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetShopPromotionCreativesUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetShopTopInitialDataUseCaseImpl @Inject constructor(
    private val shopRepository: ShopRepository,
    private val productRepository: ProductRepository,
    private val couponRepository: CouponRepository,
    private val couponUseHistoryRepository: CouponUseHistoryRepository,
    private val officialLinkRepository: OfficialLinkRepository,
    private val shopEventRepository: ShopEventRepository,
    private val commercialVideoRepository: CommercialVideoRepository,
    private val recipeRepository: RecipeRepository,
    private val bookletRepository: BookletRepository,
    private val adManager: AdManager,
    private val getShopPromotionCreativesUseCase: GetShopPromotionCreativesUseCase,
    private val getBusinessHoursUseCase: GetBusinessHoursUseCase,
    private val getGroupedReservationLinksUseCase: GetGroupedReservationLinksUseCase,
    internal val getMakerSelectCreativesUseCase: GetMakerSelectCreativesUseCase,
    private val getSubscribedShopUseCase: GetSubscribedShopsUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : GetShopTopInitialDataUseCase {

    /**
     * Because the jobs run inside coroutineScope, the call returns only after all eighteen have
     * finished, and an exception that escapes any job cancels the others and is rethrown from
     * here. The maker-select value is the only one unwrapped with getOrNull, so that field may be
     * null while the others are stored as awaited.
     */
    override suspend fun getShopTopInitialData(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: ShopTopImageRequestConfigs
    ): ShopTopInitialData = coroutineScope {
        // Every job is started before any await, so the loads overlap and the total wait is
        // roughly that of the slowest load rather than the sum of all of them.
        val makerSelectCreatives = async(ioDispatcher) { loadMakerSelectCreatives(shopId) }
        val shop = async(ioDispatcher) { getShop(shopId, imageRequestConfigs) }
        val productCorners = async(ioDispatcher) { getProductCorners(shopId, date, imageRequestConfigs) }
        val segmentedDeliveryCoupons = async(ioDispatcher) {
            getSegmentedDeliveryCoupons(shopId, date, imageRequestConfigs)
        }
        val garaponCoupons = async(ioDispatcher) { loadGaraponCoupons(shopId, date, imageRequestConfigs) }
        val products = async(ioDispatcher) { getProducts(shopId, date, imageRequestConfigs) }
        val commercialVideos = async(ioDispatcher) { loadCommercialVideos(shopId, date, imageRequestConfigs) }
        val recipes = async(ioDispatcher) { getRecipes(shopId, imageRequestConfigs) }
        val announce = async(ioDispatcher) { loadAnnounce(shopId, date, imageRequestConfigs) }
        val events = async(ioDispatcher) { loadEvents(shopId, date) }
        val allEvents = async(ioDispatcher) { loadAllEvents(shopId) }
        val officialLinks = async(ioDispatcher) { getOfficialLinks(shopId) }
        val advertisements = async(ioDispatcher) { loadAdvertisements(shopId) }
        val booklet = async(ioDispatcher) { loadBooklet(shopId, imageRequestConfigs) }
        val topShopPromotion = async(ioDispatcher) { getTopShopPromotion(shopId) }
        val businessHours = async(ioDispatcher) { loadBusinessHours(shopId) }
        val groupedReservationLinks = async(ioDispatcher) { loadGroupedReservationLinks(shopId) }
        val subscribedId = async(ioDispatcher) { getSubscribedId(shopId) }
        // Awaiting in field order does not serialise the work, since every job is already running
        // by this point.
        ShopTopInitialData(
            makerSelectCreative = makerSelectCreatives.await().getOrNull(),
            shop = shop.await(),
            productCorners = productCorners.await(),
            segmentedDeliveryCoupons = segmentedDeliveryCoupons.await(),
            garaponCoupons = garaponCoupons.await(),
            products = products.await(),
            commercialVideos = commercialVideos.await(),
            recipes = recipes.await(),
            announce = announce.await(),
            events = events.await(),
            allEvents = allEvents.await(),
            officialLinks = officialLinks.await(),
            advertisements = advertisements.await(),
            booklet = booklet.await(),
            topShopPromotion = topShopPromotion.await(),
            businessHours = businessHours.await(),
            groupedReservationLinks = groupedReservationLinks.await(),
            subscribedId = subscribedId.await()
        )
    }

    /**
     * Takes the banner slice of the image configs.
     */
    internal suspend fun getShop(shopId: Long, configs: ShopTopImageRequestConfigs): ShopModel =
        shopRepository.getShop(shopId, true, configs.bannerConfigs)

    /**
     * The fields selector lists default corner fields plus custom header, icon and theme media,
     * and for each nested product its default fields, category, discount prefix note and custom
     * media; the corner image configs size those images.
     */
    internal suspend fun getProductCorners(
        shopId: Long,
        date: BargainDate,
        configs: ShopTopImageRequestConfigs,
    ): List<ProductCorner> = productRepository.getBargainProductSummaries(
        shopId = shopId,
        date = date,
        fields = "__default__,header_image[custom],icon[custom]," +
            "theme_media_collection[custom],products[__default__,category,discount_prefix_note,media[custom]]",
        imageRequestConfigs = configs.cornerConfigs,
    )

    /**
     * The repository takes the coupon configs first and shopId last, so the arguments are in that
     * order rather than the order of this method's parameters.
     */
    internal suspend fun getSegmentedDeliveryCoupons(
        shopId: Long,
        date: BargainDate,
        configs: ShopTopImageRequestConfigs,
    ): List<Coupon> = couponRepository.getSegmentedDeliveryCoupons(configs.couponConfigs, date, shopId)

    /**
     * Same argument order and coupon configs as getSegmentedDeliveryCoupons, but for the garapon
     * coupon list.
     */
    internal suspend fun getGaraponCoupons(
        shopId: Long,
        date: BargainDate,
        configs: ShopTopImageRequestConfigs,
    ): List<Coupon> = couponRepository.getGaraponCoupons(configs.couponConfigs, date, shopId)

    /**
     * Requests only the four listed product types, joined into one parameter by
     * ProductType.joinDisplayNames, then gives every Coupon in the coupons list a status observer
     * from the use history repository before returning. Entries that are not Coupon instances are
     * skipped by filterIsInstance and left unchanged, and an empty coupons list means no lookups
     * are made.
     */
    internal suspend fun getProducts(
        shopId: Long,
        date: BargainDate,
        configs: ShopTopImageRequestConfigs,
    ): BargainProducts = productRepository.getBargainProducts(
        shopId = shopId,
        date = date,
        types = ProductType.joinDisplayNames(
            ProductType.COUPON,
            ProductType.COUPON_USING_SHOP_PRICE,
            ProductType.COUPON_USING_PRESENT,
            ProductType.LEAFLET
        ),
        fields = "__default__,shop[__default__],media[__default__,custom],category_name,discount_prefix_note",
        imageRequestConfigs = configs.productConfigs
    ).also { relatedProducts ->
        // Attach the locally stored use history to each coupon
        for (coupon in relatedProducts.coupons.filterIsInstance<Coupon>()) {
            // The coupons are changed in place before the list is returned.
            coupon.statusLiveData = couponUseHistoryRepository.observeCouponUseStatus(coupon.id)
        }
    }

    internal suspend fun getCommercialVideos(
        shopId: Long,
        date: BargainDate,
        configs: ShopTopImageRequestConfigs,
    ): List<CommercialVideo> = commercialVideoRepository.getShopCommercialVideos(shopId, date, configs.recipeConfigs)

    internal suspend fun getRecipes(shopId: Long, configs: ShopTopImageRequestConfigs): ShopRecipes =
        recipeRepository.getShopRecipes(shopId, configs.logoConfig, 5)

    /**
     * The announce list comes from the product repository's per-shop call, sized with the shop
     * image config.
     */
    internal suspend fun getAnnounce(
        shopId: Long,
        date: BargainDate,
        configs: ShopTopImageRequestConfigs,
    ): List<BargainShopImageAnnounceEntity> = productRepository.getBargainProductsForShop(shopId, date, configs.shopConfig)

    /**
     * Passes the caller's date, whereas getAllEvents makes the same repository call with date set
     * to null.
     */
    internal suspend fun getEvents(shopId: Long, date: BargainDate): List<ShopEvent> =
        shopEventRepository.getShopEvents(shopId, date = date)

    internal suspend fun getAllEvents(shopId: Long): List<ShopEvent> =
        shopEventRepository.getShopEvents(shopId, date = null)

    internal suspend fun getOfficialLinks(shopId: Long): List<OfficialLink> =
        officialLinkRepository.getOfficialLinks(shopId)

    /**
     * Delegates straight to the ad manager with only the shop id; no date or image configs are
     * involved.
     */
    internal suspend fun getAdvertisements(shopId: Long): ShopAd = adManager.getShopAd(shopId)

    // The repository result is typed Any; the booklet data source gives a List<Booklet>.
    @Suppress("UNCHECKED_CAST")
    internal suspend fun getBooklet(shopId: Long, configs: ShopTopImageRequestConfigs): List<Booklet> =
        bookletRepository.fetchBooklet(shopId, configs.headerConfig) as List<Booklet>

    /**
     * Invokes the promotion use case as a function with the shop id alone.
     */
    internal suspend fun getTopShopPromotion(shopId: Long): List<ShopPromotionCreative> =
        getShopPromotionCreativesUseCase(shopId)

    /**
     * The result may be null, as the use case's return type allows.
     */
    internal suspend fun getBusinessHours(shopId: Long): BusinessHours? =
        getBusinessHoursUseCase.getBusinessHours(shopId)

    /**
     * Delegates to the reservation links use case with only the shop id.
     */
    internal suspend fun getGroupedReservationLinks(shopId: Long): List<GroupedReservationLink> =
        getGroupedReservationLinksUseCase.getGroupedReservationLinks(shopId)

    /**
     * Loads every subscribed shop, keeps the entries whose shop id matches, and returns the first
     * one's subscribedId. No match gives null, and with duplicates the earliest entry in the list
     * wins; for example, entries for shops 3, 7 and 7 with shopId 7 give the subscribedId of the
     * first 7.
     */
    internal suspend fun getSubscribedId(shopId: Long): Int? =
        getSubscribedShopUseCase.getSubscribedShops().filter { it.shop.id == shopId }
            .firstOrNull()?.subscribedId

    companion object
}
