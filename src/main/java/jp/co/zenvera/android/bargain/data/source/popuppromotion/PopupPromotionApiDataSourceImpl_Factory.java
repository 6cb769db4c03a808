/*
 * Creates PopupPromotionApiDataSourceImpl objects from providers of Json, BackyardClientManager
 * and BackyardPathConverter. The providers are stored by the constructor or through create(). Each
 * get() draws one value from each provider, in that order, and hands them to newInstance(), the
 * only place in this class that calls the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.popuppromotion;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupPromotionApiDataSourceImpl_Factory implements Factory<PopupPromotionApiDataSourceImpl> {
  private final Provider<Json> jsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public PopupPromotionApiDataSourceImpl_Factory(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.jsonProvider = jsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PopupPromotionApiDataSourceImpl get() {
    // Nothing is memoised, so two calls give two separate data sources even when the providers
    // return the same values.
    return newInstance(jsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static PopupPromotionApiDataSourceImpl_Factory create(Provider<Json> jsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new PopupPromotionApiDataSourceImpl_Factory(jsonProvider, managerProvider, converterProvider);
  }

  // Takes resolved values, so other code can construct the implementation without providers.
  public static PopupPromotionApiDataSourceImpl newInstance(Json json,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new PopupPromotionApiDataSourceImpl(json, manager, converter);
  }
}
