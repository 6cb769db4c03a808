/*
 * Supplies GetBargainProductsForShopAnnouncementUseCase instances, which depend only on a
 * ProductRepository. create() keeps the repository provider, and each get() resolves it and
 * constructs the use case through newInstance.
 */
package jp.co.zenvera.android.bargain.usecase.shopannouncement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBargainProductsForShopAnnouncementUseCase_Factory implements Factory<GetBargainProductsForShopAnnouncementUseCase> {
  /**
   * Held unresolved; only get() asks it for a repository.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private GetBargainProductsForShopAnnouncementUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetBargainProductsForShopAnnouncementUseCase get() {
    // The repository is resolved on every call. Whether two calls share a repository depends on
    // how that binding is scoped, but they never share a use case.
    return newInstance(productRepositoryProvider.get());
  }

  public static GetBargainProductsForShopAnnouncementUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetBargainProductsForShopAnnouncementUseCase_Factory(productRepositoryProvider);
  }

  /**
   * Proxies {@link GetBargainProductsForShopAnnouncementUseCase#GetBargainProductsForShopAnnouncementUseCase(ProductRepository)}.
   */
  public static GetBargainProductsForShopAnnouncementUseCase newInstance(
      ProductRepository productRepository) {
    return new GetBargainProductsForShopAnnouncementUseCase(productRepository);
  }
}
