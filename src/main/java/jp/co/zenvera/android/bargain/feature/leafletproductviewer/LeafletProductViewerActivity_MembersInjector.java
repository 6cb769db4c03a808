package jp.co.zenvera.android.bargain.feature.leafletproductviewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeafletProductViewerActivity_MembersInjector implements MembersInjector<LeafletProductViewerActivity> {
  private Provider<LeafletProductViewerNavigationProvider> navigationProviderProvider;

  @Override
  public void injectMembers(LeafletProductViewerActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  /**
   * Writes the field directly, so navigationProvider must not be private in
   * LeafletProductViewerActivity.
   */
  public static void injectNavigationProvider(LeafletProductViewerActivity instance,
      LeafletProductViewerNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
