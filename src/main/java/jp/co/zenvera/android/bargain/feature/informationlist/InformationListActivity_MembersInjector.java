/*
 * Fills InformationListActivity's navigationProvider field. injectMembers takes a value from the
 * held Provider on each call and passes it to the static injectNavigationProvider, which assigns
 * the field directly. Because the constructor is private, create is the only way to get an
 * instance.
 */
package jp.co.zenvera.android.bargain.feature.informationlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InformationListActivity_MembersInjector implements MembersInjector<InformationListActivity> {
  private final Provider<InformationListNavigationProvider> navigationProviderProvider;

  private InformationListActivity_MembersInjector(
      Provider<InformationListNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(InformationListActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<InformationListActivity> create(
      Provider<InformationListNavigationProvider> navigationProviderProvider) {
    return new InformationListActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(InformationListActivity instance,
      InformationListNavigationProvider navigationProvider) {
    // A direct field write, so navigationProvider must be visible from this package.
    instance.navigationProvider = navigationProvider;
  }
}
