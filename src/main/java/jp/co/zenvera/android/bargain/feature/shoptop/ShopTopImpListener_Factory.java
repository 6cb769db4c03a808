package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;

/**
 * Builds a new ShopTopImpListener on every get(). No scope is declared, so nothing is cached
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopTopImpListener_Factory implements Factory<ShopTopImpListener> {
  private Provider<Long> shopIdProvider;

  private Provider<Boolean> isPreviewProvider;

  private Provider<ShopReportingProductLogSender.Shop> productShopProvider;

  private Provider<ShopReportingProductCornerLogSender.Shop> productCornerShopProvider;

  @Override
  public ShopTopImpListener get() {
    // Each provider is read once per call, in constructor order. shopId and isPreview are unboxed
    // here, so a null from either provider throws NullPointerException.
    return newInstance(shopIdProvider.get(), isPreviewProvider.get(), productShopProvider.get(), productCornerShopProvider.get());
  }

  public static ShopTopImpListener newInstance(long shopId, boolean isPreview,
      ShopReportingProductLogSender.Shop productShop,
      ShopReportingProductCornerLogSender.Shop productCornerShop) {
    return new ShopTopImpListener(shopId, isPreview, productShop, productCornerShop);
  }
}
