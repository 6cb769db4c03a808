/*
 * Assembles GetShopTopInitialDataUseCaseImpl for Dagger from sixteen dependencies: nine
 * repositories, an AdManager, five other use cases and a CoroutineDispatcher. Each dependency
 * arrives as a Provider held in a final field, and nothing is resolved until get() runs. get()
 * then resolves all sixteen in one fixed order and passes them positionally to newInstance, which
 * forwards them to the use case's constructor. The public constructor, create() and newInstance
 * take their parameters in that same order, so all of them must stay aligned with the use case's
 * constructor. One injected use case, GetGroupedReservationLinksUseCase, is the type produced by
 * GetGroupedReservationLinksUseCase_Factory.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.manager.AdManager;
import jp.co.zenvera.android.bargain.data.repository.booklet.BookletRepository;
import jp.co.zenvera.android.bargain.data.repository.commercialvideo.CommercialVideoRepository;
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepository;
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.officiallink.OfficialLinkRepository;
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepository;
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository;
import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepository;
import jp.co.zenvera.android.bargain.usecase.businesshours.GetBusinessHoursUseCase;
import jp.co.zenvera.android.bargain.usecase.reservationlinks.GetGroupedReservationLinksUseCase;
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetMakerSelectCreativesUseCase;
import jp.co.zenvera.android.bargain.usecase.shoppreview.GetShopPromotionCreativesUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier among this factory's injected parameters; an unqualified
 * binding of the same type would not satisfy the qualified parameter.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetShopTopInitialDataUseCaseImpl_Factory implements Factory<GetShopTopInitialDataUseCaseImpl> {
  // First of sixteen providers; the field order mirrors the parameter order of the constructor,
  // get(), create() and newInstance, which is what keeps positional argument passing correct.
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  // Coupons and coupon-use history come from two separate repositories, each behind its own
  // provider.
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  private final Provider<OfficialLinkRepository> officialLinkRepositoryProvider;

  private final Provider<ShopEventRepository> shopEventRepositoryProvider;

  private final Provider<CommercialVideoRepository> commercialVideoRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<BookletRepository> bookletRepositoryProvider;

  // AdManager sits between the repositories and the use-case dependencies and is resolved tenth in
  // get().
  private final Provider<AdManager> adManagerProvider;

  // From here through getSubscribedShopsUseCaseProvider the dependencies are other use cases
  // rather than repositories, resolved on every get() like the rest.
  private final Provider<GetShopPromotionCreativesUseCase> getShopPromotionCreativesUseCaseProvider;

  private final Provider<GetBusinessHoursUseCase> getBusinessHoursUseCaseProvider;

  private final Provider<GetGroupedReservationLinksUseCase> getGroupedReservationLinksUseCaseProvider;

  private final Provider<GetMakerSelectCreativesUseCase> getMakerSelectCreativesUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider;

  // Dispatcher handed to the use case as its last constructor argument.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only stores the sixteen providers; none is resolved here, so building the factory creates no
  // repository or use case.
  public GetShopTopInitialDataUseCaseImpl_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<OfficialLinkRepository> officialLinkRepositoryProvider,
      Provider<ShopEventRepository> shopEventRepositoryProvider,
      Provider<CommercialVideoRepository> commercialVideoRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<BookletRepository> bookletRepositoryProvider, Provider<AdManager> adManagerProvider,
      Provider<GetShopPromotionCreativesUseCase> getShopPromotionCreativesUseCaseProvider,
      Provider<GetBusinessHoursUseCase> getBusinessHoursUseCaseProvider,
      Provider<GetGroupedReservationLinksUseCase> getGroupedReservationLinksUseCaseProvider,
      Provider<GetMakerSelectCreativesUseCase> getMakerSelectCreativesUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
    this.officialLinkRepositoryProvider = officialLinkRepositoryProvider;
    this.shopEventRepositoryProvider = shopEventRepositoryProvider;
    this.commercialVideoRepositoryProvider = commercialVideoRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.bookletRepositoryProvider = bookletRepositoryProvider;
    this.adManagerProvider = adManagerProvider;
    this.getShopPromotionCreativesUseCaseProvider = getShopPromotionCreativesUseCaseProvider;
    this.getBusinessHoursUseCaseProvider = getBusinessHoursUseCaseProvider;
    this.getGroupedReservationLinksUseCaseProvider = getGroupedReservationLinksUseCaseProvider;
    this.getMakerSelectCreativesUseCaseProvider = getMakerSelectCreativesUseCaseProvider;
    this.getSubscribedShopsUseCaseProvider = getSubscribedShopsUseCaseProvider;
    // After this last assignment every field is set, and because all are final the set of
    // providers cannot change for the factory's lifetime.
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetShopTopInitialDataUseCaseImpl get() {
    // Resolves every provider left to right on each call and returns a new use case; if one
    // provider throws, the call stops before the constructor runs and the providers after it are
    // never queried.
    return newInstance(shopRepositoryProvider.get(), productRepositoryProvider.get(), couponRepositoryProvider.get(), couponUseHistoryRepositoryProvider.get(), officialLinkRepositoryProvider.get(), shopEventRepositoryProvider.get(), commercialVideoRepositoryProvider.get(), recipeRepositoryProvider.get(), bookletRepositoryProvider.get(), adManagerProvider.get(), getShopPromotionCreativesUseCaseProvider.get(), getBusinessHoursUseCaseProvider.get(), getGroupedReservationLinksUseCaseProvider.get(), getMakerSelectCreativesUseCaseProvider.get(), getSubscribedShopsUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in exactly the constructor's
  // order, so adding or reordering a dependency needs matching changes here, in get() and in
  // newInstance.
  public static GetShopTopInitialDataUseCaseImpl_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<OfficialLinkRepository> officialLinkRepositoryProvider,
      Provider<ShopEventRepository> shopEventRepositoryProvider,
      Provider<CommercialVideoRepository> commercialVideoRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<BookletRepository> bookletRepositoryProvider, Provider<AdManager> adManagerProvider,
      Provider<GetShopPromotionCreativesUseCase> getShopPromotionCreativesUseCaseProvider,
      Provider<GetBusinessHoursUseCase> getBusinessHoursUseCaseProvider,
      Provider<GetGroupedReservationLinksUseCase> getGroupedReservationLinksUseCaseProvider,
      Provider<GetMakerSelectCreativesUseCase> getMakerSelectCreativesUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> getSubscribedShopsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Returns a fresh factory per call; the factory holds only provider references, so several
    // factories over the same providers behave the same way.
    return new GetShopTopInitialDataUseCaseImpl_Factory(shopRepositoryProvider, productRepositoryProvider, couponRepositoryProvider, couponUseHistoryRepositoryProvider, officialLinkRepositoryProvider, shopEventRepositoryProvider, commercialVideoRepositoryProvider, recipeRepositoryProvider, bookletRepositoryProvider, adManagerProvider, getShopPromotionCreativesUseCaseProvider, getBusinessHoursUseCaseProvider, getGroupedReservationLinksUseCaseProvider, getMakerSelectCreativesUseCaseProvider, getSubscribedShopsUseCaseProvider, coroutineDispatcherProvider);
  }

  // Direct construction path that takes already-resolved dependencies in the same positional order
  // and performs no lookups, so the use case can be built outside the provider graph.
  public static GetShopTopInitialDataUseCaseImpl newInstance(ShopRepository shopRepository,
      ProductRepository productRepository, CouponRepository couponRepository,
      CouponUseHistoryRepository couponUseHistoryRepository,
      OfficialLinkRepository officialLinkRepository, ShopEventRepository shopEventRepository,
      CommercialVideoRepository commercialVideoRepository, RecipeRepository recipeRepository,
      BookletRepository bookletRepository, AdManager adManager,
      GetShopPromotionCreativesUseCase getShopPromotionCreativesUseCase,
      GetBusinessHoursUseCase getBusinessHoursUseCase,
      GetGroupedReservationLinksUseCase getGroupedReservationLinksUseCase,
      GetMakerSelectCreativesUseCase getMakerSelectCreativesUseCase,
      GetSubscribedShopsUseCase getSubscribedShopsUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    // Forwarding is purely positional: parameter k of newInstance becomes constructor argument k,
    // so the tenth value, adManager, lands in the tenth constructor slot.
    return new GetShopTopInitialDataUseCaseImpl(shopRepository, productRepository, couponRepository, couponUseHistoryRepository, officialLinkRepository, shopEventRepository, commercialVideoRepository, recipeRepository, bookletRepository, adManager, getShopPromotionCreativesUseCase, getBusinessHoursUseCase, getGroupedReservationLinksUseCase, getMakerSelectCreativesUseCase, getSubscribedShopsUseCase, coroutineDispatcher);
  }
}
