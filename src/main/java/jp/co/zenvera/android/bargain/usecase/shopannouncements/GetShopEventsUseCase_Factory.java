/*
 * Supplies GetShopEventsUseCase instances backed by a ShopEventRepository. create() holds the
 * repository provider, and get() resolves it and calls the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shopevent.ShopEventRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopEventsUseCase_Factory implements Factory<GetShopEventsUseCase> {
  /**
   * Stored unresolved until get() runs.
   */
  private final Provider<ShopEventRepository> shopEventRepositoryProvider;

  private GetShopEventsUseCase_Factory(Provider<ShopEventRepository> shopEventRepositoryProvider) {
    this.shopEventRepositoryProvider = shopEventRepositoryProvider;
  }

  @Override
  public GetShopEventsUseCase get() {
    // Each call resolves the repository and builds a separate use case. If the provider throws,
    // the exception propagates and no use case is created.
    return newInstance(shopEventRepositoryProvider.get());
  }

  public static GetShopEventsUseCase_Factory create(
      Provider<ShopEventRepository> shopEventRepositoryProvider) {
    return new GetShopEventsUseCase_Factory(shopEventRepositoryProvider);
  }

  /**
   * Proxies {@link GetShopEventsUseCase#GetShopEventsUseCase(ShopEventRepository)}.
   */
  public static GetShopEventsUseCase newInstance(ShopEventRepository shopEventRepository) {
    return new GetShopEventsUseCase(shopEventRepository);
  }
}
