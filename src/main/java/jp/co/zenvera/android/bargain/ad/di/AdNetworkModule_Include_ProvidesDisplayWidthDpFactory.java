/*
 * Dagger factory for a qualified Integer that the module's providesDisplayWidthDp computes from
 * the Application.
 */
package jp.co.zenvera.android.bargain.ad.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier keeps this Integer binding apart from any other Integer binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdNetworkModule_Include_ProvidesDisplayWidthDpFactory implements Factory<Integer> {
  private final Provider<Application> applicationProvider;

  private AdNetworkModule_Include_ProvidesDisplayWidthDpFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    // Each call recomputes the value from the provided Application; no result is stored.
    return providesDisplayWidthDp(applicationProvider.get());
  }

  public static AdNetworkModule_Include_ProvidesDisplayWidthDpFactory create(Provider<Application> applicationProvider) {
    return new AdNetworkModule_Include_ProvidesDisplayWidthDpFactory(applicationProvider);
  }

  public static Integer providesDisplayWidthDp(Application application) {
    // A null from the module method is rejected with an exception. Otherwise the boxed Integer is
    // passed through unchanged.
    return Preconditions.checkNotNullFromProvides(AdNetworkModule.Include.INSTANCE.providesDisplayWidthDp(application));
  }
}
