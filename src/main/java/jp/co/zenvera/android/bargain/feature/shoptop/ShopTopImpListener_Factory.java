/*
 * Builds ShopTopImpListener objects for Dagger. create stores four providers, get reads one value
 * from each and passes them to newInstance, and newInstance calls the constructor directly. The
 * shop id and preview flag arrive boxed as Long and Boolean and are unboxed when get passes them
 * to newInstance's long and boolean parameters.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopTopImpListener_Factory implements Factory<ShopTopImpListener> {
  /**
   * Supplies the shop id; its Long is unboxed in get, so a provider that yields null makes get
   * throw NullPointerException.
   */
  private final Provider<Long> shopIdProvider;

  private final Provider<Boolean> isPreviewProvider;

  private final Provider<ShopReportingProductLogSender.Shop> productShopProvider;

  private final Provider<ShopReportingProductCornerLogSender.Shop> productCornerShopProvider;

  /**
   * Private, so instances come only from create; the providers are stored and not called here, so
   * nothing is resolved until get.
   */
  private ShopTopImpListener_Factory(Provider<Long> shopIdProvider,
      Provider<Boolean> isPreviewProvider,
      Provider<ShopReportingProductLogSender.Shop> productShopProvider,
      Provider<ShopReportingProductCornerLogSender.Shop> productCornerShopProvider) {
    this.shopIdProvider = shopIdProvider;
    this.isPreviewProvider = isPreviewProvider;
    this.productShopProvider = productShopProvider;
    this.productCornerShopProvider = productCornerShopProvider;
  }

  @Override
  public ShopTopImpListener get() {
    // Each call asks every provider again, so whether two listeners share log senders depends on
    // how those providers are scoped.
    return newInstance(shopIdProvider.get(), isPreviewProvider.get(), productShopProvider.get(), productCornerShopProvider.get());
  }

  public static ShopTopImpListener_Factory create(Provider<Long> shopIdProvider,
      Provider<Boolean> isPreviewProvider,
      Provider<ShopReportingProductLogSender.Shop> productShopProvider,
      Provider<ShopReportingProductCornerLogSender.Shop> productCornerShopProvider) {
    return new ShopTopImpListener_Factory(shopIdProvider, isPreviewProvider, productShopProvider, productCornerShopProvider);
  }

  /**
   * Callers that already hold the four values can use this without providers; the argument order
   * must match the ShopTopImpListener constructor.
   */
  public static ShopTopImpListener newInstance(long shopId, boolean isPreview,
      ShopReportingProductLogSender.Shop productShop,
      ShopReportingProductCornerLogSender.Shop productCornerShop) {
    return new ShopTopImpListener(shopId, isPreview, productShop, productCornerShop);
  }
}
