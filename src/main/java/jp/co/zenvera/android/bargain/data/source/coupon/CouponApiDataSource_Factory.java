/*
 * Supplies CouponApiDataSource to Dagger from four providers: Gson, kotlinx Json,
 * BackyardClientManager and BackyardPathConverter. The data source thus receives both a Gson and a
 * kotlinx Json serializer. create() and the constructor only store the providers. get() resolves
 * all four at call time, and newInstance passes them to the constructor in that same order.
 */
package jp.co.zenvera.android.bargain.data.source.coupon;

import com.google.gson.Gson;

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
public final class CouponApiDataSource_Factory implements Factory<CouponApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public CouponApiDataSource_Factory(Provider<Gson> gsonProvider, Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.gsonProvider = gsonProvider;
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CouponApiDataSource get() {
    // Resolution order is gson, json, manager, converter. If any provider throws, the later ones
    // are not called and no data source is built.
    return newInstance(gsonProvider.get(), jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static CouponApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider, Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new CouponApiDataSource_Factory(gsonProvider, jsonProvider, managerProvider, converterProvider);
  }

  /**
   * Usable without providers when all four values are already at hand.
   */
  public static CouponApiDataSource newInstance(Gson gson, Json json, BackyardClientManager manager,
      BackyardPathConverter converter) {
    return new CouponApiDataSource(gson, json, manager, converter);
  }
}
