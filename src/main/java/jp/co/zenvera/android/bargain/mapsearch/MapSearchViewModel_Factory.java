/*
 * Builds MapSearchViewModel from a mix of call-time arguments and injected use cases. get takes
 * the use case, permission flag and community id from the caller, fetches the subscribe and
 * unsubscribe use cases from their providers, and forwards all five to newInstance. The class
 * implements no Dagger factory interface; MapSearchViewModel_Factory_Impl wraps it to provide
 * MapSearchViewModel.Factory.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSearchViewModel_Factory {
  private final Provider<SubscribeShopUseCase> subscribeUseCaseProvider;

  private final Provider<UnsubscribeShopUseCase> unsubscribeUseCaseProvider;

  public MapSearchViewModel_Factory(Provider<SubscribeShopUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeShopUseCase> unsubscribeUseCaseProvider) {
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
    this.unsubscribeUseCaseProvider = unsubscribeUseCaseProvider;
  }

  public MapSearchViewModel get(MapSearchContract.UseCase useCase, boolean isPermissionGranted,
      String communityId) {
    // Both providers are asked afresh on each call, while the other three values come straight
    // from the caller.
    return newInstance(useCase, isPermissionGranted, communityId, subscribeUseCaseProvider.get(), unsubscribeUseCaseProvider.get());
  }

  public static MapSearchViewModel_Factory create(
      Provider<SubscribeShopUseCase> subscribeUseCaseProvider,
      Provider<UnsubscribeShopUseCase> unsubscribeUseCaseProvider) {
    return new MapSearchViewModel_Factory(subscribeUseCaseProvider, unsubscribeUseCaseProvider);
  }

  public static MapSearchViewModel newInstance(MapSearchContract.UseCase useCase,
      boolean isPermissionGranted, String communityId, SubscribeShopUseCase subscribeUseCase,
      UnsubscribeShopUseCase unsubscribeUseCase) {
    // Caller-supplied values lead the constructor's parameter list, and the provided use cases
    // come last.
    return new MapSearchViewModel(useCase, isPermissionGranted, communityId, subscribeUseCase, unsubscribeUseCase);
  }
}
