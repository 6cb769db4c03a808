/*
 * Fills RecommendedRecipeListActivity's activityRouter field with a
 * RecommendedRecipeNavigationProvider. create keeps a provider, and injectMembers pulls one value
 * per call and hands it to the static setter, which writes the field directly.
 */
package jp.co.zenvera.android.bargain.reciperecommended;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecommendedRecipeListActivity_MembersInjector implements MembersInjector<RecommendedRecipeListActivity> {
  private final Provider<RecommendedRecipeNavigationProvider> navigationProviderProvider;

  private RecommendedRecipeListActivity_MembersInjector(
      Provider<RecommendedRecipeNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(RecommendedRecipeListActivity instance) {
    // Each call pulls a value from the provider, so whether instances are shared depends on the
    // binding behind it.
    injectActivityRouter(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<RecommendedRecipeListActivity> create(
      Provider<RecommendedRecipeNavigationProvider> navigationProviderProvider) {
    return new RecommendedRecipeListActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectActivityRouter(RecommendedRecipeListActivity instance,
      RecommendedRecipeNavigationProvider navigationProvider) {
    instance.activityRouter = navigationProvider;
  }
}
