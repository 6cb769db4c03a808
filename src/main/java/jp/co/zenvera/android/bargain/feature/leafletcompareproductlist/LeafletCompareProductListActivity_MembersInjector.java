/*
 * Fills the navigationProvider field of LeafletCompareProductListActivity. injectMembers takes one
 * value from the held provider per call and passes it to injectNavigationProvider, which assigns
 * the field directly. That direct assignment works only while the field is visible to this
 * package.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareproductlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareProductListActivity_MembersInjector implements MembersInjector<LeafletCompareProductListActivity> {
  private final Provider<LeafletCompareProductListNavigationProvider> navigationProvider;

  private LeafletCompareProductListActivity_MembersInjector(
      Provider<LeafletCompareProductListNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(LeafletCompareProductListActivity instance) {
    // The provider is read again on each call, so injecting twice can assign a different object if
    // the binding is unscoped.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<LeafletCompareProductListActivity> create(
      Provider<LeafletCompareProductListNavigationProvider> navigationProvider) {
    return new LeafletCompareProductListActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(LeafletCompareProductListActivity instance,
      LeafletCompareProductListNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
