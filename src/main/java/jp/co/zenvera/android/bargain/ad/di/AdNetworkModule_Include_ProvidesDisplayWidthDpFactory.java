package jp.co.zenvera.android.bargain.ad.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdNetworkModule_Include_ProvidesDisplayWidthDpFactory implements Factory<Integer> {
  // The int result is boxed for Factory<Integer>.
  private final Provider<Application> applicationProvider;

  public AdNetworkModule_Include_ProvidesDisplayWidthDpFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Integer get() {
    return provideDisplayWidthDp(applicationProvider.get());
  }

  // Takes the width from the module on each call; nothing is cached here.
  public static int provideDisplayWidthDp(Application application) {
    return AdNetworkModule.Include.INSTANCE.providesDisplayWidthDp(application);
  }
}
