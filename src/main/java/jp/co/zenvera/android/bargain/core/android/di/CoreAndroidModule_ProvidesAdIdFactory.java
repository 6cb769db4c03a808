package jp.co.zenvera.android.bargain.core.android.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.common.provider.AdIdProvider;

/**
 * Provides the AdIdProvider from the CoreAndroidModule singleton object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreAndroidModule_ProvidesAdIdFactory implements Factory<AdIdProvider> {
  private Provider<Application> applicationProvider;

  /**
   * The Application is resolved from its provider on every call, then passed to the static method.
   */
  @Override
  public AdIdProvider get() {
    return provideAdId(applicationProvider.get());
  }

  /**
   * This is static, so callers can build the provider without a factory instance.
   */
  public static AdIdProvider provideAdId(Application application) {
    return Preconditions.checkNotNullFromProvides(CoreAndroidModule.INSTANCE.provideAdIdProvider(application));
  }
}
