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
  private Provider<Long> idProvider;

  private Provider<BargainDate> dateProvider;

  private Provider<BargainShopStyle> styleProvider;

  private Provider<Boolean> flagProvider;

  private Provider<ShopReportingProductLogSender.Shop> shopProvider;

  private Provider<ShopReportingProductCornerLogSender.Shop> cornerShopProvider;

  @Override
  public ShopTopClickListener get() {
    // id and flag are unboxed from Long and Boolean, so a null from idProvider or flagProvider
    // throws NullPointerException here.
    return newInstance(idProvider.get(), dateProvider.get(), styleProvider.get(), flagProvider.get(), shopProvider.get(), cornerShopProvider.get());
  }

  public static ShopTopClickListener newInstance(long id, BargainDate date,
      BargainShopStyle style, boolean flag, ShopReportingProductLogSender.Shop shop,
      ShopReportingProductCornerLogSender.Shop cornerShop) {
    return new ShopTopClickListener(id, date, style, flag, shop, cornerShop);
  }
}
