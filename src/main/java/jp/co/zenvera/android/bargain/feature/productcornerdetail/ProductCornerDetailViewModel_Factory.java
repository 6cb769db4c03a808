/*
 * Builds ProductCornerDetailViewModel objects for Dagger from four dependencies, each behind its
 * own provider: the SavedStateHandle, the product-corner-detail use case, and the CornerDetail
 * forms of the product and product-corner log senders. Those two log senders come from the
 * ProductCornerDetailActivityModule factories. create stores the providers, and each get resolves
 * all four in order and passes them to newInstance. Nothing is cached, so sharing between view
 * models follows the providers' scopes.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;
import jp.co.zenvera.android.bargain.usecase.productcornerdetail.ProductCornerDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCornerDetailViewModel_Factory implements Factory<ProductCornerDetailViewModel> {
  /**
   * Supplies the view model's SavedStateHandle, through which it reads its saved arguments and
   * state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the use case that backs the product-corner-detail screen.
   */
  private final Provider<ProductCornerDetailUseCase> useCaseProvider;

  /**
   * Supplies the product log sender in its CornerDetail form.
   */
  private final Provider<ShopReportingProductLogSender.CornerDetail> shopProductLogSenderProvider;

  /**
   * Supplies the product-corner log sender in its CornerDetail form.
   */
  private final Provider<ShopReportingProductCornerLogSender.CornerDetail> shopCornerLogSenderProvider;

  private ProductCornerDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductCornerDetailUseCase> useCaseProvider,
      Provider<ShopReportingProductLogSender.CornerDetail> shopProductLogSenderProvider,
      Provider<ShopReportingProductCornerLogSender.CornerDetail> shopCornerLogSenderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.shopProductLogSenderProvider = shopProductLogSenderProvider;
    this.shopCornerLogSenderProvider = shopCornerLogSenderProvider;
  }

  @Override
  public ProductCornerDetailViewModel get() {
    // Resolved left to right, in constructor-parameter order; if any provider throws, no view
    // model is created.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), shopProductLogSenderProvider.get(), shopCornerLogSenderProvider.get());
  }

  public static ProductCornerDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductCornerDetailUseCase> useCaseProvider,
      Provider<ShopReportingProductLogSender.CornerDetail> shopProductLogSenderProvider,
      Provider<ShopReportingProductCornerLogSender.CornerDetail> shopCornerLogSenderProvider) {
    // Only keeps the four providers; no dependency is resolved until get is called.
    return new ProductCornerDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider, shopProductLogSenderProvider, shopCornerLogSenderProvider);
  }

  public static ProductCornerDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ProductCornerDetailUseCase useCase, ShopReportingProductLogSender.CornerDetail shopProductLogSender,
      ShopReportingProductCornerLogSender.CornerDetail shopCornerLogSender) {
    // The argument order must match the ProductCornerDetailViewModel constructor; both get and
    // this method must change with it.
    return new ProductCornerDetailViewModel(savedStateHandle, useCase, shopProductLogSender, shopCornerLogSender);
  }
}
