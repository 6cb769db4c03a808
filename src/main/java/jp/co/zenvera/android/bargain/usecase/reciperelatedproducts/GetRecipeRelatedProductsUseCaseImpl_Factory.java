package jp.co.zenvera.android.bargain.usecase.reciperelatedproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.product.ProductRepository;

/**
 * Resolves ProductRepository on every get() and builds a fresh
 * GetRecipeRelatedProductsUseCaseImpl.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetRecipeRelatedProductsUseCaseImpl_Factory implements Factory<GetRecipeRelatedProductsUseCaseImpl> {
  private Provider<ProductRepository> repositoryProvider;

  @Override
  public GetRecipeRelatedProductsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets a repository be passed straight to the constructor.
   */
  public static GetRecipeRelatedProductsUseCaseImpl newInstance(ProductRepository repository) {
    return new GetRecipeRelatedProductsUseCaseImpl(repository);
  }
}
