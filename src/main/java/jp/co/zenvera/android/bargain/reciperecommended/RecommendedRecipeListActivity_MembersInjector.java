package jp.co.zenvera.android.bargain.reciperecommended;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecommendedRecipeListActivity_MembersInjector implements MembersInjector<RecommendedRecipeListActivity> {
  private Provider<RecommendedRecipeNavigationProvider> navigationProviderProvider;

  @Override
  public void injectMembers(RecommendedRecipeListActivity instance) {
    // Asks the provider for a value each time members are injected.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static void injectNavigationProvider(RecommendedRecipeListActivity instance,
      RecommendedRecipeNavigationProvider navigationProvider) {
    // The navigation provider is stored in the field named activityRouter, which must be
    // non-private for this direct assignment.
    instance.activityRouter = navigationProvider;
  }
}
