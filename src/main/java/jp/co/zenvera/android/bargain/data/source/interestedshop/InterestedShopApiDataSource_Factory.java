/*
 * Creates InterestedShopApiDataSource for Dagger from a Gson instance, a BackyardClientManager and
 * a BackyardPathConverter. The factory holds only providers. get() resolves all three at call time
 * and forwards them through newInstance(). newInstance() is also a static entry point for building
 * the source directly when the three objects are already at hand.
 */
package jp.co.zenvera.android.bargain.data.source.interestedshop;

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
public final class InterestedShopApiDataSource_Factory implements Factory<InterestedShopApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  private final Provider<BackyardPathConverter> converterProvider;

  public InterestedShopApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public InterestedShopApiDataSource get() {
    // A new InterestedShopApiDataSource is constructed on every call. Any sharing of the Gson,
    // manager or converter comes from how those bindings are scoped, not from this factory.
    return newInstance(gsonProvider.get(), managerProvider.get(), converterProvider.get());
  }

  public static InterestedShopApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider,
      Provider<BackyardPathConverter> converterProvider) {
    return new InterestedShopApiDataSource_Factory(gsonProvider, managerProvider, converterProvider);
  }

  public static InterestedShopApiDataSource newInstance(Gson gson,
      BackyardClientManager manager, BackyardPathConverter converter) {
    return new InterestedShopApiDataSource(gson, manager, converter);
  }
}
