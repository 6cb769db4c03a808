/*
 * Fills the watching-item list activity's navigationProvider field. create wraps a single
 * provider, and each injectMembers call takes one value from it and passes it to the static
 * setter, which also accepts a ready value directly.
 */
package jp.co.zenvera.android.bargain.feature.leafletcomparewatchingitemlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeafletCompareWatchingItemListActivity_MembersInjector implements MembersInjector<LeafletCompareWatchingItemListActivity> {
  private final Provider<Object> navigationProvider;

  private LeafletCompareWatchingItemListActivity_MembersInjector(
      Provider<Object> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }
  @Override
  public void injectMembers(LeafletCompareWatchingItemListActivity instance) {
    // The provider is typed Object, so the value is cast to
    // LeafletCompareWatchingItemListNavigationProvider. A value of another type throws
    // ClassCastException.
    injectNavigationProvider(instance, (LeafletCompareWatchingItemListNavigationProvider) navigationProvider.get());
  }

  public static MembersInjector<LeafletCompareWatchingItemListActivity> create(
      Provider<Object> navigationProvider) {
    return new LeafletCompareWatchingItemListActivity_MembersInjector(navigationProvider);
  }
  public static void injectNavigationProvider(LeafletCompareWatchingItemListActivity instance,
      LeafletCompareWatchingItemListNavigationProvider navigationProvider) {
    // Direct field assignment, so the activity's field must be reachable from this package.
    instance.navigationProvider = navigationProvider;
  }
}
