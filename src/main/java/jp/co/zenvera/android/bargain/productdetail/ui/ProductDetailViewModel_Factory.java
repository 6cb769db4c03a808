/*
 * Builds ProductDetailViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them all on each get() call. create() wraps the eight providers in a
 * factory, and get() asks each provider for a value in constructor order. It then hands those
 * values to newInstance(), which calls the ViewModel constructor directly. The factory keeps no
 * ViewModel itself, so every get() yields a new ViewModel. Whether the dependencies inside it are
 * shared depends on how the supplied providers are scoped.
 */
package jp.co.zenvera.android.bargain.productdetail.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase;
import jp.co.zenvera.android.bargain.usecase.productdetail.GetNearShopsRelatedProductsProductDetailUseCase;
import jp.co.zenvera.android.bargain.usecase.productdetail.GetNearShopsSameCategoryProductsProductDetailUseCase;
import jp.co.zenvera.android.bargain.usecase.productdetail.GetOtherProductsProductDetailUseCase;
import jp.co.zenvera.android.bargain.usecase.productdetail.GetProductProductDetailUseCase;
import jp.co.zenvera.android.bargain.usecase.productdetail.GetRelatedRecipeProductDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  // Like the seven Provider fields below it, this is set once in the constructor and never
  // reassigned, so the factory holds no mutable state between get() calls.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetProductProductDetailUseCase> getProductUseCaseProvider;

  private final Provider<GetOtherProductsProductDetailUseCase> getOtherProductsUseCaseProvider;

  private final Provider<GetNearShopsRelatedProductsProductDetailUseCase> getNearShopsRelatedProductsUseCaseProvider;

  private final Provider<GetNearShopsSameCategoryProductsProductDetailUseCase> getNearShopsSameCategoryProductsUseCaseProvider;

  private final Provider<GetRelatedRecipeProductDetailUseCase> getRelatedRecipeUseCaseProvider;

  private final Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider;

  // Supplies the ProductDetail nested type of ShopReportingProductLogSender, passed last to the
  // ViewModel constructor as productDetail.
  private final Provider<ShopReportingProductLogSender.ProductDetail> productDetailProvider;

  // Private so instances come only through create(); the parameter order here matches both
  // create() and the ViewModel constructor, and reordering any one of them would pass a provider
  // to the wrong slot only if the types also matched.
  private ProductDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductProductDetailUseCase> getProductUseCaseProvider,
      Provider<GetOtherProductsProductDetailUseCase> getOtherProductsUseCaseProvider,
      Provider<GetNearShopsRelatedProductsProductDetailUseCase> getNearShopsRelatedProductsUseCaseProvider,
      Provider<GetNearShopsSameCategoryProductsProductDetailUseCase> getNearShopsSameCategoryProductsUseCaseProvider,
      Provider<GetRelatedRecipeProductDetailUseCase> getRelatedRecipeUseCaseProvider,
      Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider,
      Provider<ShopReportingProductLogSender.ProductDetail> productDetailProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getOtherProductsUseCaseProvider = getOtherProductsUseCaseProvider;
    this.getNearShopsRelatedProductsUseCaseProvider = getNearShopsRelatedProductsUseCaseProvider;
    this.getNearShopsSameCategoryProductsUseCaseProvider = getNearShopsSameCategoryProductsUseCaseProvider;
    this.getRelatedRecipeUseCaseProvider = getRelatedRecipeUseCaseProvider;
    this.saveProductMemoUseCaseProvider = saveProductMemoUseCaseProvider;
    this.productDetailProvider = productDetailProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Calls each provider's get() in argument order on every invocation, so a provider that
    // creates new objects gives each ViewModel fresh dependencies; an exception from any provider
    // propagates before the ViewModel is constructed.
    return newInstance(savedStateHandleProvider.get(), getProductUseCaseProvider.get(), getOtherProductsUseCaseProvider.get(), getNearShopsRelatedProductsUseCaseProvider.get(), getNearShopsSameCategoryProductsUseCaseProvider.get(), getRelatedRecipeUseCaseProvider.get(), saveProductMemoUseCaseProvider.get(), productDetailProvider.get());
  }

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public static ProductDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductProductDetailUseCase> getProductUseCaseProvider,
      Provider<GetOtherProductsProductDetailUseCase> getOtherProductsUseCaseProvider,
      Provider<GetNearShopsRelatedProductsProductDetailUseCase> getNearShopsRelatedProductsUseCaseProvider,
      Provider<GetNearShopsSameCategoryProductsProductDetailUseCase> getNearShopsSameCategoryProductsUseCaseProvider,
      Provider<GetRelatedRecipeProductDetailUseCase> getRelatedRecipeUseCaseProvider,
      Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider,
      Provider<ShopReportingProductLogSender.ProductDetail> productDetailProvider) {
    return new ProductDetailViewModel_Factory(savedStateHandleProvider, getProductUseCaseProvider, getOtherProductsUseCaseProvider, getNearShopsRelatedProductsUseCaseProvider, getNearShopsSameCategoryProductsUseCaseProvider, getRelatedRecipeUseCaseProvider, saveProductMemoUseCaseProvider, productDetailProvider);
  }

  // Takes already-resolved dependencies, letting a caller build the ViewModel without Provider
  // wrappers; get() routes through here so both paths construct it the same way.
  public static ProductDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductProductDetailUseCase getProductUseCase,
      GetOtherProductsProductDetailUseCase getOtherProductsUseCase,
      GetNearShopsRelatedProductsProductDetailUseCase getNearShopsRelatedProductsUseCase,
      GetNearShopsSameCategoryProductsProductDetailUseCase getNearShopsSameCategoryProductsUseCase,
      GetRelatedRecipeProductDetailUseCase getRelatedRecipeUseCase,
      SaveProductMemoUseCase saveProductMemoUseCase,
      ShopReportingProductLogSender.ProductDetail productDetail) {
    return new ProductDetailViewModel(savedStateHandle, getProductUseCase, getOtherProductsUseCase, getNearShopsRelatedProductsUseCase, getNearShopsSameCategoryProductsUseCase, getRelatedRecipeUseCase, saveProductMemoUseCase, productDetail);
  }
}
