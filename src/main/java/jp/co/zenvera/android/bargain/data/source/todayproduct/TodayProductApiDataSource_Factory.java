/*
 * Assembles TodayProductApiDataSource objects for Dagger from three providers: Gson,
 * BackyardClientManager and BackyardPathConverter. create keeps the providers in a new factory.
 * get resolves all three and calls newInstance, which passes them to the constructor in that same
 * order. newInstance can also be called directly with ready-made objects.
 */
package jp.co.zenvera.android.bargain.data.source.todayproduct;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.BackyardPathConverter;
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayProductApiDataSource_Factory implements Factory<TodayProductApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public TodayProductApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public TodayProductApiDataSource get() {
    // The providers are queried in field order, Gson first and the converter last, on every call.
    // No result is stored, so two calls give two distinct data sources.
    return newInstance(gsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static TodayProductApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new TodayProductApiDataSource_Factory(gsonProvider, managerProvider, converterProvider);
  }

  // This method adds no checks of its own, so whatever the three arguments are, including null,
  // they reach the constructor unchanged.
  public static TodayProductApiDataSource newInstance(Gson gson, BackyardClientManager manager,
      BackyardPathConverter converter) {
    return new TodayProductApiDataSource(gson, manager, converter);
  }
}
