/*
 * Sets the activity's navigationProvider field. Use create followed by injectMembers, or call the
 * static injectNavigationProvider with an instance already resolved.
 */
package jp.co.zenvera.android.bargain.suggestion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<SuggestionNavigationProvider> navigationProvider;

  private SuggestionActivity_MembersInjector(
      Provider<SuggestionNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    // The provider is queried on every call, so the binding's scope decides whether injections
    // share one instance.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<SuggestionActivity> create(
      Provider<SuggestionNavigationProvider> navigationProvider) {
    return new SuggestionActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(SuggestionActivity instance,
      SuggestionNavigationProvider navigationProvider) {
    // Direct field assignment: navigationProvider must remain accessible from this package.
    instance.navigationProvider = navigationProvider;
  }
}
