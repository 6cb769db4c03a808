/*
 * Builds ProductMemoRepositoryImpl objects for Dagger from a ProductMemoDao supplied through a
 * Provider.
 */
package jp.co.zenvera.android.bargain.data.repository.productmemo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.database.dao.ProductMemoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductMemoRepositoryImpl_Factory implements Factory<ProductMemoRepositoryImpl> {
  /**
   * Held unresolved; the DAO is only requested when get() runs, not when the factory is built.
   */
  private final Provider<ProductMemoDao> productMemoDaoProvider;

  private ProductMemoRepositoryImpl_Factory(Provider<ProductMemoDao> productMemoDaoProvider) {
    this.productMemoDaoProvider = productMemoDaoProvider;
  }

  @Override
  public ProductMemoRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository, so no instance is kept
    // between calls.
    return newInstance(productMemoDaoProvider.get());
  }

  public static ProductMemoRepositoryImpl_Factory create(
      Provider<ProductMemoDao> productMemoDaoProvider) {
    return new ProductMemoRepositoryImpl_Factory(productMemoDaoProvider);
  }

  /**
   * Skips the provider; callers that already hold a DAO can build the repository directly.
   */
  public static ProductMemoRepositoryImpl newInstance(ProductMemoDao productMemoDao) {
    return new ProductMemoRepositoryImpl(productMemoDao);
  }
}
