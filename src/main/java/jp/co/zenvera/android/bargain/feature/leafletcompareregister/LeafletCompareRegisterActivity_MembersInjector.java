/*
 * Fills the register activity's navigationProvider field. create wraps a provider, and
 * injectMembers pulls one value per call and passes it to the static setter.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareRegisterActivity_MembersInjector implements MembersInjector<LeafletCompareRegisterActivity> {
  private final Provider<Object> navigationProvider;

  private LeafletCompareRegisterActivity_MembersInjector(Provider<Object> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }
  @Override
  public void injectMembers(LeafletCompareRegisterActivity instance) {
    // The provider is typed Object, so its value is cast here. A value of any other type throws
    // ClassCastException.
    injectNavigationProvider(instance, (LeafletCompareRegisterNavigationProvider) navigationProvider.get());
  }

  public static MembersInjector<LeafletCompareRegisterActivity> create(
      Provider<Object> navigationProvider) {
    return new LeafletCompareRegisterActivity_MembersInjector(navigationProvider);
  }
  public static void injectNavigationProvider(LeafletCompareRegisterActivity instance,
      LeafletCompareRegisterNavigationProvider navigationProvider) {
    // Writes the field directly, so the activity's navigationProvider must be visible from this
    // package.
    instance.navigationProvider = navigationProvider;
  }
}
