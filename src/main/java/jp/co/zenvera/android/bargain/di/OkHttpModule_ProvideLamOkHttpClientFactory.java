/*
 * Exposes the OkHttpClient built by OkHttpModule.provideLamOkHttpClient to Dagger under the
 * qualifier named in @QualifierMetadata. The factory takes no inputs, so one lazily created
 * instance serves every request for that binding.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Binds the @Case.NonIntercepted OkHttpClient that OkHttpModule.provideLamOkHttpClient() builds
 * for the LAM ad host.
 */
@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.Case.NonIntercepted")
@DaggerGenerated
public final class OkHttpModule_ProvideLamOkHttpClientFactory implements Factory<OkHttpClient> {
  public static OkHttpModule_ProvideLamOkHttpClientFactory create() {
    // Returns the holder's shared factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideLamOkHttpClient() {
    // This factory keeps no client of its own; each call asks the module again, and a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideLamOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideLamOkHttpClient();
  }

  /**
   * Initialized on first read of INSTANCE, once, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final OkHttpModule_ProvideLamOkHttpClientFactory INSTANCE = new OkHttpModule_ProvideLamOkHttpClientFactory();
  }
}
