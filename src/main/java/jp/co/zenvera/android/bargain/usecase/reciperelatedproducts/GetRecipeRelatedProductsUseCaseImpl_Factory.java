/*
 * Supplies GetRecipeRelatedProductsUseCaseImpl objects to Dagger from one ProductRepository
 * provider: create stores it, get reads it, and newInstance hands the repository to the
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
 * Takes the same unqualified ProductRepository binding as the categorized recipe products factory,
 * with no image config.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetRecipeRelatedProductsUseCaseImpl_Factory implements Factory<GetRecipeRelatedProductsUseCaseImpl> {
  private final Provider<ProductRepository> repositoryProvider;

  private GetRecipeRelatedProductsUseCaseImpl_Factory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipeRelatedProductsUseCaseImpl get() {
    // Every call builds a separate use case; the factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipeRelatedProductsUseCaseImpl_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new GetRecipeRelatedProductsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Callers holding a repository can skip the provider and call this directly.
   */
  public static GetRecipeRelatedProductsUseCaseImpl newInstance(ProductRepository repository) {
    return new GetRecipeRelatedProductsUseCaseImpl(repository);
  }
}
