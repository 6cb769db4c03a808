/*
 * Builds the app's OkHttpClient for the dependency graph from one InternetActivityCheckInterceptor
 * and one UserAgentInterceptor. The graph obtains the factory through create, which stores the two
 * providers. Each get call then resolves both providers in order and hands the interceptors to
 * OkHttpModule.INSTANCE.provideOkHttpClient. The static provideOkHttpClient lets a caller that
 * already holds both interceptors skip the providers.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.interceptor.InternetActivityCheckInterceptor;
import jp.co.zenvera.android.bargain.client.interceptor.UserAgentInterceptor;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved afresh on every get call; whether that yields a new interceptor depends on how the
   * provider is scoped.
   */
  private final Provider<InternetActivityCheckInterceptor> internetActivityCheckInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private OkHttpModule_ProvideOkHttpClientFactory(Provider<InternetActivityCheckInterceptor> internetActivityCheckInterceptorProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.internetActivityCheckInterceptorProvider = internetActivityCheckInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(internetActivityCheckInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(Provider<InternetActivityCheckInterceptor> internetActivityCheckInterceptorProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(internetActivityCheckInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      InternetActivityCheckInterceptor internetActivityCheckInterceptor, UserAgentInterceptor userAgentInterceptor) {
    // A null result from the module method throws NullPointerException here, so a null client is
    // never handed on.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideOkHttpClient(internetActivityCheckInterceptor, userAgentInterceptor));
  }
}
