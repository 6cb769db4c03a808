/*
 * Adapts ProductCornerDetailActivityModule.providesShopReportingProductCornerLogSender to a Dagger
 * Factory. It turns a full ShopReportingProductCornerLogSender into its CornerDetail type. create
 * keeps the module instance and a provider for the full sender. Each get call fetches that sender
 * and passes it to the module method, which is called on the instance. No scope is declared here,
 * so the factory keeps no result between calls. A null result is rejected by
 * checkNotNullFromProvides before it can reach the view model.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCornerDetailActivityModule_ProvidesShopReportingProductCornerLogSenderFactory implements Factory<ShopReportingProductCornerLogSender.CornerDetail> {
  /**
   * The module instance whose providesShopReportingProductCornerLogSender method is called on
   * every get.
   */
  private final ProductCornerDetailActivityModule module;

  /**
   * Provider of the full product-corner log sender that the module converts.
   */
  private final Provider<ShopReportingProductCornerLogSender> shopReportingProductCornerLogSenderProvider;

  private ProductCornerDetailActivityModule_ProvidesShopReportingProductCornerLogSenderFactory(ProductCornerDetailActivityModule module, Provider<ShopReportingProductCornerLogSender> shopReportingProductCornerLogSenderProvider) {
    this.module = module;
    this.shopReportingProductCornerLogSenderProvider = shopReportingProductCornerLogSenderProvider;
  }

  @Override
  public ShopReportingProductCornerLogSender.CornerDetail get() {
    // The full sender is fetched on each call, so the result follows the provider's own scoping.
    return providesShopReportingProductCornerLogSender(module, shopReportingProductCornerLogSenderProvider.get());
  }

  public static ProductCornerDetailActivityModule_ProvidesShopReportingProductCornerLogSenderFactory create(ProductCornerDetailActivityModule module, Provider<ShopReportingProductCornerLogSender> shopReportingProductCornerLogSenderProvider) {
    // Only stores its two arguments; no sender is resolved until get runs.
    return new ProductCornerDetailActivityModule_ProvidesShopReportingProductCornerLogSenderFactory(module, shopReportingProductCornerLogSenderProvider);
  }

  public static ShopReportingProductCornerLogSender.CornerDetail providesShopReportingProductCornerLogSender(
      ProductCornerDetailActivityModule instance, ShopReportingProductCornerLogSender shopReportingProductCornerLogSender) {
    // A null CornerDetail from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.providesShopReportingProductCornerLogSender(shopReportingProductCornerLogSender));
  }
}
