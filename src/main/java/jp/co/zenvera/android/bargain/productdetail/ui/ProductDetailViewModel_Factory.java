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

/**
 * Builds a ProductDetailViewModel by taking one value from each provider on every get() call and
 * passing them to the constructor.
 */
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
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetProductProductDetailUseCase> getProductUseCaseProvider;

  private Provider<GetOtherProductsProductDetailUseCase> getOtherProductsUseCaseProvider;

  private Provider<GetNearShopsRelatedProductsProductDetailUseCase> getNearShopsRelatedProductsUseCaseProvider;

  private Provider<GetNearShopsSameCategoryProductsProductDetailUseCase> getNearShopsSameCategoryProductsUseCaseProvider;

  private Provider<GetRelatedRecipeProductDetailUseCase> getRelatedRecipeUseCaseProvider;

  private Provider<SaveProductMemoUseCase> saveProductMemoUseCaseProvider;

  private Provider<ShopReportingProductLogSender.ProductDetail> productDetailProvider;

  @Override
  public ProductDetailViewModel get() {
    // Every get() asks each provider again, so whether the view model shares a use case with other
    // objects depends on that use case's own scope.
    return newInstance(savedStateHandleProvider.get(), getProductUseCaseProvider.get(), getOtherProductsUseCaseProvider.get(), getNearShopsRelatedProductsUseCaseProvider.get(), getNearShopsSameCategoryProductsUseCaseProvider.get(), getRelatedRecipeUseCaseProvider.get(), saveProductMemoUseCaseProvider.get(), productDetailProvider.get());
  }

  // Builds the view model from dependencies that are already resolved, without going through the
  // providers.
  public static ProductDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductProductDetailUseCase getProductUseCase,
      GetOtherProductsProductDetailUseCase getOtherProductsUseCase,
      GetNearShopsRelatedProductsProductDetailUseCase getNearShopsRelatedProductsUseCase,
      GetNearShopsSameCategoryProductsProductDetailUseCase getNearShopsSameCategoryProductsUseCase,
      GetRelatedRecipeProductDetailUseCase getRelatedRecipeUseCase,
      SaveProductMemoUseCase saveProductMemoUseCase,
      ShopReportingProductLogSender.ProductDetail productDetail) {
    // The arguments follow the constructor's parameter order, so the constructor signature and
    // this call must change together.
    return new ProductDetailViewModel(savedStateHandle, getProductUseCase, getOtherProductsUseCase, getNearShopsRelatedProductsUseCase, getNearShopsSameCategoryProductsUseCase, getRelatedRecipeUseCase, saveProductMemoUseCase, productDetail);
  }
}
