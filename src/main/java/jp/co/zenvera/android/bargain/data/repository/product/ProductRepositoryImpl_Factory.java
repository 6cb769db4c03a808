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
  // The two dependencies have distinct types, so a swapped argument order would fail to compile
  // rather than misbehave.
  private Provider<ProductDataSource> productSourceProvider;

  private Provider<RecipeRelatedProductsDataSource> recipeRelatedProductsSourceProvider;

  @Override
  public ProductRepositoryImpl get() {
    // The product source is resolved before the recipe-related one on every call, and each call
    // yields a new repository.
    return newInstance(productSourceProvider.get(), recipeRelatedProductsSourceProvider.get());
  }

  // Argument order follows the constructor: product source first, then recipe-related products
  // source.
  public static ProductRepositoryImpl newInstance(ProductDataSource productSource,
      RecipeRelatedProductsDataSource recipeRelatedProductsSource) {
    return new ProductRepositoryImpl(productSource, recipeRelatedProductsSource);
  }
}
