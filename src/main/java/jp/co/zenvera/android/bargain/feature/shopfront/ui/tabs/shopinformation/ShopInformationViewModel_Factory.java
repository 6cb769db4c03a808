/*
 * Builds ShopInformationViewModel instances for Dagger. The static create method stores four
 * providers: saved state, shop front data use case, coupon detail process and coupon use history
 * repository. Each get call pulls one value from every provider, in constructor parameter order,
 * and passes them to newInstance, which calls the view model's constructor. Nothing is cached
 * here, so each get yields a new view model.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui.tabs.shopinformation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.usecase.shopfront.CouponDetailUseProcess;
import jp.co.zenvera.android.bargain.usecase.shopfront.GetShopFrontDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopInformationViewModel_Factory implements Factory<ShopInformationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetShopFrontDataUseCase> getShopFrontDataUseCaseProvider;

  private final Provider<CouponDetailUseProcess> couponDetailUseProcessProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  /**
   * Private so that create is the only way to build this factory. The providers are stored but not
   * read until get runs.
   */
  private ShopInformationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShopFrontDataUseCase> getShopFrontDataUseCaseProvider,
      Provider<CouponDetailUseProcess> couponDetailUseProcessProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getShopFrontDataUseCaseProvider = getShopFrontDataUseCaseProvider;
    this.couponDetailUseProcessProvider = couponDetailUseProcessProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
  }

  @Override
  public ShopInformationViewModel get() {
    // Dependencies are resolved on each call. The argument order must follow newInstance's
    // parameters exactly, with the SavedStateHandle first.
    return newInstance(savedStateHandleProvider.get(), getShopFrontDataUseCaseProvider.get(), couponDetailUseProcessProvider.get(), couponUseHistoryRepositoryProvider.get());
  }

  public static ShopInformationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShopFrontDataUseCase> getShopFrontDataUseCaseProvider,
      Provider<CouponDetailUseProcess> couponDetailUseProcessProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider) {
    return new ShopInformationViewModel_Factory(savedStateHandleProvider, getShopFrontDataUseCaseProvider, couponDetailUseProcessProvider, couponUseHistoryRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   */
  public static ShopInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShopFrontDataUseCase getShopFrontDataUseCase,
      CouponDetailUseProcess couponDetailUseProcess,
      CouponUseHistoryRepository couponUseHistoryRepository) {
    return new ShopInformationViewModel(savedStateHandle, getShopFrontDataUseCase, couponDetailUseProcess, couponUseHistoryRepository);
  }
}
