/*
 * Dagger factory that produces an AdIdProvider from the Application. Each get() fetches the
 * Application from the stored provider and passes it to the providesAdId method of
 * CoreAndroidModule.INSTANCE, which rejects a null result.
 */
package jp.co.zenvera.android.bargain.core.android.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.common.provider.AdIdProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreAndroidModule_ProvidesAdIdFactory implements Factory<AdIdProvider> {
  /**
   * Queried on every get(); this factory keeps no Application of its own.
   */
  private final Provider<Application> applicationProvider;

  private CoreAndroidModule_ProvidesAdIdFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdIdProvider get() {
    // Does no caching, so each call yields whatever the module returns for the current
    // Application.
    return providesAdId(applicationProvider.get());
  }

  public static CoreAndroidModule_ProvidesAdIdFactory create(Provider<Application> applicationProvider) {
    // Builds a new factory around the given provider on each call.
    return new CoreAndroidModule_ProvidesAdIdFactory(applicationProvider);
  }

  public static AdIdProvider providesAdId(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(CoreAndroidModule.INSTANCE.providesAdId(application));
  }
}
