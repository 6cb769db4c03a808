/*
 * Supplies GetShopFrontTypeUseCase instances, which need the largest set of dependencies among
 * these factories: GetCoordinateUseCase, GetAllCheckableMemosUseCase, GetShopFrontDataUseCase,
 * GetSubscribedShopsUseCase and a ShopFrontDismissedFlagRepository. create() stores the five
 * providers. Each get() resolves them in that order and hands them to the constructor through
 * newInstance. Nothing else is held, so every call yields a new use case with freshly resolved
 * dependencies.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepository;
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.GetAllCheckableMemosUseCase;
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopFrontTypeUseCase_Factory implements Factory<GetShopFrontTypeUseCase> {
  /**
   * GetCoordinateUseCase and GetSubscribedShopsUseCase are also dependencies of
   * GetShopSubscribeWebViewTargetShopUseCase. Whether the two use cases share those instances
   * depends on the bindings' scopes, not on these factories.
   */
  private final Provider<GetCoordinateUseCase> coordinateUseCaseProvider;

  private final Provider<GetAllCheckableMemosUseCase> allCheckableMemosUseCaseProvider;

  /**
   * When this provider is GetShopFrontDataUseCase_Factory, resolving it also resolves a
   * ProductRepository and an ImageRequestConfig list and builds a new GetShopFrontDataUseCase.
   */
  private final Provider<GetShopFrontDataUseCase> shopFrontDataUseCaseProvider;

  private final Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider;

  /**
   * UpdateShopFrontDismissedFlagUseCase_Factory takes the same repository type. Whether both use
   * cases get one repository instance is decided by that binding's scope.
   */
  private final Provider<ShopFrontDismissedFlagRepository> shopFrontDismissedFlagRepositoryProvider;

  private GetShopFrontTypeUseCase_Factory(Provider<GetCoordinateUseCase> coordinateUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> allCheckableMemosUseCaseProvider,
      Provider<GetShopFrontDataUseCase> shopFrontDataUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider,
      Provider<ShopFrontDismissedFlagRepository> shopFrontDismissedFlagRepositoryProvider) {
    this.coordinateUseCaseProvider = coordinateUseCaseProvider;
    this.allCheckableMemosUseCaseProvider = allCheckableMemosUseCaseProvider;
    this.shopFrontDataUseCaseProvider = shopFrontDataUseCaseProvider;
    this.subscribedShopsUseCaseProvider = subscribedShopsUseCaseProvider;
    this.shopFrontDismissedFlagRepositoryProvider = shopFrontDismissedFlagRepositoryProvider;
  }

  @Override
  public GetShopFrontTypeUseCase get() {
    // A failure in any provider stops the chain at that point: later dependencies are not resolved
    // and no use case is built.
    return newInstance(coordinateUseCaseProvider.get(), allCheckableMemosUseCaseProvider.get(), shopFrontDataUseCaseProvider.get(), subscribedShopsUseCaseProvider.get(), shopFrontDismissedFlagRepositoryProvider.get());
  }

  public static GetShopFrontTypeUseCase_Factory create(
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider,
      Provider<GetAllCheckableMemosUseCase> allCheckableMemosUseCaseProvider,
      Provider<GetShopFrontDataUseCase> shopFrontDataUseCaseProvider,
      Provider<GetSubscribedShopsUseCase> subscribedShopsUseCaseProvider,
      Provider<ShopFrontDismissedFlagRepository> shopFrontDismissedFlagRepositoryProvider) {
    return new GetShopFrontTypeUseCase_Factory(coordinateUseCaseProvider, allCheckableMemosUseCaseProvider, shopFrontDataUseCaseProvider, subscribedShopsUseCaseProvider, shopFrontDismissedFlagRepositoryProvider);
  }

  /**
   * Proxies {@link GetShopFrontTypeUseCase#GetShopFrontTypeUseCase(GetCoordinateUseCase, GetAllCheckableMemosUseCase, GetShopFrontDataUseCase, GetSubscribedShopsUseCase, ShopFrontDismissedFlagRepository)}.
   */
  public static GetShopFrontTypeUseCase newInstance(GetCoordinateUseCase coordinateUseCase,
      GetAllCheckableMemosUseCase allCheckableMemosUseCase,
      GetShopFrontDataUseCase shopFrontDataUseCase,
      GetSubscribedShopsUseCase subscribedShopsUseCase,
      ShopFrontDismissedFlagRepository shopFrontDismissedFlagRepository) {
    return new GetShopFrontTypeUseCase(coordinateUseCase, allCheckableMemosUseCase, shopFrontDataUseCase, subscribedShopsUseCase, shopFrontDismissedFlagRepository);
  }
}
