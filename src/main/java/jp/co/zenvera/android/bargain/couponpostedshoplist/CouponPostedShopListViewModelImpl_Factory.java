/*
 * Builds CouponPostedShopListViewModelImpl objects from three values given by the caller and two
 * services taken from Dagger providers. The caller gives a page type, an estimated user location
 * and a poster image config list; the providers give a use case and a subscribed-shop repository.
 * get reads both providers on each call and forwards everything to newInstance.
 * CouponPostedShopListViewModelImpl_Factory_Impl exposes get under the view model's Factory
 * interface.
 */
package jp.co.zenvera.android.bargain.couponpostedshoplist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository;
import jp.co.zenvera.android.bargain.model.UserEstimatedLocation;
import jp.co.zenvera.android.bargain.usecase.coupon.postedshop.GetCouponPostedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponPostedShopListViewModelImpl_Factory {
  private final Provider<GetCouponPostedShopsUseCase> getCouponPostedShopsUseCaseProvider;

  private final Provider<SubscribedShopRepository> subscribedShopRepositoryProvider;

  private CouponPostedShopListViewModelImpl_Factory(
      Provider<GetCouponPostedShopsUseCase> getCouponPostedShopsUseCaseProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    this.getCouponPostedShopsUseCaseProvider = getCouponPostedShopsUseCaseProvider;
    this.subscribedShopRepositoryProvider = subscribedShopRepositoryProvider;
  }

  // Caller values come first, in constructor order: page type, location, list. The two provided
  // services follow. The raw list is passed on unchecked.
  public CouponPostedShopListViewModelImpl get(CouponPostedShopListActivity.PageType pageType,
      UserEstimatedLocation estimatedLocation, List posterImageRequestConfigs) {
    return newInstance(pageType, estimatedLocation, posterImageRequestConfigs, getCouponPostedShopsUseCaseProvider.get(), subscribedShopRepositoryProvider.get());
  }

  public static CouponPostedShopListViewModelImpl_Factory create(
      Provider<GetCouponPostedShopsUseCase> getCouponPostedShopsUseCaseProvider,
      Provider<SubscribedShopRepository> subscribedShopRepositoryProvider) {
    return new CouponPostedShopListViewModelImpl_Factory(getCouponPostedShopsUseCaseProvider, subscribedShopRepositoryProvider);
  }

  // Static, so a view model can be built from ready instances without providers. The argument
  // order matches the constructor exactly.
  public static CouponPostedShopListViewModelImpl newInstance(
      CouponPostedShopListActivity.PageType pageType,
      UserEstimatedLocation estimatedLocation,
      List posterImageRequestConfigs,
      GetCouponPostedShopsUseCase getCouponPostedShopsUseCase,
      SubscribedShopRepository subscribedShopRepository) {
    return new CouponPostedShopListViewModelImpl(pageType, estimatedLocation, posterImageRequestConfigs, getCouponPostedShopsUseCase, subscribedShopRepository);
  }
}
