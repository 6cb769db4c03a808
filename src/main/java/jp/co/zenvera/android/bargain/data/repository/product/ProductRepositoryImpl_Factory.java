/*
 * Builds ProductRepositoryImpl for Dagger from two different inputs, a ProductDataSource and a
 * RecipeRelatedProductsDataSource, each behind its own provider. create stores both providers. get
 * fetches one of each on every call, and newInstance passes them to the constructor with the
 * product source first.
 */
package jp.co.zenvera.android.bargain.data.repository.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.product.ProductDataSource;
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductDataSource> productSourceProvider;

  // Its type differs from productSourceProvider, so unlike the factories that take two sources of
  // one type, mixing up this pair would fail to compile.
  private final Provider<RecipeRelatedProductsDataSource> recipeRelatedProductsSourceProvider;

  private ProductRepositoryImpl_Factory(Provider<ProductDataSource> productSourceProvider,
      Provider<RecipeRelatedProductsDataSource> recipeRelatedProductsSourceProvider) {
    this.productSourceProvider = productSourceProvider;
    this.recipeRelatedProductsSourceProvider = recipeRelatedProductsSourceProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // The product source is fetched before the recipe-related one. If either provider fails, the
    // build stops before the repository is constructed.
    return newInstance(productSourceProvider.get(), recipeRelatedProductsSourceProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(
      Provider<ProductDataSource> productSourceProvider,
      Provider<RecipeRelatedProductsDataSource> recipeRelatedProductsSourceProvider) {
    return new ProductRepositoryImpl_Factory(productSourceProvider, recipeRelatedProductsSourceProvider);
  }

  public static ProductRepositoryImpl newInstance(ProductDataSource productSource,
      RecipeRelatedProductsDataSource recipeRelatedProductsSource) {
    return new ProductRepositoryImpl(productSource, recipeRelatedProductsSource);
  }
}
