package jp.co.zenvera.android.bargain.feature.productcornerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;

/**
 * Turns a ShopReportingProductLogSender into its CornerDetail form through the module's
 * providesShopReportingProductLogSender.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCornerDetailActivityModule_ProvidesShopReportingProductLogSenderFactory implements Factory<ShopReportingProductLogSender.CornerDetail> {
  private ProductCornerDetailActivityModule module;

  private Provider<ShopReportingProductLogSender> senderProvider;

  @Override
  public ShopReportingProductLogSender.CornerDetail get() {
    // A sender is taken from the provider on each call, and the module decides how it becomes a
    // CornerDetail.
    return newInstance(module, senderProvider.get());
  }

  public static ShopReportingProductLogSender.CornerDetail newInstance(ProductCornerDetailActivityModule instance,
      ShopReportingProductLogSender sender) {
    return Preconditions.checkNotNullFromProvides(instance.providesShopReportingProductLogSender(sender));
  }
}
