/*
 * Builds ShopTopClickListener instances from six providers: an id, a BargainDate, a shop style, a
 * boolean flag, and the shop descriptors used by the product and product corner log senders. get
 * pulls one value from each provider per call and passes them in constructor order, so each call
 * creates a new listener. newInstance does the same construction from plain values, with no
 * providers involved.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.model.BargainShopStyle;
import jp.co.zenvera.android.bargain.log.log.shopreporting.product.ShopReportingProductLogSender;
import jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner.ShopReportingProductCornerLogSender;
import jp.co.zenvera.android.bargain.model.enums.BargainDate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopTopClickListener_Factory implements Factory<ShopTopClickListener> {
  /**
   * The Long and Boolean values are unboxed when passed to newInstance, so a provider that returns
   * null makes get throw a NullPointerException.
   */
  private final Provider<Long> idProvider;

  private final Provider<BargainDate> dateProvider;

  private final Provider<BargainShopStyle> styleProvider;

  private final Provider<Boolean> flagProvider;

  private final Provider<ShopReportingProductLogSender.Shop> shopProvider;

  private final Provider<ShopReportingProductCornerLogSender.Shop> cornerShopProvider;

  private ShopTopClickListener_Factory(Provider<Long> idProvider,
      Provider<BargainDate> dateProvider, Provider<BargainShopStyle> styleProvider,
      Provider<Boolean> flagProvider, Provider<ShopReportingProductLogSender.Shop> shopProvider,
      Provider<ShopReportingProductCornerLogSender.Shop> cornerShopProvider) {
    this.idProvider = idProvider;
    this.dateProvider = dateProvider;
    this.styleProvider = styleProvider;
    this.flagProvider = flagProvider;
    this.shopProvider = shopProvider;
    this.cornerShopProvider = cornerShopProvider;
  }

  @Override
  public ShopTopClickListener get() {
    // The arguments follow the constructor's order: id, date, style, flag, shop, corner shop. The
    // two Shop values have different types, so swapping them would not compile.
    return newInstance(idProvider.get(), dateProvider.get(), styleProvider.get(), flagProvider.get(), shopProvider.get(), cornerShopProvider.get());
  }

  /**
   * Only stores the providers; no value is fetched until get is called.
   */
  public static ShopTopClickListener_Factory create(Provider<Long> idProvider,
      Provider<BargainDate> dateProvider, Provider<BargainShopStyle> styleProvider,
      Provider<Boolean> flagProvider, Provider<ShopReportingProductLogSender.Shop> shopProvider,
      Provider<ShopReportingProductCornerLogSender.Shop> cornerShopProvider) {
    return new ShopTopClickListener_Factory(idProvider, dateProvider, styleProvider, flagProvider, shopProvider, cornerShopProvider);
  }

  public static ShopTopClickListener newInstance(long id, BargainDate date,
      BargainShopStyle style, boolean flag, ShopReportingProductLogSender.Shop shop,
      ShopReportingProductCornerLogSender.Shop cornerShop) {
    return new ShopTopClickListener(id, date, style, flag, shop, cornerShop);
  }
}
