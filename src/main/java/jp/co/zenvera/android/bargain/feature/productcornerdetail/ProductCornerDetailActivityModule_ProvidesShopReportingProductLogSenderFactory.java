/*
 * Adapts ProductCornerDetailActivityModule.providesShopReportingProductLogSender to a Dagger
 * Factory that produces ShopReportingProductLogSender.CornerDetail. create holds the module
 * instance and a provider for the full ShopReportingProductLogSender. Each get call fetches that
 * sender and hands it to the module's instance method. With no scope declared, nothing is cached
 * between calls. A null return from the module is turned into an exception, so the view model
 * never receives null.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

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
public final class ProductCornerDetailActivityModule_ProvidesShopReportingProductLogSenderFactory implements Factory<ShopReportingProductLogSender.CornerDetail> {
  /**
   * The module instance whose providesShopReportingProductLogSender method is called on every get.
   */
  private final ProductCornerDetailActivityModule module;

  /**
   * Provider of the full product log sender that the module converts.
   */
  private final Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider;

  private ProductCornerDetailActivityModule_ProvidesShopReportingProductLogSenderFactory(ProductCornerDetailActivityModule module, Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider) {
    this.module = module;
    this.shopReportingProductLogSenderProvider = shopReportingProductLogSenderProvider;
  }

  @Override
  public ShopReportingProductLogSender.CornerDetail get() {
    // The full sender is resolved on each call, so reuse depends on that provider's scope.
    return providesShopReportingProductLogSender(module, shopReportingProductLogSenderProvider.get());
  }

  public static ProductCornerDetailActivityModule_ProvidesShopReportingProductLogSenderFactory create(ProductCornerDetailActivityModule module, Provider<ShopReportingProductLogSender> shopReportingProductLogSenderProvider) {
    // Stores its arguments without resolving any sender.
    return new ProductCornerDetailActivityModule_ProvidesShopReportingProductLogSenderFactory(module, shopReportingProductLogSenderProvider);
  }

  public static ShopReportingProductLogSender.CornerDetail providesShopReportingProductLogSender(
      ProductCornerDetailActivityModule instance, ShopReportingProductLogSender shopReportingProductLogSender) {
    // A null CornerDetail from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.providesShopReportingProductLogSender(shopReportingProductLogSender));
  }
}
