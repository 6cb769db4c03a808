/*
 * Supplies GetShopSubscribeWebViewTargetShopUseCase instances through the Factory interface.
 * create() stores three providers. Each get() resolves them in order (coordinate use case,
 * surrounding-shops use case, subscribed-shops use case) and hands the results to newInstance,
 * which calls the constructor. Besides those providers no state is held, so nothing is resolved
 * until get() runs.
 */
package jp.co.zenvera.android.bargain.usecase.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopSubscribeWebViewTargetShopUseCase_Factory implements Factory<GetShopSubscribeWebViewTargetShopUseCase> {
  private final Provider<GetCoordinateUseCase> coordinateUseCaseProvider;

  /**
   * When this provider is GetSurroundingShopsUseCase_Factory, each resolution builds a new
   * GetSurroundingShopsUseCase and resolves its repository as well.
   */
  private final Provider<GetSurroundingShopsUseCase> surroundingShopsUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider;

  private GetShopSubscribeWebViewTargetShopUseCase_Factory(
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider,
      Provider<GetSurroundingShopsUseCase> surroundingShopsUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider) {
    this.coordinateUseCaseProvider = coordinateUseCaseProvider;
    this.surroundingShopsUseCaseProvider = surroundingShopsUseCaseProvider;
    this.subscribedShopsUseCaseProvider = subscribedShopsUseCaseProvider;
  }

  @Override
  public GetShopSubscribeWebViewTargetShopUseCase get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked and no use case is built.
    return newInstance(coordinateUseCaseProvider.get(), surroundingShopsUseCaseProvider.get(), subscribedShopsUseCaseProvider.get());
  }

  public static GetShopSubscribeWebViewTargetShopUseCase_Factory create(
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider,
      Provider<GetSurroundingShopsUseCase> surroundingShopsUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider) {
    return new GetShopSubscribeWebViewTargetShopUseCase_Factory(coordinateUseCaseProvider, surroundingShopsUseCaseProvider, subscribedShopsUseCaseProvider);
  }

  /**
   * Proxies {@link GetShopSubscribeWebViewTargetShopUseCase#GetShopSubscribeWebViewTargetShopUseCase(GetCoordinateUseCase, GetSurroundingShopsUseCase, GetSubscribedShopsUseCase)}.
   */
  public static GetShopSubscribeWebViewTargetShopUseCase newInstance(
      GetCoordinateUseCase coordinateUseCase,
      GetSurroundingShopsUseCase surroundingShopsUseCase,
      GetSubscribedShopsUseCase subscribedShopsUseCase) {
    // Returns a new object on every call, and nothing here caches it, so any reuse has to come
    // from how the binding is scoped.
    return new GetShopSubscribeWebViewTargetShopUseCase(coordinateUseCase, surroundingShopsUseCase, subscribedShopsUseCase);
  }
}
