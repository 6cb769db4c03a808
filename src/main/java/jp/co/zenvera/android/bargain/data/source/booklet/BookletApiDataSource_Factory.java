/*
 * Supplies BookletApiDataSource to Dagger from a Gson provider and a BackyardClientManager
 * provider. get() resolves both only when called and forwards them to newInstance, the single
 * place the constructor is invoked.
 */
package jp.co.zenvera.android.bargain.data.source.booklet;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookletApiDataSource_Factory implements Factory<BookletApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  public BookletApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BookletApiDataSource get() {
    // Gson is resolved before the manager because Java evaluates arguments left to right. Each
    // call constructs a new BookletApiDataSource.
    return newInstance(gsonProvider.get(), managerProvider.get());
  }

  public static BookletApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new BookletApiDataSource_Factory(gsonProvider, managerProvider);
  }

  /**
   * Static, so a caller can build the data source from ready values without wrapping them in
   * providers.
   */
  public static BookletApiDataSource newInstance(Gson gson, BackyardClientManager manager) {
    return new BookletApiDataSource(gson, manager);
  }
}
