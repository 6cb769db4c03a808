/*
 * Dagger factory for the foreground location request view model: get takes one location settings
 * object from its provider per call and passes it to newInstance, which calls the constructor, so
 * every get returns a new view model. create builds the factory around a provider; newInstance
 * lets callers skip the provider.
 */
package jp.co.zenvera.android.bargain.feature.foregroundlocationrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundLocationRequestViewModel_Factory implements Factory<ForegroundLocationRequestViewModel> {
  private final Provider<LocationSettings> settingsProvider;

  private ForegroundLocationRequestViewModel_Factory(Provider<LocationSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ForegroundLocationRequestViewModel get() {
    return newInstance(settingsProvider.get());
  }

  public static ForegroundLocationRequestViewModel_Factory create(
      Provider<LocationSettings> settingsProvider) {
    return new ForegroundLocationRequestViewModel_Factory(settingsProvider);
  }

  public static ForegroundLocationRequestViewModel newInstance(LocationSettings settings) {
    return new ForegroundLocationRequestViewModel(settings);
  }
}
