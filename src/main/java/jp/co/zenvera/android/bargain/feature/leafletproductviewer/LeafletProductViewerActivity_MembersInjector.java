/*
 * Injects the navigationProvider field of LeafletProductViewerActivity. create wraps a provider,
 * and injectMembers takes one value from it per call and hands it to the static
 * injectNavigationProvider.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeafletProductViewerActivity_MembersInjector implements MembersInjector<LeafletProductViewerActivity> {
  private final Provider<LeafletProductViewerNavigationProvider> navigationProviderProvider;

  private LeafletProductViewerActivity_MembersInjector(
      Provider<LeafletProductViewerNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(LeafletProductViewerActivity instance) {
    // get() is called once per injection, so whether activities share a navigation provider
    // depends on the provider's scope.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<LeafletProductViewerActivity> create(
      Provider<LeafletProductViewerNavigationProvider> navigationProviderProvider) {
    return new LeafletProductViewerActivity_MembersInjector(navigationProviderProvider);
  }

  /**
   * The direct field write needs navigationProvider to be visible from this package.
   */
  public static void injectNavigationProvider(LeafletProductViewerActivity instance,
      LeafletProductViewerNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
