/*
 * Supplies GetCategorizedRecipeProductsUseCaseImpl objects to Dagger from one ProductRepository
 * provider: create stores it, get reads it, and newInstance passes the repository to the
 * constructor.
 */
package jp.co.zenvera.android.bargain.usecase.reciperelatedproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Unlike the product-detail factories, no image config is injected here and no qualifier is
 * recorded.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetCategorizedRecipeProductsUseCaseImpl_Factory implements Factory<GetCategorizedRecipeProductsUseCaseImpl> {
  private final Provider<ProductRepository> repositoryProvider;

  private GetCategorizedRecipeProductsUseCaseImpl_Factory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategorizedRecipeProductsUseCaseImpl get() {
    // A new use case per call, built from whatever the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Reads nothing yet; the provider is first used in get.
   */
  public static GetCategorizedRecipeProductsUseCaseImpl_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new GetCategorizedRecipeProductsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCategorizedRecipeProductsUseCaseImpl newInstance(
      ProductRepository repository) {
    return new GetCategorizedRecipeProductsUseCaseImpl(repository);
  }
}
