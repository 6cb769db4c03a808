package jp.co.zenvera.android.bargain.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;

/**
 * Supplies ShopReportingProductLogSender.ProductDetail by passing the bound sender to the module's
 * provideProductDetail. get() asks the module for a result on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailActivityModule_ProvidesShopReportingProductLogSenderFactory implements Factory<ShopReportingProductLogSender.ProductDetail> {
  private final ProductDetailActivityModule module;

  private final Provider<ShopReportingProductLogSender> senderProvider;

  public ProductDetailActivityModule_ProvidesShopReportingProductLogSenderFactory(
      ProductDetailActivityModule module,
      Provider<ShopReportingProductLogSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public ShopReportingProductLogSender.ProductDetail get() {
    return providesShopReportingProductLogSender(module, senderProvider.get());
  }

  /**
   * Static path for callers that already hold the module and sender. The module's result goes
   * through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ShopReportingProductLogSender.ProductDetail providesShopReportingProductLogSender(
      ProductDetailActivityModule instance, ShopReportingProductLogSender sender) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetail(sender));
  }
}
