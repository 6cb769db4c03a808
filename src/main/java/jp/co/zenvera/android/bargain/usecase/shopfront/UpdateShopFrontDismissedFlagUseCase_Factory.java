/*
 * Supplies UpdateShopFrontDismissedFlagUseCase instances backed by a
 * ShopFrontDismissedFlagRepository. create() keeps the repository provider, and each get()
 * resolves it and builds the use case through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shopfront;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.shopfront.ShopFrontDismissedFlagRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateShopFrontDismissedFlagUseCase_Factory implements Factory<UpdateShopFrontDismissedFlagUseCase> {
  /**
   * The same repository type feeds GetShopFrontTypeUseCase_Factory. This class does not decide
   * whether the two receive one shared instance.
   */
  private final Provider<ShopFrontDismissedFlagRepository> shopFrontDismissedFlagRepositoryProvider;

  private UpdateShopFrontDismissedFlagUseCase_Factory(
      Provider<ShopFrontDismissedFlagRepository> shopFrontDismissedFlagRepositoryProvider) {
    this.shopFrontDismissedFlagRepositoryProvider = shopFrontDismissedFlagRepositoryProvider;
  }

  @Override
  public UpdateShopFrontDismissedFlagUseCase get() {
    // Every call returns a new use case, while the repository may be shared or fresh depending on
    // its binding.
    return newInstance(shopFrontDismissedFlagRepositoryProvider.get());
  }

  public static UpdateShopFrontDismissedFlagUseCase_Factory create(
      Provider<ShopFrontDismissedFlagRepository> shopFrontDismissedFlagRepositoryProvider) {
    return new UpdateShopFrontDismissedFlagUseCase_Factory(shopFrontDismissedFlagRepositoryProvider);
  }

  /**
   * Proxies {@link UpdateShopFrontDismissedFlagUseCase#UpdateShopFrontDismissedFlagUseCase(ShopFrontDismissedFlagRepository)}.
   */
  public static UpdateShopFrontDismissedFlagUseCase newInstance(
      ShopFrontDismissedFlagRepository shopFrontDismissedFlagRepository) {
    return new UpdateShopFrontDismissedFlagUseCase(shopFrontDismissedFlagRepository);
  }
}
