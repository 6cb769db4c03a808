package jp.co.zenvera.android.bargain.usecase.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

/**
 * Dagger factory that builds a new GetShopSubscribeWebViewTargetShopUseCase on every get() call.
 * This class keeps no cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopSubscribeWebViewTargetShopUseCase_Factory implements Factory<GetShopSubscribeWebViewTargetShopUseCase> {
  private Provider<GetCoordinateUseCase> coordinateUseCaseProvider;

  private Provider<GetSurroundingShopsUseCase> surroundingShopsUseCaseProvider;

  private Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider;

  @Override
  public GetShopSubscribeWebViewTargetShopUseCase get() {
    // Each provider is queried in constructor parameter order, so a reordered constructor needs
    // the same reorder here.
    return newInstance(coordinateUseCaseProvider.get(), surroundingShopsUseCaseProvider.get(), subscribedShopsUseCaseProvider.get());
  }

  /**
   * Proxies {@link GetShopSubscribeWebViewTargetShopUseCase#GetShopSubscribeWebViewTargetShopUseCase(GetCoordinateUseCase, GetSurroundingShopsUseCase, GetSubscribedShopsUseCase)}.
   */
  public static GetShopSubscribeWebViewTargetShopUseCase newInstance(
      GetCoordinateUseCase coordinateUseCase,
      GetSurroundingShopsUseCase surroundingShopsUseCase,
      GetSubscribedShopsUseCase subscribedShopsUseCase) {
    // Static entry point for callers that already hold all three dependencies.
    return new GetShopSubscribeWebViewTargetShopUseCase(coordinateUseCase, surroundingShopsUseCase, subscribedShopsUseCase);
  }
}
