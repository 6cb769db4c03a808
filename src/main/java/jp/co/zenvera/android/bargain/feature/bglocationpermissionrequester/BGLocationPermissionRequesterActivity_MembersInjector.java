/*
 * Fills the activity's navigationProvider field. create wraps a Provider, and injectMembers takes
 * one value from it on each call and hands it to the static setter. Other injection code can also
 * call that setter directly with a value it already has.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BGLocationPermissionRequesterActivity_MembersInjector implements MembersInjector<BGLocationPermissionRequesterActivity> {
  private final Provider<BGLocationPermissionRequesterNavigationProvider> navigationProviderProvider;

  private BGLocationPermissionRequesterActivity_MembersInjector(
      Provider<BGLocationPermissionRequesterNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(BGLocationPermissionRequesterActivity instance) {
    // get() runs once per injection, so the binding's scope in the Provider decides whether each
    // activity gets its own object.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<BGLocationPermissionRequesterActivity> create(
      Provider<BGLocationPermissionRequesterNavigationProvider> navigationProviderProvider) {
    return new BGLocationPermissionRequesterActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(BGLocationPermissionRequesterActivity instance,
      BGLocationPermissionRequesterNavigationProvider navigationProvider) {
    // The field is written directly from another class in the same package, so it cannot be
    // private, and it stays null until this runs.
    instance.navigationProvider = navigationProvider;
  }
}
