/*
 * Supplies GetShopUseCase instances backed by a ShopRepository: create() keeps the repository
 * provider, and each get() resolves it and passes it to the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShopUseCase_Factory implements Factory<GetShopUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private GetShopUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetShopUseCase get() {
    // The repository is resolved on each call, not when the factory is created, and every call
    // builds a separate GetShopUseCase.
    return newInstance(shopRepositoryProvider.get());
  }

  public static GetShopUseCase_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new GetShopUseCase_Factory(shopRepositoryProvider);
  }

  /** Proxies {@link GetShopUseCase#GetShopUseCase(ShopRepository)}. */
  public static GetShopUseCase newInstance(ShopRepository shopRepository) {
    return new GetShopUseCase(shopRepository);
  }
}
