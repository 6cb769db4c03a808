package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.data.repository.booklet.BookletRepository
import jp.co.zenvera.android.bargain.data.repository.commercialvideo.CommercialVideoRepository
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.officiallink.OfficialLinkRepository
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepository
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.enums.ProductType
import jp.co.zenvera.android.bargain.usecase.businesshours.GetBusinessHoursUseCase
import jp.co.zenvera.android.bargain.usecase.reservationlinks.GetGroupedReservationLinksUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerSelectCreativesUseCase
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetShopPromotionCreativesUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetShopTopInitialDataUseCaseImpl(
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
    private val getMakerSelectCreativesUseCase: GetMakerSelectCreativesUseCase,
    private val getSubscribedShopUseCase: GetSubscribedShopsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : GetShopTopInitialDataUseCase {

    /**
     * Starts every fetch concurrently on ioDispatcher and returns once all have finished. Because
     * this runs in coroutineScope, a failure in any child cancels the rest and is rethrown from
     * here.
     */
    override suspend fun getShopTopInitialData(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: ShopTopImageRequestConfigs
    ): ShopTopInitialData = coroutineScope {
        // Only this result is read with getOrNull below, so makerSelectCreatives may be null in
        // the output, while the other fields come through as their deferreds return them.
        val makerSelectCreatives = async(ioDispatcher) { getMakerSelectCreativesUseCase(shopId) }
        val shop = async(ioDispatcher) { shopRepository.getShop(shopId, true, imageRequestConfigs.bannerConfigs) }
        val productCorners = async(ioDispatcher) {
            productRepository.getBargainProductSummaries(
                shopId = shopId,
                date = date,
                inclusions = "__default__,header_image[custom],icon[custom]," +
                    "theme_media_collection[custom],products[__default__,category,discount_prefix_note,media[custom]]",
                configs = imageRequestConfigs.cornerConfigs,
            )
        }
        val segmentedDeliveryCoupons = async(ioDispatcher) {
            couponRepository.getSegmentedDeliveryCoupons(imageRequestConfigs.couponConfigs, date, shopId)
        }
        val garaponCoupons = async(ioDispatcher) {
            couponRepository.getGaraponCoupons(imageRequestConfigs.couponConfigs, date, shopId)
        }
        // Only the four listed product types are requested, as one joined type parameter.
        val products = async(ioDispatcher) {
            productRepository.getBargainProducts(
                shopId = shopId,
                date = date,
                type = ProductType.joinDisplayNames(
                    ProductType.COUPON,
                    ProductType.COUPON_USING_SHOP_PRICE,
                    ProductType.COUPON_USING_PRESENT,
                    ProductType.LEAFLET
                ),
                inclusions = "__default__,shop[__default__],media[__default__,custom],category_name,discount_prefix_note",
                configs = imageRequestConfigs.productConfigs
            ).also { relatedProducts ->
                // Attach the locally stored use history to each coupon
                for (coupon in relatedProducts.coupons) {
                    // Use histories are looked up one coupon at a time inside this coroutine. The
                    // products result therefore finishes only after every lookup, and the coupons
                    // are changed in place before the list is returned.
                    coupon.useHistory = couponUseHistoryRepository.getUseHistory(coupon.id)
                }
            }
        }
        val commercialVideos = async(ioDispatcher) {
            commercialVideoRepository.getShopCommercialVideos(shopId, date, imageRequestConfigs.recipeConfigs)
        }
        val recipes = async(ioDispatcher) {
            recipeRepository.getShopRecipes(shopId, imageRequestConfigs.logoConfig, 5)
        }
        val announce = async(ioDispatcher) {
            productRepository.getBargainProductsForShop(shopId, date, imageRequestConfigs.shopConfig)
        }
        // These are the events for the given date. allEvents below repeats the call with date =
        // null, so both sets are fetched.
        val events = async(ioDispatcher) {
            shopEventRepository
                .getShopEvents(shopId, date = date)
        }
        val allEvents = async(ioDispatcher) {
            shopEventRepository
                .getShopEvents(shopId, date = null)
        }
        val officialLinks = async(ioDispatcher) {
            officialLinkRepository.getOfficialLinks(shopId)
        }
        val advertisements = async(ioDispatcher) {
            adManager.getShopAd(shopId)
        }
        val booklet = async(ioDispatcher) {
            bookletRepository.fetchBooklet(shopId, imageRequestConfigs.headerConfig)
        }
        val topShopPromotion = async(ioDispatcher) {
            getShopPromotionCreativesUseCase(shopId)
        }
        val businessHours = async(ioDispatcher){
            getBusinessHoursUseCase.getBusinessHours(shopId)
        }
        val groupedReservationLinks = async(ioDispatcher) {
            getGroupedReservationLinksUseCase.getGroupedReservationLinks(shopId)
        }
        // The result is null when this shop is not among the subscribed shops. If several entries
        // match, the first one is used.
        val subscribedId = async(ioDispatcher) {
            getSubscribedShopUseCase.getSubscribedShops().filter { it.shop.id == shopId }
                .firstOrNull()?.subscribedId
        }
        // Awaiting in sequence does not serialise the work, since all deferreds are already
        // running. The total time is that of the slowest fetch.
        ShopTopInitialData(
            makerSelectCreatives = makerSelectCreatives.await().getOrNull(),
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

    companion object
}
