/*
 * Creates CouponDetailViewModelImpl instances that combine injected services with values known
 * only at call time: a shop id, coupon id, coupon type, bargain date and two lists. Seven
 * Providers held in fields supply the services. get resolves them and places them among the
 * caller's arguments in the order the view model constructor expects. The class implements no
 * provider interface itself. CouponDetailViewModelImpl_Factory_Impl wraps it to expose the
 * CouponDetailViewModelImpl.Factory type that the activity receives.
 */
package jp.co.zenvera.android.bargain.coupondetail;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailDataRequester;
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailUseProcess;
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailViewStateCreator;
import jp.co.zenvera.android.bargain.data.repository.couponusehistory.CouponUseHistoryRepository;
import jp.co.zenvera.android.bargain.model.CouponType;
import jp.co.zenvera.android.bargain.model.enums.BargainDate;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
public final class CouponDetailViewModelImpl_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<CouponDetailDataRequester.Factory> dataRequesterFactoryProvider;

  private final Provider<CouponDetailViewStateCreator.Factory> viewStateCreatorFactoryProvider;

  private final Provider<CouponDetailUseProcess> useProcessProvider;

  private final Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider;

  private final Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider;

  /**
   * Carries the IoDispatcher qualifier listed above, so the view model receives that dispatcher
   * rather than an unqualified one.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CouponDetailViewModelImpl_Factory(Provider<Application> applicationProvider,
      Provider<CouponDetailDataRequester.Factory> dataRequesterFactoryProvider,
      Provider<CouponDetailViewStateCreator.Factory> viewStateCreatorFactoryProvider,
      Provider<CouponDetailUseProcess> useProcessProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRequesterFactoryProvider = dataRequesterFactoryProvider;
    this.viewStateCreatorFactoryProvider = viewStateCreatorFactoryProvider;
    this.useProcessProvider = useProcessProvider;
    this.couponUseHistoryRepositoryProvider = couponUseHistoryRepositoryProvider;
    this.checkShopSubscribedUseCaseProvider = checkShopSubscribedUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * headerImages and otherBargains are raw Lists, so their element types are not checked and
   * swapping the two still compiles. Every call resolves every provider again, so two view models
   * share a service only if the provider returns the same instance.
   */
  public CouponDetailViewModelImpl get(long shopId, String couponId, CouponType couponType,
      BargainDate bargainDate, List headerImages,
      List otherBargains) {
    return newInstance(applicationProvider.get(), dataRequesterFactoryProvider.get(), viewStateCreatorFactoryProvider.get(), useProcessProvider.get(), shopId, couponId, couponType, bargainDate, headerImages, otherBargains, couponUseHistoryRepositoryProvider.get(), checkShopSubscribedUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static CouponDetailViewModelImpl_Factory create(Provider<Application> applicationProvider,
      Provider<CouponDetailDataRequester.Factory> dataRequesterFactoryProvider,
      Provider<CouponDetailViewStateCreator.Factory> viewStateCreatorFactoryProvider,
      Provider<CouponDetailUseProcess> useProcessProvider,
      Provider<CouponUseHistoryRepository> couponUseHistoryRepositoryProvider,
      Provider<CheckShopSubscribedUseCase> checkShopSubscribedUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CouponDetailViewModelImpl_Factory(applicationProvider, dataRequesterFactoryProvider, viewStateCreatorFactoryProvider, useProcessProvider, couponUseHistoryRepositoryProvider, checkShopSubscribedUseCaseProvider, dispatcherProvider);
  }

  /**
   * Argument order is four services, then the six call-time values, then three more services. Any
   * change to the CouponDetailViewModelImpl constructor must be mirrored here and in get.
   */
  public static CouponDetailViewModelImpl newInstance(Application application,
      CouponDetailDataRequester.Factory dataRequesterFactory,
      CouponDetailViewStateCreator.Factory viewStateCreatorFactory,
      CouponDetailUseProcess useProcess, long shopId, String couponId, CouponType couponType,
      BargainDate bargainDate, List headerImages,
      List otherBargains, CouponUseHistoryRepository couponUseHistoryRepository,
      CheckShopSubscribedUseCase checkShopSubscribedUseCase, CoroutineDispatcher dispatcher) {
    return new CouponDetailViewModelImpl(application, dataRequesterFactory, viewStateCreatorFactory, useProcess, shopId, couponId, couponType, bargainDate, headerImages, otherBargains, couponUseHistoryRepository, checkShopSubscribedUseCase, dispatcher);
  }
}
