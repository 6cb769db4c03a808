/*
 * Produces the LamService binding by calling LamModule's providesLamService$lam_productRelease
 * with a Json serializer and an OkHttpClient. The metadata records javax.inject.Named and
 * Case.NonIntercepted as the qualifiers involved in this binding.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.lam.LamService;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "jp.co.zenvera.android.bargain.di.Case.NonIntercepted"
})
@DaggerGenerated
public final class LamModule_ProvidesLamService$lam_productReleaseFactory implements Factory<LamService> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // The constructor is private, so instances come only from create(), which stores both providers
  // without resolving them.
  private LamModule_ProvidesLamService$lam_productReleaseFactory(Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LamService get() {
    // Both providers are resolved on every call, and a new service is requested from the module
    // each time; any reuse depends on the binding's scope.
    return providesLamService$lam_productRelease(jsonProvider.get(), okHttpClientProvider.get());
  }

  public static LamModule_ProvidesLamService$lam_productReleaseFactory create(Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new LamModule_ProvidesLamService$lam_productReleaseFactory(jsonProvider, okHttpClientProvider);
  }

  public static LamService providesLamService$lam_productRelease(
      Json json, OkHttpClient okHttpClient) {
    // A null result from the module method becomes a NullPointerException here instead of a null
    // LamService in the graph.
    return Preconditions.checkNotNullFromProvides(LamModule.INSTANCE.providesLamService$lam_productRelease(json, okHttpClient));
  }
}
