/*
 * Supplies CouponPostedShopApiDataSourceImpl to Dagger from providers of a kotlinx Json, a
 * BackyardClientManager and a BackyardPathConverter. These are the same three inputs as the area
 * targeting leaflet source, but without a Named qualifier recorded for its constructor. The
 * constructor and create() only keep the providers. get() resolves them, and newInstance builds
 * the implementation.
 */
package jp.co.zenvera.android.bargain.data.source.couponshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponPostedShopApiDataSourceImpl_Factory implements Factory<CouponPostedShopApiDataSourceImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public CouponPostedShopApiDataSourceImpl_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CouponPostedShopApiDataSourceImpl get() {
    // The order is json, manager, converter, fixed by the constructor's parameter list. Nothing is
    // cached, so every call gives a new instance.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static CouponPostedShopApiDataSourceImpl_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new CouponPostedShopApiDataSourceImpl_Factory(jsonProvider, managerProvider, converterProvider);
  }

  /**
   * Static path for callers that already hold the three values and need no providers.
   */
  public static CouponPostedShopApiDataSourceImpl newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new CouponPostedShopApiDataSourceImpl(json, manager, converter);
  }
}
