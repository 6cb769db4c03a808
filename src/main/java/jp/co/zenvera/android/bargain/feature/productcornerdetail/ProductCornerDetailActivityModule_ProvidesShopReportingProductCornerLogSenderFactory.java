package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;

/**
 * Turns a ShopReportingProductCornerLogSender into its CornerDetail form through the module's
 * providesShopReportingProductCornerLogSender.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCornerDetailActivityModule_ProvidesShopReportingProductCornerLogSenderFactory implements Factory<ShopReportingProductCornerLogSender.CornerDetail> {
  private ProductCornerDetailActivityModule module;

  private Provider<ShopReportingProductCornerLogSender> senderProvider;

  @Override
  public ShopReportingProductCornerLogSender.CornerDetail get() {
    // A sender is taken from the provider on each call, and the module decides how it becomes a
    // CornerDetail.
    return newInstance(module, senderProvider.get());
  }

  public static ShopReportingProductCornerLogSender.CornerDetail newInstance(ProductCornerDetailActivityModule instance,
      ShopReportingProductCornerLogSender sender) {
    return Preconditions.checkNotNullFromProvides(instance.providesShopReportingProductCornerLogSender(sender));
  }
}
