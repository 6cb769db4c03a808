/*
 * Supplies ShopReportingProductLogSender.ProductDetail to Dagger. It calls
 * providesShopReportingProductLogSender on a ProductDetailActivityModule instance and passes it a
 * ShopReportingProductLogSender taken from the stored provider. The constructor is private, so
 * create() is the only public way to build the factory. Each get() asks the module again and
 * caches nothing.
 */
package jp.co.zenvera.android.bargain.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailActivityModule_ProvidesShopReportingProductLogSenderFactory implements Factory<ShopReportingProductLogSender.ProductDetail> {
  /**
   * The module object is held because its provides method is an instance method, not a static one.
   */
  private final ProductDetailActivityModule module;

  private final Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider;

  private ProductDetailActivityModule_ProvidesShopReportingProductLogSenderFactory(ProductDetailActivityModule module, Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider) {
    this.module = module;
    this.shopReportingProductLogSenderProvider = shopReportingProductLogSenderProvider;
  }

  @Override
  public ShopReportingProductLogSender.ProductDetail get() {
    // The sender is fetched at call time, so the module receives whatever the provider yields for
    // this call.
    return providesShopReportingProductLogSender(module, shopReportingProductLogSenderProvider.get());
  }

  public static ProductDetailActivityModule_ProvidesShopReportingProductLogSenderFactory create(ProductDetailActivityModule module, Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider) {
    return new ProductDetailActivityModule_ProvidesShopReportingProductLogSenderFactory(module, shopReportingProductLogSenderProvider);
  }

  /**
   * Static path for callers that already hold the module and sender. The module's result goes
   * through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ShopReportingProductLogSender.ProductDetail providesShopReportingProductLogSender(
      ProductDetailActivityModule instance, ShopReportingProductLogSender shopReportingProductLogSender) {
    // If the module returns null, the call fails here with an exception instead of passing null on
    // to the code that asked for the binding.
    return Preconditions.checkNotNullFromProvides(instance.providesShopReportingProductLogSender(shopReportingProductLogSender));
  }
}
