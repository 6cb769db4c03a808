/*
 * Fills the navigationProvider field of UpdateShopSummaryActivity. injectMembers takes one value
 * from the provider and hands it to the static injectNavigationProvider, which writes the field
 * directly.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdateShopSummaryActivity_MembersInjector implements MembersInjector<UpdateShopSummaryActivity> {
  private final Provider<UpdateShopSummaryActivityNavigationProvider> navigationProviderProvider;

  private UpdateShopSummaryActivity_MembersInjector(
      Provider<UpdateShopSummaryActivityNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(UpdateShopSummaryActivity instance) {
    // The provider is read again on each call, so injecting the same activity twice reads it
    // twice.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<UpdateShopSummaryActivity> create(
      Provider<UpdateShopSummaryActivityNavigationProvider> navigationProviderProvider) {
    return new UpdateShopSummaryActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(UpdateShopSummaryActivity instance,
      UpdateShopSummaryActivityNavigationProvider navigationProvider) {
    // A direct assignment requires the field to be visible to this package, so it cannot be
    // private.
    instance.navigationProvider = navigationProvider;
  }
}
