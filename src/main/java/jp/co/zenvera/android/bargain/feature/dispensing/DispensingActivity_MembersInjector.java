/*
 * Fills the navigation provider field of a dispensing activity for Dagger: injectMembers pulls one
 * instance from the held provider per call and writes it straight into the activity's field
 * through the static setter.
 */
package jp.co.zenvera.android.bargain.feature.dispensing;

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
public final class DispensingActivity_MembersInjector implements MembersInjector<DispensingActivity> {
  // Asked once per injectMembers call; whether repeated calls get the same object depends on the
  // provider's own binding.
  private final Provider<DispensingNavigationProvider> navigationProvider;

  private DispensingActivity_MembersInjector(
      Provider<DispensingNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(DispensingActivity instance) {
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<DispensingActivity> create(
      Provider<DispensingNavigationProvider> navigationProvider) {
    return new DispensingActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(DispensingActivity instance,
      DispensingNavigationProvider navigationProvider) {
    // Writes the field directly, so the activity's field must be non-private and visible from this
    // package.
    instance.navigationProvider = navigationProvider;
  }
}
