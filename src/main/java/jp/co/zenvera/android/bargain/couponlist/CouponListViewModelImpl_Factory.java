/*
 * Builds CouponListViewModelImpl instances by combining three dependencies from Dagger providers
 * with a posterImageRequestConfigs list that the caller supplies at creation time. The create
 * method stores the providers once. Each get call then fetches a fresh value from every provider
 * and passes them, with the list, to newInstance, which calls the constructor. This class does not
 * implement the view model's Factory interface; CouponListViewModelImpl_Factory_Impl adapts it to
 * that interface.
 */
package jp.co.zenvera.android.bargain.couponlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.couponlist.process.CouponListDataRequester;
import jp.co.zenvera.android.bargain.couponlist.process.CouponListItemViewStateCreator;
import jp.co.zenvera.android.bargain.usecase.userlocation.GetUserEstimatedLocationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponListViewModelImpl_Factory {
  // Supplies a factory for data requesters rather than a requester, so the view model can build
  // its own requester later.
  private final Provider<CouponListDataRequester.Factory> dataRequesterFactoryProvider;

  private final Provider<CouponListItemViewStateCreator.Factory> itemViewStateCreatorFactoryProvider;

  private final Provider<GetUserEstimatedLocationUseCase> getUserEstimatedLocationUseCaseProvider;

  private CouponListViewModelImpl_Factory(
      Provider<CouponListDataRequester.Factory> dataRequesterFactoryProvider,
      Provider<CouponListItemViewStateCreator.Factory> itemViewStateCreatorFactoryProvider,
      Provider<GetUserEstimatedLocationUseCase> getUserEstimatedLocationUseCaseProvider) {
    this.dataRequesterFactoryProvider = dataRequesterFactoryProvider;
    this.itemViewStateCreatorFactoryProvider = itemViewStateCreatorFactoryProvider;
    this.getUserEstimatedLocationUseCaseProvider = getUserEstimatedLocationUseCaseProvider;
  }

  // The raw List is passed on unchecked, so its element type is not verified here. The list
  // becomes the constructor's last argument, after the three provided values.
  public CouponListViewModelImpl get(List posterImageRequestConfigs) {
    return newInstance(dataRequesterFactoryProvider.get(), itemViewStateCreatorFactoryProvider.get(), getUserEstimatedLocationUseCaseProvider.get(), posterImageRequestConfigs);
  }

  public static CouponListViewModelImpl_Factory create(
      Provider<CouponListDataRequester.Factory> dataRequesterFactoryProvider,
      Provider<CouponListItemViewStateCreator.Factory> itemViewStateCreatorFactoryProvider,
      Provider<GetUserEstimatedLocationUseCase> getUserEstimatedLocationUseCaseProvider) {
    return new CouponListViewModelImpl_Factory(dataRequesterFactoryProvider, itemViewStateCreatorFactoryProvider, getUserEstimatedLocationUseCaseProvider);
  }

  // Static, so code that already holds concrete dependencies can build a view model without any
  // providers. The parameter order matches the constructor.
  public static CouponListViewModelImpl newInstance(
      CouponListDataRequester.Factory dataRequesterFactory,
      CouponListItemViewStateCreator.Factory itemViewStateCreatorFactory,
      GetUserEstimatedLocationUseCase getUserEstimatedLocationUseCase,
      List posterImageRequestConfigs) {
    return new CouponListViewModelImpl(dataRequesterFactory, itemViewStateCreatorFactory, getUserEstimatedLocationUseCase, posterImageRequestConfigs);
  }
}
