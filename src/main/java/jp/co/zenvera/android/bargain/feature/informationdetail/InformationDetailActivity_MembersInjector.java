/*
 * Fills InformationDetailActivity's navigationProvider field. injectMembers takes a value from the
 * held Provider on each call and passes it to the static injectNavigationProvider, which assigns
 * the field directly. Because the constructor is private, create is the only way to get an
 * instance.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InformationDetailActivity_MembersInjector implements MembersInjector<InformationDetailActivity> {
  private final Provider<InformationDetailNavigationProvider> navigationProviderProvider;

  private InformationDetailActivity_MembersInjector(
      Provider<InformationDetailNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(InformationDetailActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<InformationDetailActivity> create(
      Provider<InformationDetailNavigationProvider> navigationProviderProvider) {
    return new InformationDetailActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(InformationDetailActivity instance,
      InformationDetailNavigationProvider navigationProvider) {
    // A direct field write, so navigationProvider must be visible from this package.
    instance.navigationProvider = navigationProvider;
  }
}
