/*
 * Builds RecruitmentApiDataSource objects from a Gson instance and a BackyardClientManager. get()
 * asks the gson provider first and the manager provider second, then passes both to newInstance,
 * which constructs a new data source every time. create() simply wraps the public constructor.
 */
package jp.co.zenvera.android.bargain.data.source.recruitment;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecruitmentApiDataSource_Factory implements Factory<RecruitmentApiDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BackyardClientManager> managerProvider;

  // Providers are only stored here, so constructing the factory resolves neither dependency and
  // never fails on a null argument.
  public RecruitmentApiDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RecruitmentApiDataSource get() {
    return newInstance(gsonProvider.get(), managerProvider.get());
  }

  public static RecruitmentApiDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<BackyardClientManager> managerProvider) {
    return new RecruitmentApiDataSource_Factory(gsonProvider, managerProvider);
  }

  public static RecruitmentApiDataSource newInstance(Gson gson, BackyardClientManager manager) {
    return new RecruitmentApiDataSource(gson, manager);
  }
}
